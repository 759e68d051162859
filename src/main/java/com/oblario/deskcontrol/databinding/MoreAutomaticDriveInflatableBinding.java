/*
 * Abstract base for the more_automatic_drive_inflatable layout binding. It holds final references
 * to its eight views and the AutomaticDriveInflatable variable, and offers static inflate and bind
 * factories. Every inflate overload ends in ViewDataBinding.inflateInternal with that layout id,
 * and bind casts the result of ViewDataBinding.bind for the same id. The data binding library
 * therefore supplies the concrete subclass, which implements setBinding.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.more.automaticdrive.AutomaticDriveInflatable;
import com.oblario.deskcontrol.ui.util.VideoTextureView;

public abstract class MoreAutomaticDriveInflatableBinding extends ViewDataBinding {
  @NonNull
  public final SwitchCompat downSwitch;

  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final LinearLayout switchContainer;

  @NonNull
  public final MaterialButton termsButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final SwitchCompat upSwitch;

  @NonNull
  public final VideoTextureView video;

  @Bindable
  protected AutomaticDriveInflatable mBinding;

  /**
   * The subclass passes views it has already located, plus the number of observables it tracks as
   * local fields.
   */
  protected MoreAutomaticDriveInflatableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, SwitchCompat downSwitch, ConstraintLayout parent, TextView subtitle,
      LinearLayout switchContainer, MaterialButton termsButton, Toolbar toolbar,
      SwitchCompat upSwitch, VideoTextureView video) {
    super(_bindingComponent, _root, _localFieldCount);
    this.downSwitch = downSwitch;
    this.parent = parent;
    this.subtitle = subtitle;
    this.switchContainer = switchContainer;
    this.termsButton = termsButton;
    this.toolbar = toolbar;
    this.upSwitch = upSwitch;
    this.video = video;
  }

  /**
   * An implementation stores the value and schedules a rebind. null is allowed.
   */
  public abstract void setBinding(@Nullable AutomaticDriveInflatable binding);

  @Nullable
  public AutomaticDriveInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static MoreAutomaticDriveInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreAutomaticDriveInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true, the inflated view is added to root. root also provides the layout
    // parameters used for inflation.
    return ViewDataBinding.<MoreAutomaticDriveInflatableBinding>inflateInternal(inflater, R.layout.more_automatic_drive_inflatable, root, attachToRoot, component);
  }

  @NonNull
  public static MoreAutomaticDriveInflatableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static MoreAutomaticDriveInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view is not attached to anything and gets no parent layout
    // parameters.
    return ViewDataBinding.<MoreAutomaticDriveInflatableBinding>inflateInternal(inflater, R.layout.more_automatic_drive_inflatable, null, false, component);
  }

  public static MoreAutomaticDriveInflatableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MoreAutomaticDriveInflatableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps a view that was already inflated. The view is expected to come from
    // more_automatic_drive_inflatable.
    return (MoreAutomaticDriveInflatableBinding)bind(component, view, R.layout.more_automatic_drive_inflatable);
  }
}
