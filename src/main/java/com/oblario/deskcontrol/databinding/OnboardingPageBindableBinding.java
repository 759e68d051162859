/*
 * Abstract binding for the onboarding_page_bindable layout. It exposes the title view and holds
 * the bound OnboardingPageBindable, which a subclass stores through setBinding. Each static
 * inflate or bind helper without a component argument passes the default component to a deprecated
 * overload. That overload hands the layout id to ViewDataBinding.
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
import com.oblario.deskcontrol.ui.onboarding.OnboardingPageBindable;

public abstract class OnboardingPageBindableBinding extends ViewDataBinding {
  @NonNull
  public final TextView title;

  /**
   * Bindable field assigned only by the subclass's setBinding and returned by getBinding.
   */
  @Bindable
  protected OnboardingPageBindable mBinding;

  protected OnboardingPageBindableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.title = title;
  }

  /**
   * Implementations store the object, mark it dirty and request a rebind.
   */
  public abstract void setBinding(@Nullable OnboardingPageBindable binding);

  @Nullable
  public OnboardingPageBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static OnboardingPageBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingPageBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters, and the view is attached to it only when attachToRoot is
    // true.
    return ViewDataBinding.<OnboardingPageBindableBinding>inflateInternal(inflater, R.layout.onboarding_page_bindable, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingPageBindableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingPageBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<OnboardingPageBindableBinding>inflateInternal(inflater, R.layout.onboarding_page_bindable, null, false, component);
  }

  public static OnboardingPageBindableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingPageBindableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was built from onboarding_page_bindable.
    return (OnboardingPageBindableBinding)bind(component, view, R.layout.onboarding_page_bindable);
  }
}
