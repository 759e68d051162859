/*
 * Declares the binding type for the challenge_setup_about_you_parameter_bindable layout, with two
 * TextViews named label and value and a bindable mBinding variable. Its inflate and bind factories
 * give ViewDataBinding this layout id, and the shorter overloads supply DataBindingUtil's default
 * component. Storing the variable and refreshing the texts is left to the subclass's setBinding.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.challenge.aboutyou.ChallengeSetupAboutYouParameterBindable;

public abstract class ChallengeSetupAboutYouParameterBindableBinding extends ViewDataBinding {
  @NonNull
  public final TextView label;

  @NonNull
  public final TextView value;

  /**
   * Written only through the subclass's setBinding. Until then getBinding returns null.
   */
  @Bindable
  protected ChallengeSetupAboutYouParameterBindable mBinding;

  /**
   * label and value must be the views mapped from this layout. _localFieldCount counts the
   * observables the subclass watches.
   */
  protected ChallengeSetupAboutYouParameterBindableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView label, TextView value) {
    super(_bindingComponent, _root, _localFieldCount);
    this.label = label;
    this.value = value;
  }

  public abstract void setBinding(@Nullable ChallengeSetupAboutYouParameterBindable binding);

  @Nullable
  public ChallengeSetupAboutYouParameterBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static ChallengeSetupAboutYouParameterBindableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes through to the four-argument form with the default component looked up on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object here.
   */
  @NonNull
  @Deprecated
  public static ChallengeSetupAboutYouParameterBindableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // attachToRoot false means root only lends layout params and the item view is not added to it.
    return ViewDataBinding.<ChallengeSetupAboutYouParameterBindableBinding>inflateInternal(inflater, R.layout.challenge_setup_about_you_parameter_bindable, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeSetupAboutYouParameterBindableBinding inflate(
      @NonNull LayoutInflater inflater) {
    // No parent is given, so the view is created detached and without parent layout params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object here.
   */
  @NonNull
  @Deprecated
  public static ChallengeSetupAboutYouParameterBindableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ChallengeSetupAboutYouParameterBindableBinding>inflateInternal(inflater, R.layout.challenge_setup_about_you_parameter_bindable, null, false, component);
  }

  public static ChallengeSetupAboutYouParameterBindableBinding bind(@NonNull View view) {
    // Uses the default component. The cast in the overload below requires that view is the root of
    // this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object here.
   */
  @Deprecated
  public static ChallengeSetupAboutYouParameterBindableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Throws ClassCastException if the binding found for view is of another type.
    return (ChallengeSetupAboutYouParameterBindableBinding)bind(component, view, R.layout.challenge_setup_about_you_parameter_bindable);
  }
}
