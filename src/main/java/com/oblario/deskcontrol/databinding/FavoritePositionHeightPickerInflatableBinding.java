/*
 * Abstract binding for favorite_position_height_picker_inflatable that exposes its save
 * MaterialButton, its Toolbar and a @Bindable FavoritePositionHeightPickerInflatable variable. The
 * inflate overloads build the layout through ViewDataBinding.inflateInternal, and bind wraps an
 * existing view. The forms without a component fill in DataBindingUtil's default component, and
 * setBinding is abstract, so a concrete subclass decides how the model reaches the views.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionHeightPickerInflatable;

public abstract class FavoritePositionHeightPickerInflatableBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected FavoritePositionHeightPickerInflatable mBinding;

  /**
   * Receives views that have already been located and keeps them in final fields; _localFieldCount
   * is the number of observable slots the subclass tracks.
   */
  protected FavoritePositionHeightPickerInflatableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton saveButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable FavoritePositionHeightPickerInflatable Binding);

  public FavoritePositionHeightPickerInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static FavoritePositionHeightPickerInflatableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @CallSuper
  public static FavoritePositionHeightPickerInflatableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    // Inflates R.layout.favorite_position_height_picker_inflatable and returns the binding created
    // for it.
    return ViewDataBinding.inflateInternal(inflater, R.layout.favorite_position_height_picker_inflatable, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FavoritePositionHeightPickerInflatableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @CallSuper
  public static FavoritePositionHeightPickerInflatableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
    // Null parent and false: the view is inflated detached, without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.favorite_position_height_picker_inflatable, null, false, bindingComponent);
  }

  @NonNull
  public static FavoritePositionHeightPickerInflatableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavoritePositionHeightPickerInflatableBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding class is looked up by this layout's id and cast to this type.
    return (FavoritePositionHeightPickerInflatableBinding)bind(bindingComponent, view, R.layout.favorite_position_height_picker_inflatable);
  }
}
