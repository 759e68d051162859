/*
 * Abstract binding for the onboarding_benefits_inflatable layout. It exposes the ViewPager and
 * holds the bound OnboardingBenefitsInflatable, which a subclass stores through setBinding. Each
 * static inflate or bind helper without a component argument passes the default component to a
 * deprecated overload. That overload hands the layout id to ViewDataBinding to inflate or bind the
 * view.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.onboarding.OnboardingBenefitsInflatable;

public abstract class OnboardingBenefitsInflatableBinding extends ViewDataBinding {
  @NonNull
  public final ViewPager pager;

  /**
   * Marked bindable so property changes can be reported for it. Only subclasses assign it.
   */
  @Bindable
  protected OnboardingBenefitsInflatable mBinding;

  protected OnboardingBenefitsInflatableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ViewPager pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pager = pager;
  }

  /**
   * Implementations store the object, mark it dirty and request a rebind.
   */
  public abstract void setBinding(@Nullable OnboardingBenefitsInflatable binding);

  @Nullable
  public OnboardingBenefitsInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static OnboardingBenefitsInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingBenefitsInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot follow LayoutInflater rules: root supplies layout parameters, and the
    // view is added to it only when attachToRoot is true.
    return ViewDataBinding.<OnboardingBenefitsInflatableBinding>inflateInternal(inflater, R.layout.onboarding_benefits_inflatable, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingBenefitsInflatableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingBenefitsInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the root view itself.
    return ViewDataBinding.<OnboardingBenefitsInflatableBinding>inflateInternal(inflater, R.layout.onboarding_benefits_inflatable, null, false, component);
  }

  public static OnboardingBenefitsInflatableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingBenefitsInflatableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view's tags were produced from this layout.
    return (OnboardingBenefitsInflatableBinding)bind(component, view, R.layout.onboarding_benefits_inflatable);
  }
}
