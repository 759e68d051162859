/*
 * Gives typed access to the views of the more_change_desk_name_inflatable layout, including a text
 * input and its surrounding input layout, and holds the ChangeDeskNameInflatable model they read
 * from. Every inflate and bind overload ends at that one layout resource; after obtaining an
 * instance, callers pass a model to setBinding.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskNameInflatable;

public abstract class MoreChangeDeskNameInflatableBinding extends ViewDataBinding {
  @NonNull
  public final TextView deskNameBody;

  @NonNull
  public final TextInputEditText deskNameEdit;

  @NonNull
  public final TextView deskNameHeadline;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Null until setBinding runs; getBinding returns it as stored.
   */
  @Bindable
  protected ChangeDeskNameInflatable mBinding;

  /**
   * Unlike the height binding, no included-layout binding is taken; only the five views are
   * stored.
   */
  protected MoreChangeDeskNameInflatableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView deskNameBody, TextInputEditText deskNameEdit,
      TextView deskNameHeadline, TextInputLayout textInputLayout, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deskNameBody = deskNameBody;
    this.deskNameEdit = deskNameEdit;
    this.deskNameHeadline = deskNameHeadline;
    this.textInputLayout = textInputLayout;
    this.toolbar = toolbar;
  }

  /**
   * Abstract, so assigning the model and scheduling a rebind are left to the implementing class.
   */
  public abstract void setBinding(@Nullable ChangeDeskNameInflatable binding);

  @Nullable
  public ChangeDeskNameInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static MoreChangeDeskNameInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreChangeDeskNameInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the returned root
    // stays detached.
    return ViewDataBinding.<MoreChangeDeskNameInflatableBinding>inflateInternal(inflater, R.layout.more_change_desk_name_inflatable, root, attachToRoot, component);
  }

  @NonNull
  public static MoreChangeDeskNameInflatableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreChangeDeskNameInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, for callers that attach the view later.
    return ViewDataBinding.<MoreChangeDeskNameInflatableBinding>inflateInternal(inflater, R.layout.more_change_desk_name_inflatable, null, false, component);
  }

  @NonNull
  public static MoreChangeDeskNameInflatableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreChangeDeskNameInflatableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this same layout.
    return (MoreChangeDeskNameInflatableBinding)bind(component, view, R.layout.more_change_desk_name_inflatable);
  }
}
