/*
 * Abstract binding for favorite_position_fragment that exposes its FrameLayout flowContainer and a
 * @Bindable FavoritePositionFragment variable. The inflate overloads build the layout through
 * ViewDataBinding.inflateInternal, and bind wraps an existing view. The forms without a component
 * delegate with DataBindingUtil's default component, while the concrete subclass supplies
 * setBinding and the rebind logic.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionFragment;

public abstract class FavoritePositionFragmentBinding extends ViewDataBinding {
  /**
   * The view that the concrete binding passes to setInflatable together with the fragment's
   * current page.
   */
  @NonNull
  public final FrameLayout flowContainer;

  /**
   * The fragment itself is the binding variable; the subclass observes its currentPage field.
   */
  @Bindable
  protected FavoritePositionFragment mBinding;

  protected FavoritePositionFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout flowContainer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flowContainer = flowContainer;
  }

  public abstract void setBinding(@Nullable FavoritePositionFragment Binding);

  public FavoritePositionFragment getBinding() {
    return mBinding;
  }

  @NonNull
  public static FavoritePositionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters to the inflated view.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @CallSuper
  public static FavoritePositionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.favorite_position_fragment, root, attachToRoot, bindingComponent);
  }

  @NonNull
  public static FavoritePositionFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  @CallSuper
  public static FavoritePositionFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Null parent and false: the view is inflated detached, without parent layout parameters.
    return ViewDataBinding.inflateInternal(inflater, R.layout.favorite_position_fragment, null, false, bindingComponent);
  }

  @NonNull
  public static FavoritePositionFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FavoritePositionFragmentBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    // The binding class is looked up by R.layout.favorite_position_fragment and cast to this type.
    return (FavoritePositionFragmentBinding)bind(bindingComponent, view, R.layout.favorite_position_fragment);
  }
}
