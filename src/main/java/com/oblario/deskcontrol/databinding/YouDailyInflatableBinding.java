/*
 * Abstract base for the daily screen layout. It holds final references to the views of
 * you_daily_inflatable and to the YouDailyInflatable variable. A generated subclass implements
 * setBinding and pushes values into those views. Every inflate overload ends in inflateInternal
 * with that layout id, and the bind overloads wrap a view that was already inflated from it.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.button.MaterialButton;
import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.you.daily.YouDailyInflatable;
import com.oblario.deskcontrol.ui.widgets.DayProgressDetailView;

public abstract class YouDailyInflatableBinding extends ViewDataBinding {
  @NonNull
  public final TextView achievedLabel;

  @NonNull
  public final TextView achievedText;

  @NonNull
  public final TextView burnedLabel;

  @NonNull
  public final TextView burnedText;

  @NonNull
  public final MaterialButton challengeButton;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final TextView circleText;

  @NonNull
  public final MaterialButton dailyButton;

  @NonNull
  public final View divider33;

  @NonNull
  public final View divider66;

  @NonNull
  public final ConstraintLayout footer;

  @NonNull
  public final TextView goalLabel;

  @NonNull
  public final TextView goalText;

  @NonNull
  public final RecyclerView header;

  @NonNull
  public final DayProgressDetailView progressView;

  @NonNull
  public final Guideline toolbarGuideline;

  @Bindable
  protected YouDailyInflatable mBinding;

  /**
   * The local field count tells the base class how many observables the subclass will register.
   * The views are stored exactly as the subclass mapped them, and being final they stay fixed for
   * the life of the binding.
   */
  protected YouDailyInflatableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView achievedLabel, TextView achievedText, TextView burnedLabel, TextView burnedText,
      MaterialButton challengeButton, ImageView circleIcon, TextView circleText,
      MaterialButton dailyButton, View divider33, View divider66, ConstraintLayout footer,
      TextView goalLabel, TextView goalText, RecyclerView header, DayProgressDetailView progressView,
      Guideline toolbarGuideline) {
    super(_bindingComponent, _root, _localFieldCount);
    this.achievedLabel = achievedLabel;
    this.achievedText = achievedText;
    this.burnedLabel = burnedLabel;
    this.burnedText = burnedText;
    this.challengeButton = challengeButton;
    this.circleIcon = circleIcon;
    this.circleText = circleText;
    this.dailyButton = dailyButton;
    this.divider33 = divider33;
    this.divider66 = divider66;
    this.footer = footer;
    this.goalLabel = goalLabel;
    this.goalText = goalText;
    this.header = header;
    this.progressView = progressView;
    this.toolbarGuideline = toolbarGuideline;
  }

  /**
   * Implementations store the value in mBinding and schedule a rebind; null is allowed.
   */
  public abstract void setBinding(@Nullable YouDailyInflatable binding);

  @Nullable
  public YouDailyInflatable getBinding() {
    return mBinding;
  }

  /**
   * Uses the default binding component; root and attachToRoot have the same meaning as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static YouDailyInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Takes the component explicitly; the non-deprecated overloads route here with the default
   * component.
   */
  @NonNull
  @Deprecated
  public static YouDailyInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<YouDailyInflatableBinding>inflateInternal(inflater, R.layout.you_daily_inflatable, root, attachToRoot, component);
  }

  @NonNull
  public static YouDailyInflatableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouDailyInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<YouDailyInflatableBinding>inflateInternal(inflater, R.layout.you_daily_inflatable, null, false, component);
  }

  /**
   * For a view that was already inflated from you_daily_inflatable, using the default component.
   */
  public static YouDailyInflatableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YouDailyInflatableBinding bind(@NonNull View view, @Nullable Object component) {
    // Passing the layout id lets the base class check the view against this layout before building
    // the binding.
    return (YouDailyInflatableBinding)bind(component, view, R.layout.you_daily_inflatable);
  }
}
