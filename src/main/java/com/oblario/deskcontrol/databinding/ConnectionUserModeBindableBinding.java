/*
 * Base for one user mode row's binding: it holds the check mark, description and name views plus
 * the bound model. Its static inflate and bind methods all go to layout
 * connection_user_mode_bindable. A subclass implements setBinding, while getBinding returns the
 * stored field. The overloads without a component pass DataBindingUtil.getDefaultComponent.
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
import com.oblario.deskcontrol.ui.connection.usermode.ConnectionUserModeBindable;

/**
 * Binding for one user mode row: name, description and a check mark shown while selected.
 */
public abstract class ConnectionUserModeBindableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView check;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView name;

  @Bindable
  protected ConnectionUserModeBindable mBinding;

  /**
   * _localFieldCount, the number of observable slots the subclass watches, is handed on to
   * ViewDataBinding.
   */
  protected ConnectionUserModeBindableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView check, TextView description, TextView name) {
    super(_bindingComponent, _root, _localFieldCount);
    this.check = check;
    this.description = description;
    this.name = name;
  }

  public abstract void setBinding(@Nullable ConnectionUserModeBindable binding);

  @Nullable
  public ConnectionUserModeBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static ConnectionUserModeBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionUserModeBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated row is added to root; otherwise root only supplies
    // layout parameters.
    return ViewDataBinding.<ConnectionUserModeBindableBinding>inflateInternal(inflater, R.layout.connection_user_mode_bindable, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionUserModeBindableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionUserModeBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and unattached, so the caller must add the row's root to a view
    // tree.
    return ViewDataBinding.<ConnectionUserModeBindableBinding>inflateInternal(inflater, R.layout.connection_user_mode_bindable, null, false, component);
  }

  public static ConnectionUserModeBindableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectionUserModeBindableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view is expected to come from connection_user_mode_bindable, the layout id passed here.
    return (ConnectionUserModeBindableBinding)bind(component, view, R.layout.connection_user_mode_bindable);
  }
}
