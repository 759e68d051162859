/*
 * Declares the typed binding for the challenge_setup_level_choice_bindable layout. It holds the
 * title, the icon, the daily and hourly description TextViews, and the
 * ChallengeSetupLevelChoiceBindable variable. Static factories either inflate the layout or bind
 * an existing view, delegating to ViewDataBinding with the layout id and using the default
 * component when none is passed. Filling the views from the bindable is done by a subclass through
 * setBinding.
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

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeSetupLevelChoiceBindable;

public abstract class ChallengeSetupLevelChoiceBindableBinding extends ViewDataBinding {
  @NonNull
  public final TextView descriptionDaily;

  @NonNull
  public final TextView descriptionHour;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  @Bindable
  protected ChallengeSetupLevelChoiceBindable mBinding;

  protected ChallengeSetupLevelChoiceBindableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionDaily, TextView descriptionHour, ImageView icon,
      TextView title) {
    // The local field count tells ViewDataBinding how many observable slots the subclass will
    // register.
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionDaily = descriptionDaily;
    this.descriptionHour = descriptionHour;
    this.icon = icon;
    this.title = title;
  }

  public abstract void setBinding(@Nullable ChallengeSetupLevelChoiceBindable binding);

  @Nullable
  public ChallengeSetupLevelChoiceBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static ChallengeSetupLevelChoiceBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Falls back to DataBindingUtil.getDefaultComponent() when no component is given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeSetupLevelChoiceBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ChallengeSetupLevelChoiceBindableBinding>inflateInternal(inflater, R.layout.challenge_setup_level_choice_bindable, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeSetupLevelChoiceBindableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeSetupLevelChoiceBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<ChallengeSetupLevelChoiceBindableBinding>inflateInternal(inflater, R.layout.challenge_setup_level_choice_bindable, null, false, component);
  }

  public static ChallengeSetupLevelChoiceBindableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeSetupLevelChoiceBindableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds an already inflated tree of this layout instead of inflating a new one.
    return (ChallengeSetupLevelChoiceBindableBinding)bind(component, view, R.layout.challenge_setup_level_choice_bindable);
  }
}
