/*
 * Declares the typed view fields and model slot for the favorite slot button layout, along with
 * static factories that inflate or bind R.layout.favorite_position_index_button_inflatable. A
 * concrete subclass implements setBinding and writes mBinding. The factories without a component
 * argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one,
 * and those overloads do the actual inflate or bind.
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
import com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionIndexButtonInflatable;

/**
 * Binding for one favorite slot button: its height text, or a star while the slot is empty.
 */
public abstract class FavoritePositionIndexButtonInflatableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView star;

  @NonNull
  public final TextView text;

  /**
   * Holds the model last given to setBinding; it is null until the first call, and getBinding
   * returns it unchanged.
   */
  @Bindable
  protected FavoritePositionIndexButtonInflatable mBinding;

  /**
   * _localFieldCount is the number of observable slots the subclass watches; the subclass in this
   * package passes 1.
   */
  protected FavoritePositionIndexButtonInflatableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView star, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.star = star;
    this.text = text;
  }

  public abstract void setBinding(@Nullable FavoritePositionIndexButtonInflatable binding);

  @Nullable
  public FavoritePositionIndexButtonInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static FavoritePositionIndexButtonInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated button is added to root; otherwise root only
    // supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritePositionIndexButtonInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoritePositionIndexButtonInflatableBinding>inflateInternal(inflater, R.layout.favorite_position_index_button_inflatable, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritePositionIndexButtonInflatableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritePositionIndexButtonInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view comes back detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<FavoritePositionIndexButtonInflatableBinding>inflateInternal(inflater, R.layout.favorite_position_index_button_inflatable, null, false, component);
  }

  public static FavoritePositionIndexButtonInflatableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritePositionIndexButtonInflatableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this button layout; bind maps its existing
    // children and does not inflate a new view.
    return (FavoritePositionIndexButtonInflatableBinding)bind(component, view, R.layout.favorite_position_index_button_inflatable);
  }
}
