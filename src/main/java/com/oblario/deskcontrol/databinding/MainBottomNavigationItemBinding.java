/*
 * Declares the binding type for one main_bottom_navigation_item view. It holds typed references to
 * the icon and the label and a MainBottomNavigationItemBindable variable, with inflate and bind
 * factories for R.layout.main_bottom_navigation_item. Each factory gets the concrete subclass from
 * ViewDataBinding, so callers only see this abstract type.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.MainBottomNavigationItemBindable;

/**
 * Binding for one bottom navigation item: an icon above a label.
 */
public abstract class MainBottomNavigationItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView label;

  @Bindable
  protected MainBottomNavigationItemBindable mBinding;

  protected MainBottomNavigationItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView icon, TextView label) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.label = label;
  }

  public abstract void setBinding(@Nullable MainBottomNavigationItemBindable binding);

  @Nullable
  public MainBottomNavigationItemBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static MainBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the item is added to root at once; with false root only provides
    // layout parameters, leaving the adding to the caller.
    return ViewDataBinding.<MainBottomNavigationItemBinding>inflateInternal(inflater, R.layout.main_bottom_navigation_item, root, attachToRoot, component);
  }

  @NonNull
  public static MainBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the item comes back unattached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MainBottomNavigationItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<MainBottomNavigationItemBinding>inflateInternal(inflater, R.layout.main_bottom_navigation_item, null, false, component);
  }

  public static MainBottomNavigationItemBinding bind(@NonNull View view) {
    // The view must be the root of a tree inflated from main_bottom_navigation_item.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBottomNavigationItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (MainBottomNavigationItemBinding)bind(component, view, R.layout.main_bottom_navigation_item);
  }
}
