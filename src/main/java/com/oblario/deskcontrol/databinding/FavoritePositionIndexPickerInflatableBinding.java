/*
 * Declares the view fields and model slot for the favorite slot picker layout, along with static
 * factories that inflate or bind R.layout.favorite_position_index_picker_inflatable. The concrete
 * subclass implements setBinding, fills favoritesButtons from the model's button list and sets the
 * header text and the toolbar. The factories without a component argument pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads, which do the actual inflate
 * or bind.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionIndexPickerInflatable;

/**
 * Binding for the favorite slot picker: a toolbar, a header and a row of slot buttons.
 */
public abstract class FavoritePositionIndexPickerInflatableBinding extends ViewDataBinding {
  /**
   * Holds one inflated button per entry of the model's favoriteButtons list; the subclass also
   * applies item spacing to it.
   */
  @NonNull
  public final LinearLayout favoritesButtons;

  @NonNull
  public final TextView header;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Holds the model last given to setBinding and stays null until the first call; getBinding
   * returns it as is.
   */
  @Bindable
  protected FavoritePositionIndexPickerInflatable mBinding;

  /**
   * The subclass passes a _localFieldCount of 1, for the observed button list.
   */
  protected FavoritePositionIndexPickerInflatableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout favoritesButtons, TextView header, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritesButtons = favoritesButtons;
    this.header = header;
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable FavoritePositionIndexPickerInflatable binding);

  @Nullable
  public FavoritePositionIndexPickerInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static FavoritePositionIndexPickerInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, root only supplies layout params and the picker is not added to
    // it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritePositionIndexPickerInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FavoritePositionIndexPickerInflatableBinding>inflateInternal(inflater, R.layout.favorite_position_index_picker_inflatable, root, attachToRoot, component);
  }

  @NonNull
  public static FavoritePositionIndexPickerInflatableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FavoritePositionIndexPickerInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view comes back detached and gets no parent layout
    // params.
    return ViewDataBinding.<FavoritePositionIndexPickerInflatableBinding>inflateInternal(inflater, R.layout.favorite_position_index_picker_inflatable, null, false, component);
  }

  public static FavoritePositionIndexPickerInflatableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FavoritePositionIndexPickerInflatableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from the picker layout; bind maps existing views and
    // inflates nothing.
    return (FavoritePositionIndexPickerInflatableBinding)bind(component, view, R.layout.favorite_position_index_picker_inflatable);
  }
}
