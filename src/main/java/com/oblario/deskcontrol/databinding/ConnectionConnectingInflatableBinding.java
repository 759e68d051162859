/*
 * Base binding for the connection_connecting_inflatable layout. It exposes five views found in
 * that layout, a MaterialCardView, two TextViews, an ImageView and a Toolbar, and keeps a
 * ConnectionConnectingInflatable in the @Bindable mBinding field. The inflate overloads without a
 * component and the one-argument bind pass DataBindingUtil.getDefaultComponent() to the versions
 * that take a component. Those versions call inflateInternal or bind with
 * R.layout.connection_connecting_inflatable. A subclass implements setBinding and the updates to
 * these views.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.card.MaterialCardView;
import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.connection.connecting.ConnectionConnectingInflatable;

public abstract class ConnectionConnectingInflatableBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView deskImage;

  @NonNull
  public final TextView deskLabel;

  @NonNull
  public final TextView deskName;

  @NonNull
  public final ImageView loading;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ConnectionConnectingInflatable mBinding;

  /**
   * The views are passed in already found; the subclass constructor decides which mapped view
   * fills each field. _localFieldCount tells the base class how many observables may be
   * registered.
   */
  protected ConnectionConnectingInflatableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialCardView deskImage, TextView deskLabel, TextView deskName,
      ImageView loading, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deskImage = deskImage;
    this.deskLabel = deskLabel;
    this.deskName = deskName;
    this.loading = loading;
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable ConnectionConnectingInflatable binding);

  @Nullable
  public ConnectionConnectingInflatable getBinding() {
    // Returns whatever was last stored in mBinding, which is null before any store.
    return mBinding;
  }

  @NonNull
  public static ConnectionConnectingInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against the given parent and attaches to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionConnectingInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ConnectionConnectingInflatableBinding>inflateInternal(inflater, R.layout.connection_connecting_inflatable, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionConnectingInflatableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionConnectingInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the root is not attached and no parent's layout params are applied, so the
    // caller adds getRoot() to a hierarchy itself.
    return ViewDataBinding.<ConnectionConnectingInflatableBinding>inflateInternal(inflater, R.layout.connection_connecting_inflatable, null, false, component);
  }

  public static ConnectionConnectingInflatableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ConnectionConnectingInflatableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for this layout id to this type, so the
    // view must come from this layout.
    return (ConnectionConnectingInflatableBinding)bind(component, view, R.layout.connection_connecting_inflatable);
  }
}
