/*
 * Declares the views and layout variable of connection_preview_inflatable: a toolbar, a desk image
 * card, desk name and label texts, and two buttons, all bound to one ConnectionPreviewInflatable.
 * The static inflate and bind overloads resolve the layout id and delegate to ViewDataBinding. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent(). A subclass
 * implements setBinding and decides which views the model drives.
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

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.connection.preview.ConnectionPreviewInflatable;

public abstract class ConnectionPreviewInflatableBinding extends ViewDataBinding {
  /**
   * Model for the layout's binding expressions. It is null until setBinding stores one, and
   * getBinding returns it unchanged.
   */
  @Bindable
  protected ConnectionPreviewInflatable mBinding;

  public final MaterialButton demoButton;

  public final MaterialCardView deskImage;

  public final TextView deskLabel;

  public final TextView deskName;

  public final MaterialButton getStartedButton;

  public final Toolbar toolbar;

  /**
   * The subclass passes each view already cast, plus the number of observable slots it tracks.
   */
  protected ConnectionPreviewInflatableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton demoButton, MaterialCardView deskImage,
      TextView deskLabel, TextView deskName, MaterialButton getStartedButton, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.demoButton = demoButton;
    this.deskImage = deskImage;
    this.deskLabel = deskLabel;
    this.deskName = deskName;
    this.getStartedButton = getStartedButton;
    this.toolbar = toolbar;
  }

  /**
   * The implementation is expected to store the model and request a rebind rather than write views
   * directly.
   */
  public abstract void setBinding(@Nullable ConnectionPreviewInflatable binding);

  @Nullable
  public ConnectionPreviewInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static ConnectionPreviewInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default binding component so callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionPreviewInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the view is not added to
    // it.
    return ViewDataBinding.<ConnectionPreviewInflatableBinding>inflateInternal(inflater, R.layout.connection_preview_inflatable, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionPreviewInflatableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionPreviewInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view detached, without parent layout parameters.
    return ViewDataBinding.<ConnectionPreviewInflatableBinding>inflateInternal(inflater, R.layout.connection_preview_inflatable, null, false, component);
  }

  @NonNull
  public static ConnectionPreviewInflatableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionPreviewInflatableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of a
    // connection_preview_inflatable layout for the cast to fit.
    return (ConnectionPreviewInflatableBinding)bind(component, view, R.layout.connection_preview_inflatable);
  }
}
