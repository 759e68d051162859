/*
 * Gives typed access to the control_inflatable layout: a MaterialCardView holding the controls, up
 * and down button views, an image at the top of the desk graphic, and TextViews for the height and
 * its units. It carries one bindable variable of type ControlInflatable. Every static inflate and
 * bind overload ends in ViewDataBinding with this layout resource, and setBinding is left to a
 * concrete subclass to implement.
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

import com.google.android.material.card.MaterialCardView;
import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.control.ControlInflatable;

public abstract class ControlInflatableBinding extends ViewDataBinding {
  @NonNull
  public final MaterialCardView controlButtons;

  @NonNull
  public final ImageView deskGraphicTop;

  /**
   * Typed as plain View, so only View methods such as click listeners are available without a
   * cast.
   */
  @NonNull
  public final View downButton;

  @NonNull
  public final TextView heightText;

  @NonNull
  public final TextView unitsText;

  @NonNull
  public final View upButton;

  /**
   * Null until setBinding stores a value; getBinding returns it as stored.
   */
  @Bindable
  protected ControlInflatable mBinding;

  /**
   * Stores each view reference once; the fields are final, so they stay tied to the inflated
   * layout for as long as this binding exists.
   */
  protected ControlInflatableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialCardView controlButtons, ImageView deskGraphicTop, View downButton,
      TextView heightText, TextView unitsText, View upButton) {
    super(_bindingComponent, _root, _localFieldCount);
    this.controlButtons = controlButtons;
    this.deskGraphicTop = deskGraphicTop;
    this.downButton = downButton;
    this.heightText = heightText;
    this.unitsText = unitsText;
    this.upButton = upButton;
  }

  public abstract void setBinding(@Nullable ControlInflatable Binding);

  @Nullable
  public ControlInflatable getBinding() {
    return mBinding;
  }

  /**
   * Uses the library's default component; root gives layout parameters and receives the inflated
   * view only when attachToRoot is true.
   */
  @NonNull
  public static ControlInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlInflatableBinding>inflateInternal(inflater, R.layout.control_inflatable, root, attachToRoot, component);
  }

  @NonNull
  public static ControlInflatableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControlInflatableBinding>inflateInternal(inflater, R.layout.control_inflatable, null, false, component);
  }

  /**
   * Wraps an already inflated view; the cast requires that the view come from control_inflatable.
   */
  public static ControlInflatableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlInflatableBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControlInflatableBinding)bind(component, view, R.layout.control_inflatable);
  }
}
