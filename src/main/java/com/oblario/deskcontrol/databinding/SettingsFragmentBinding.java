/*
 * Exposes the toolbar of settings_fragment and holds the SettingsFragment that the layout binds
 * to; a concrete subclass implements setBinding and does the view updates. Every static inflate
 * and bind overload ends in the library's inflateInternal or bind with R.layout.settings_fragment.
 * The overloads without a component argument forward with DataBindingUtil's default component.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.more.settings.SettingsFragment;

/**
 * Binding for settings_fragment: a toolbar above the settings list.
 */
public abstract class SettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected SettingsFragment mBinding;

  /**
   * _localFieldCount is the number of observed-field slots the base class reserves; the toolbar
   * arrives already located in the inflated tree.
   */
  protected SettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable SettingsFragment binding);

  /**
   * Returns whatever mBinding last held, which stays null until a subclass stores a fragment.
   */
  @Nullable
  public SettingsFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a root is given but attachToRoot is false, root only supplies layout parameters and the
    // caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingsFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root element's layout_* attributes are not resolved and the view comes
    // back unattached.
    return ViewDataBinding.<SettingsFragmentBinding>inflateInternal(inflater, R.layout.settings_fragment, null, false, component);
  }

  public static SettingsFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingsFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a settings_fragment layout for the cast to this type to hold.
    return (SettingsFragmentBinding)bind(component, view, R.layout.settings_fragment);
  }
}
