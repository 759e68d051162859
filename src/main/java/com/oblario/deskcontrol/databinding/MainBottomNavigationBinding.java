/*
 * Declares the binding type for the main_bottom_navigation layout. It holds only the
 * MainBottomNavigationInflatable variable, with no typed view fields. Its inflate and bind
 * factories all route through ViewDataBinding with R.layout.main_bottom_navigation, which returns
 * the concrete subclass.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.MainBottomNavigationInflatable;

/**
 * Binding for main_bottom_navigation, whose root chains one item per navigation entry.
 */
public abstract class MainBottomNavigationBinding extends ViewDataBinding {
  @Bindable
  protected MainBottomNavigationInflatable mInflatable;

  protected MainBottomNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setInflatable(@Nullable MainBottomNavigationInflatable inflatable);

  @Nullable
  public MainBottomNavigationInflatable getInflatable() {
    return mInflatable;
  }

  @NonNull
  public static MainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the deprecated overload lets a caller pass its own
    // component instead.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<MainBottomNavigationBinding>inflateInternal(inflater, R.layout.main_bottom_navigation, root, attachToRoot, component);
  }

  @NonNull
  public static MainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBottomNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainBottomNavigationBinding>inflateInternal(inflater, R.layout.main_bottom_navigation, null, false, component);
  }

  public static MainBottomNavigationBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from main_bottom_navigation.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBottomNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainBottomNavigationBinding)bind(component, view, R.layout.main_bottom_navigation);
  }
}
