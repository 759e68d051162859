/*
 * Gives typed access to the control_favorite_button layout, whose only named view is a
 * FavoritePositionButton, and carries one bindable variable of type
 * ControlFavoriteButtonInflatable. Every static inflate and bind overload ends in ViewDataBinding
 * with the same layout resource. A caller obtains an instance that way, then passes the variable
 * to setBinding, which a concrete subclass implements to push it into the view.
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

import com.oblario.common.favoritebutton.FavoritePositionButton;
import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.control.ControlFavoriteButtonInflatable;

public abstract class ControlFavoriteButtonBinding extends ViewDataBinding {
  @NonNull
  public final FavoritePositionButton button;

  /**
   * Null until setBinding stores a value; getBinding returns whatever was stored last, including
   * null.
   */
  @Bindable
  protected ControlFavoriteButtonInflatable mBinding;

  protected ControlFavoriteButtonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FavoritePositionButton button) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
  }

  public abstract void setBinding(@Nullable ControlFavoriteButtonInflatable Binding);

  @Nullable
  public ControlFavoriteButtonInflatable getBinding() {
    return mBinding;
  }

  /**
   * Uses the library's default component; root supplies layout parameters and receives the
   * inflated view only when attachToRoot is true.
   */
  @NonNull
  public static ControlFavoriteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlFavoriteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlFavoriteButtonBinding>inflateInternal(inflater, R.layout.control_favorite_button, root, attachToRoot, component);
  }

  @NonNull
  public static ControlFavoriteButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlFavoriteButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControlFavoriteButtonBinding>inflateInternal(inflater, R.layout.control_favorite_button, null, false, component);
  }

  /**
   * Attaches a binding to a view that was already inflated; the result is cast to this type, so
   * the view must come from control_favorite_button.
   */
  public static ControlFavoriteButtonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlFavoriteButtonBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControlFavoriteButtonBinding)bind(component, view, R.layout.control_favorite_button);
  }
}
