/*
 * Declares the typed binding for the challenge_setup_final_step_inflatable layout. It exposes the
 * button, circle icon, circle text and subtitle, header and DayProgressDetailView, along with the
 * ChallengeSetupFinalStepInflatable variable. Static inflate and bind overloads wrap
 * ViewDataBinding with that layout id and use the default component when none is passed.
 * Subclasses supply the view references found in the inflated tree and implement setBinding.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.challenge.finalstep.ChallengeSetupFinalStepInflatable;
import com.oblario.deskcontrol.ui.widgets.DayProgressDetailView;

public abstract class ChallengeSetupFinalStepInflatableBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it stays the same view for
   * the life of the binding.
   */
  @NonNull
  public final MaterialButton button;

  @NonNull
  public final ImageView circleIcon;

  @NonNull
  public final TextView circleText;

  @NonNull
  public final TextView circleTextSubtitle;

  @NonNull
  public final TextView header;

  @NonNull
  public final DayProgressDetailView progressView;

  @Bindable
  protected ChallengeSetupFinalStepInflatable mBinding;

  protected ChallengeSetupFinalStepInflatableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MaterialButton button, ImageView circleIcon, TextView circleText,
      TextView circleTextSubtitle, TextView header, DayProgressDetailView progressView) {
    // The local field count tells ViewDataBinding how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.circleIcon = circleIcon;
    this.circleText = circleText;
    this.circleTextSubtitle = circleTextSubtitle;
    this.header = header;
    this.progressView = progressView;
  }

  public abstract void setBinding(@Nullable ChallengeSetupFinalStepInflatable binding);

  @Nullable
  public ChallengeSetupFinalStepInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static ChallengeSetupFinalStepInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeSetupFinalStepInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ChallengeSetupFinalStepInflatableBinding>inflateInternal(inflater, R.layout.challenge_setup_final_step_inflatable, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeSetupFinalStepInflatableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeSetupFinalStepInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ChallengeSetupFinalStepInflatableBinding>inflateInternal(inflater, R.layout.challenge_setup_final_step_inflatable, null, false, component);
  }

  public static ChallengeSetupFinalStepInflatableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeSetupFinalStepInflatableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated tree of this layout instead of inflating a new one.
    return (ChallengeSetupFinalStepInflatableBinding)bind(component, view, R.layout.challenge_setup_final_step_inflatable);
  }
}
