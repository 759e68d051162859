/*
 * Gives typed access to the views of the more_change_desk_height_inflatable layout and holds the
 * ChangeDeskHeightInflatable model those views read from. Every static inflate and bind overload
 * ends at that one layout resource. Callers first obtain an instance, then pass a model to
 * setBinding, which the concrete subclass implements to push values into the fields below.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskHeightInflatable;

/**
 * Abstract because the view wiring and rebinding logic live in the subclass; this class only fixes
 * the field set and the factory methods.
 */
public abstract class MoreChangeDeskHeightInflatableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView arrowGraphics;

  @NonNull
  public final ImageView deskGraphics;

  @NonNull
  public final TextView deskGraphicsBottomText;

  @NonNull
  public final TextView deskGraphicsTopText;

  @NonNull
  public final TextView deskHeightBody;

  @NonNull
  public final TextView deskHeightHeadline;

  /**
   * Not a view but the binding object of an included layout, so its views are reached through it.
   */
  @NonNull
  public final HeightWithBindingLayoutBinding heightLayout;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Read through getBinding; stays null until setBinding is called, and the subclass skips every
   * model read while it is null.
   */
  @Bindable
  protected ChangeDeskHeightInflatable mBinding;

  /**
   * The local field count goes to the base class, which sizes its table of observed fields from
   * it; the subclass passes 2.
   */
  protected MoreChangeDeskHeightInflatableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView arrowGraphics, ImageView deskGraphics,
      TextView deskGraphicsBottomText, TextView deskGraphicsTopText, TextView deskHeightBody,
      TextView deskHeightHeadline, HeightWithBindingLayoutBinding heightLayout,
      MaterialButton saveButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.arrowGraphics = arrowGraphics;
    this.deskGraphics = deskGraphics;
    this.deskGraphicsBottomText = deskGraphicsBottomText;
    this.deskGraphicsTopText = deskGraphicsTopText;
    this.deskHeightBody = deskHeightBody;
    this.deskHeightHeadline = deskHeightHeadline;
    this.heightLayout = heightLayout;
    this.saveButton = saveButton;
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable ChangeDeskHeightInflatable binding);

  @Nullable
  public ChangeDeskHeightInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static MoreChangeDeskHeightInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreChangeDeskHeightInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only supplies layout parameters and the returned root is
    // left detached.
    return ViewDataBinding.<MoreChangeDeskHeightInflatableBinding>inflateInternal(inflater, R.layout.more_change_desk_height_inflatable, root, attachToRoot, component);
  }

  @NonNull
  public static MoreChangeDeskHeightInflatableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreChangeDeskHeightInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and detached, for callers that attach the view themselves.
    return ViewDataBinding.<MoreChangeDeskHeightInflatableBinding>inflateInternal(inflater, R.layout.more_change_desk_height_inflatable, null, false, component);
  }

  @NonNull
  public static MoreChangeDeskHeightInflatableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreChangeDeskHeightInflatableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated view; the cast assumes the view was inflated from this same
    // layout.
    return (MoreChangeDeskHeightInflatableBinding)bind(component, view, R.layout.more_change_desk_height_inflatable);
  }
}
