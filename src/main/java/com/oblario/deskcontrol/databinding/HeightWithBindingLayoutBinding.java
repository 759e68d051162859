/*
 * Declares the view fields and model slot for R.layout.height_with_binding_layout: an EditText for
 * the desk height, a RadioGroup and two RadioButtons for the unit. The model type is
 * ChangeDeskHeightInflatable, set through the abstract setBinding that a concrete subclass
 * implements. Static factories inflate the layout or bind an existing view; those without a
 * component argument pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which
 * do the work.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskHeightInflatable;

/**
 * Binding for the included height field and its cm/inch unit choice; the parent passes its
 * ChangeDeskHeightInflatable down.
 */
public abstract class HeightWithBindingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton cm;

  @NonNull
  public final EditText deskHeightEdit;

  @NonNull
  public final RadioButton inch;

  @NonNull
  public final RadioGroup unitGroup;

  /**
   * Holds the model last given to setBinding; it stays null until the first call, and getBinding
   * returns it unchanged.
   */
  @Bindable
  protected ChangeDeskHeightInflatable mBinding;

  /**
   * The constructor only stores the view references; _localFieldCount tells the base class how
   * many observable slots the subclass watches.
   */
  protected HeightWithBindingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RadioButton cm, EditText deskHeightEdit, RadioButton inch,
      RadioGroup unitGroup) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cm = cm;
    this.deskHeightEdit = deskHeightEdit;
    this.inch = inch;
    this.unitGroup = unitGroup;
  }

  public abstract void setBinding(@Nullable ChangeDeskHeightInflatable binding);

  @Nullable
  public ChangeDeskHeightInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static HeightWithBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is false, the layout is not added to root, which only supplies layout
    // params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeightWithBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<HeightWithBindingLayoutBinding>inflateInternal(inflater, R.layout.height_with_binding_layout, root, attachToRoot, component);
  }

  @NonNull
  public static HeightWithBindingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static HeightWithBindingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and no attach, the view comes back detached and gets no layout params
    // from a parent.
    return ViewDataBinding.<HeightWithBindingLayoutBinding>inflateInternal(inflater, R.layout.height_with_binding_layout, null, false, component);
  }

  public static HeightWithBindingLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static HeightWithBindingLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was inflated from this height layout; bind maps existing views and
    // does not inflate new ones.
    return (HeightWithBindingLayoutBinding)bind(component, view, R.layout.height_with_binding_layout);
  }
}
