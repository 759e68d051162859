/*
 * Gives typed access to the views of the settings_section layout and to its one bound variable, a
 * SettingsSectionBindable. Callers get an instance from an inflate method or attach to an existing
 * view with bind. Either route hands the layout id to ViewDataBinding, which builds the concrete
 * subclass. setBinding then supplies the data shown in header.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.more.settings.SettingsSectionBindable;

public abstract class SettingsSectionBinding extends ViewDataBinding {
  @NonNull
  public final TextView header;

  /**
   * Holds the last value passed to setBinding, and getBinding returns it unchanged; it is null
   * until set.
   */
  @Bindable
  protected SettingsSectionBindable mBinding;

  protected SettingsSectionBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView header) {
    super(_bindingComponent, _root, _localFieldCount);
    this.header = header;
  }

  /**
   * The subclass stores the value in mBinding, marks it dirty and schedules a rebind.
   */
  public abstract void setBinding(@Nullable SettingsSectionBindable Binding);

  @Nullable
  public SettingsSectionBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static SettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsSectionBinding>inflateInternal(inflater, R.layout.settings_section, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsSectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsSectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is returned detached, and the caller adds it to a hierarchy itself.
    return ViewDataBinding.<SettingsSectionBinding>inflateInternal(inflater, R.layout.settings_section, null, false, component);
  }

  public static SettingsSectionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsSectionBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects a view inflated from settings_section, since the cast relies on that layout id
    // mapping to this binding type.
    return (SettingsSectionBinding)bind(component, view, R.layout.settings_section);
  }
}
