/*
 * Abstract binding for the onboarding_item_bindable layout. It exposes the image and text views
 * and holds the bound OnboardingItemBindable, which a subclass stores through setBinding. Each
 * static helper without a component argument uses the default component and passes the layout id
 * on to ViewDataBinding to inflate or bind the view.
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
import com.oblario.deskcontrol.ui.onboarding.OnboardingItemBindable;

public abstract class OnboardingItemBindableBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Bindable field assigned only by the subclass's setBinding and read back by getBinding.
   */
  @Bindable
  protected OnboardingItemBindable mBinding;

  protected OnboardingItemBindableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  /**
   * Implementations store the object, mark it dirty and request a rebind.
   */
  public abstract void setBinding(@Nullable OnboardingItemBindable binding);

  @Nullable
  public OnboardingItemBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static OnboardingItemBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component to the deprecated overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingItemBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Whether the view is added to root depends on attachToRoot. root may be null.
    return ViewDataBinding.<OnboardingItemBindableBinding>inflateInternal(inflater, R.layout.onboarding_item_bindable, root, attachToRoot, component);
  }

  @NonNull
  public static OnboardingItemBindableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static OnboardingItemBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching it.
    return ViewDataBinding.<OnboardingItemBindableBinding>inflateInternal(inflater, R.layout.onboarding_item_bindable, null, false, component);
  }

  public static OnboardingItemBindableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static OnboardingItemBindableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view was built from onboarding_item_bindable.
    return (OnboardingItemBindableBinding)bind(component, view, R.layout.onboarding_item_bindable);
  }
}
