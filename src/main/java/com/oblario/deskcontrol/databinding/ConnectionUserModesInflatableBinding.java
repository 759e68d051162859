/*
 * Base for the user mode list page's binding: it holds the button, list and toolbar views plus the
 * bound model. Its static inflate and bind methods all go to layout
 * connection_user_modes_inflatable. A subclass implements setBinding, while getBinding returns the
 * field. Overloads without a component pass DataBindingUtil.getDefaultComponent.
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
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.connection.usermode.ConnectionUserModesInflatable;

/**
 * Binding for connection_user_modes_inflatable: a toolbar, the list of user modes and a button.
 */
public abstract class ConnectionUserModesInflatableBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Written by the subclass's setBinding, which announces the property change; null until a model
   * is set.
   */
  @Bindable
  protected ConnectionUserModesInflatable mBinding;

  /**
   * _localFieldCount goes to ViewDataBinding as the number of observable slots the subclass
   * watches; the views arrive already found in the layout.
   */
  protected ConnectionUserModesInflatableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, RecyclerView list, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.list = list;
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable ConnectionUserModesInflatable binding);

  @Nullable
  public ConnectionUserModesInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static ConnectionUserModesInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionUserModesInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot true adds the page to root; false uses root only for layout parameters.
    return ViewDataBinding.<ConnectionUserModesInflatableBinding>inflateInternal(inflater, R.layout.connection_user_modes_inflatable, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionUserModesInflatableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionUserModesInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must place the page's root in a view
    // tree.
    return ViewDataBinding.<ConnectionUserModesInflatableBinding>inflateInternal(inflater, R.layout.connection_user_modes_inflatable, null, false, component);
  }

  /**
   * Binds an already inflated view, using the default component.
   */
  public static ConnectionUserModesInflatableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectionUserModesInflatableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from connection_user_modes_inflatable, the layout id passed
    // here.
    return (ConnectionUserModesInflatableBinding)bind(component, view, R.layout.connection_user_modes_inflatable);
  }
}
