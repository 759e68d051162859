/*
 * Gives typed access to the control_favorite_inflatable layout, exposing its button row as a
 * LinearLayout and its header as a TextView, and carries one bindable variable of type
 * ControlFavoritePositionInflatable. All static inflate and bind overloads end in ViewDataBinding
 * with this one layout resource. After obtaining an instance, a caller supplies the variable
 * through setBinding, which a concrete subclass implements to fill the row and the header.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.control.ControlFavoritePositionInflatable;

public abstract class ControlFavoriteInflatableBinding extends ViewDataBinding {
  /**
   * Row that holds the favorite buttons; set once in the constructor from the view array the
   * subclass passes up.
   */
  @NonNull
  public final LinearLayout favoritesButtons;

  @NonNull
  public final TextView favoritesHeader;

  /**
   * Null until setBinding stores a value, and getBinding returns null until then.
   */
  @Bindable
  protected ControlFavoritePositionInflatable mBinding;

  protected ControlFavoriteInflatableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout favoritesButtons, TextView favoritesHeader) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesButtons = favoritesButtons;
    this.favoritesHeader = favoritesHeader;
  }

  public abstract void setBinding(@Nullable ControlFavoritePositionInflatable Binding);

  @Nullable
  public ControlFavoritePositionInflatable getBinding() {
    return mBinding;
  }

  /**
   * Uses the library's default component; root gives layout parameters and receives the inflated
   * view only when attachToRoot is true.
   */
  @NonNull
  public static ControlFavoriteInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlFavoriteInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlFavoriteInflatableBinding>inflateInternal(inflater, R.layout.control_favorite_inflatable, root, attachToRoot, component);
  }

  @NonNull
  public static ControlFavoriteInflatableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlFavoriteInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControlFavoriteInflatableBinding>inflateInternal(inflater, R.layout.control_favorite_inflatable, null, false, component);
  }

  /**
   * Wraps a view already inflated; the result is cast to this type, so the view must come from
   * control_favorite_inflatable.
   */
  public static ControlFavoriteInflatableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlFavoriteInflatableBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (ControlFavoriteInflatableBinding)bind(component, view, R.layout.control_favorite_inflatable);
  }
}
