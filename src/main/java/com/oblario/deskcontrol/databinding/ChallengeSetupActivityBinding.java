/*
 * Declares the typed binding for the challenge_setup_activity layout, holding the container
 * FrameLayout and the ChallengeSetupActivity variable. Its static inflate and bind factories pass
 * R.layout.challenge_setup_activity to ViewDataBinding, and they fall back to
 * DataBindingUtil.getDefaultComponent() when no component is given. Subclasses implement
 * setBinding to store the variable and schedule a rebind.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.challenge.setup.ChallengeSetupActivity;

public abstract class ChallengeSetupActivityBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @Bindable
  protected ChallengeSetupActivity mBinding;

  protected ChallengeSetupActivityBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    // The container reference is fixed at construction and is the view that pages are shown in.
    this.container = container;
  }

  public abstract void setBinding(@Nullable ChallengeSetupActivity binding);

  @Nullable
  public ChallengeSetupActivity getBinding() {
    return mBinding;
  }

  @NonNull
  public static ChallengeSetupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component so that callers need not supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeSetupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ChallengeSetupActivityBinding>inflateInternal(inflater, R.layout.challenge_setup_activity, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeSetupActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ChallengeSetupActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view to a
    // hierarchy.
    return ViewDataBinding.<ChallengeSetupActivityBinding>inflateInternal(inflater, R.layout.challenge_setup_activity, null, false, component);
  }

  public static ChallengeSetupActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ChallengeSetupActivityBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated tree of this layout instead of inflating a new one.
    return (ChallengeSetupActivityBinding)bind(component, view, R.layout.challenge_setup_activity);
  }
}
