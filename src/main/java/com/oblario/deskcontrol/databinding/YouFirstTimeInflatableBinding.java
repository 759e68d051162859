/*
 * Declares the binding for the you_first_time_inflatable layout: it holds its five views and the
 * YouFirstTimeInflatable model field, while a subclass supplies setBinding and the rebinding work.
 * Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and both
 * bind overloads end in the base class bind with it. The shorter overloads fill in
 * DataBindingUtil's default component, and the single-argument inflate also uses no parent and no
 * attach.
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

import com.google.android.material.button.MaterialButton;
import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.you.firsttime.YouFirstTimeInflatable;

public abstract class YouFirstTimeInflatableBinding extends ViewDataBinding {
  @NonNull
  public final TextView body;

  @NonNull
  public final MaterialButton button;

  @NonNull
  public final TextView headline;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Protected so the subclass's setBinding can store the model; getBinding returns it, and it is
   * null until a model is set.
   */
  @Bindable
  protected YouFirstTimeInflatable mBinding;

  /**
   * _localFieldCount is passed to the base class as the number of observables the subclass tracks.
   */
  protected YouFirstTimeInflatableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView body, MaterialButton button, TextView headline, ImageView image, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.body = body;
    this.button = button;
    this.headline = headline;
    this.image = image;
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable YouFirstTimeInflatable binding);

  @Nullable
  public YouFirstTimeInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static YouFirstTimeInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.you_first_time_inflatable, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static YouFirstTimeInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YouFirstTimeInflatableBinding>inflateInternal(inflater, R.layout.you_first_time_inflatable, root, attachToRoot, component);
  }

  @NonNull
  public static YouFirstTimeInflatableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object.
   *
   * @deprecated Use DataBindingUtil.inflate(inflater, R.layout.you_first_time_inflatable, null, false, component)
   */
  @NonNull
  @Deprecated
  public static YouFirstTimeInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the inflated root is returned unattached.
    return ViewDataBinding.<YouFirstTimeInflatableBinding>inflateInternal(inflater, R.layout.you_first_time_inflatable, null, false, component);
  }

  public static YouFirstTimeInflatableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The component is passed as an Object.
   *
   * @deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static YouFirstTimeInflatableBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast requires the view to have been inflated from you_first_time_inflatable.
    return (YouFirstTimeInflatableBinding)bind(component, view, R.layout.you_first_time_inflatable);
  }
}
