/*
 * Gives typed access to the control_fragment layout, exposing a FrameLayout for favorite positions
 * and a Toolbar, and carries one bindable variable of type ControlFragment. All static inflate and
 * bind overloads end in ViewDataBinding with this layout resource. A caller obtains an instance
 * through them and then supplies the variable with setBinding, which a concrete subclass
 * implements.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.control.ControlFragment;

public abstract class ControlFragmentBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout favoritePositions;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setBinding stores a value; getBinding returns it unchanged, null included.
   */
  @Bindable
  protected ControlFragment mBinding;

  protected ControlFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout favoritePositions, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.favoritePositions = favoritePositions;
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable ControlFragment Binding);

  @Nullable
  public ControlFragment getBinding() {
    return mBinding;
  }

  /**
   * Uses the library's default component; root gives layout parameters and receives the inflated
   * view only when attachToRoot is true.
   */
  @NonNull
  public static ControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ControlFragmentBinding>inflateInternal(inflater, R.layout.control_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static ControlFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ControlFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ControlFragmentBinding>inflateInternal(inflater, R.layout.control_fragment, null, false, component);
  }

  /**
   * Wraps a view already inflated; the result is cast to this type, so the view must come from
   * control_fragment.
   */
  public static ControlFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ControlFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ControlFragmentBinding)bind(component, view, R.layout.control_fragment);
  }
}
