/*
 * Declares the views of one reminder row and the RemindersItemBindable that the row shows. It also
 * provides static ways to get such a binding: inflate creates a new reminders_item tree, and bind
 * wraps a tree that already exists. Each overload without a component argument forwards to its
 * counterpart with DataBindingUtil's default component. A concrete subclass writes mBinding into
 * the views.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.more.reminders.RemindersItemBindable;

/**
 * Binding for one way to be reminded: title, description, an on/off switch and an optional try
 * button.
 */
public abstract class RemindersItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView description;

  @NonNull
  public final SwitchCompat reminderSwitch;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialButton tryButton;

  @Bindable
  protected RemindersItemBindable mBinding;

  /**
   * The view arguments arrive already located in the inflated layout; _localFieldCount tells the
   * base class how many observed-field slots to reserve.
   */
  protected RemindersItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView description, SwitchCompat reminderSwitch, TextView title, MaterialButton tryButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.description = description;
    this.reminderSwitch = reminderSwitch;
    this.title = title;
    this.tryButton = tryButton;
  }

  public abstract void setBinding(@Nullable RemindersItemBindable binding);

  @Nullable
  public RemindersItemBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static RemindersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When a root is given but attachToRoot is false, root only supplies layout parameters and the
    // caller must add the row itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemindersItemBinding>inflateInternal(inflater, R.layout.reminders_item, root, attachToRoot, component);
  }

  @NonNull
  public static RemindersItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindersItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the layout_* attributes on the row's root element are not resolved against
    // any container.
    return ViewDataBinding.<RemindersItemBinding>inflateInternal(inflater, R.layout.reminders_item, null, false, component);
  }

  public static RemindersItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemindersItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of a reminders_item layout for the cast to this type to hold.
    return (RemindersItemBinding)bind(component, view, R.layout.reminders_item);
  }
}
