/*
 * Declares the binding type for reminders_fragment: a typed reference to its toolbar and a
 * RemindersFragment variable set through the subclass's setBinding. The static inflate and bind
 * methods all route through ViewDataBinding with R.layout.reminders_fragment, which returns the
 * concrete subclass.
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
import com.oblario.deskcontrol.ui.main.more.reminders.RemindersFragment;

/**
 * Binding for reminders_fragment: the ways to be reminded, via the phone and via the desk.
 */
public abstract class RemindersFragmentBinding extends ViewDataBinding {
  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected RemindersFragment mBinding;

  protected RemindersFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable RemindersFragment binding);

  @Nullable
  public RemindersFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static RemindersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot behaves as in LayoutInflater: when true the new tree is added to root; when
    // false only root's layout parameters are used.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RemindersFragmentBinding>inflateInternal(inflater, R.layout.reminders_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static RemindersFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RemindersFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RemindersFragmentBinding>inflateInternal(inflater, R.layout.reminders_fragment, null, false, component);
  }

  public static RemindersFragmentBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from reminders_fragment.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RemindersFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RemindersFragmentBinding)bind(component, view, R.layout.reminders_fragment);
  }
}
