/*
 * Base binding for the challenge_setup_level_choice_inflatable layout. It holds that layout's
 * RecyclerView and Toolbar, keeps a ChallengeSetupLevelChoiceInflatable in the @Bindable mBinding
 * field, and offers static inflate and bind factories. Every inflate overload ends in
 * inflateInternal with this layout id, and both bind overloads end in ViewDataBinding.bind with
 * the same id. The overloads without a component pass DataBindingUtil.getDefaultComponent(). A
 * subclass supplies setBinding and the actual view updates.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeSetupLevelChoiceInflatable;

public abstract class ChallengeSetupLevelChoiceInflatableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView challengeLevels;

  @NonNull
  public final Toolbar toolbar;

  @Bindable
  protected ChallengeSetupLevelChoiceInflatable mBinding;

  /**
   * _localFieldCount is the number of observables the subclass may register. The two views arrive
   * already found in the inflated layout.
   */
  protected ChallengeSetupLevelChoiceInflatableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView challengeLevels, Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.challengeLevels = challengeLevels;
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable ChallengeSetupLevelChoiceInflatable binding);

  @Nullable
  public ChallengeSetupLevelChoiceInflatable getBinding() {
    // Returns whatever was last stored in mBinding, which is null before any store.
    return mBinding;
  }

  @NonNull
  public static ChallengeSetupLevelChoiceInflatableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates against the given parent and attaches to it only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeSetupLevelChoiceInflatableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengeSetupLevelChoiceInflatableBinding>inflateInternal(inflater, R.layout.challenge_setup_level_choice_inflatable, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeSetupLevelChoiceInflatableBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeSetupLevelChoiceInflatableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and attachToRoot false, the view is inflated unattached, so the caller
    // must add getRoot() to a hierarchy itself.
    return ViewDataBinding.<ChallengeSetupLevelChoiceInflatableBinding>inflateInternal(inflater, R.layout.challenge_setup_level_choice_inflatable, null, false, component);
  }

  public static ChallengeSetupLevelChoiceInflatableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeSetupLevelChoiceInflatableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Casts the binding that ViewDataBinding.bind finds for this layout id to this type, so the
    // view must come from this layout.
    return (ChallengeSetupLevelChoiceInflatableBinding)bind(component, view, R.layout.challenge_setup_level_choice_inflatable);
  }
}
