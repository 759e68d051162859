/*
 * Gives typed access to the terms_summary screen: a toolbar, a title and two buttons. Its one
 * variable is the TermsSummaryActivity itself, which supplies the texts, the list content and the
 * click handlers. inflate or bind passes the layout id to ViewDataBinding to build the concrete
 * binding. setBinding must follow before the views show content or react to clicks.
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

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.onboarding.TermsSummaryActivity;

public abstract class TermsSummaryBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final MaterialToolbar toolbar;

  /**
   * Holds the activity passed to setBinding, and getBinding returns it unchanged; it is null until
   * set.
   */
  @Bindable
  protected TermsSummaryActivity mBinding;

  protected TermsSummaryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton primaryButton, MaterialButton secondaryButton, TextView title,
      MaterialToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.title = title;
    this.toolbar = toolbar;
  }

  /**
   * The subclass stores the activity, marks it dirty and schedules a rebind that rewires the
   * texts, the list and the listeners.
   */
  public abstract void setBinding(@Nullable TermsSummaryActivity Binding);

  @Nullable
  public TermsSummaryActivity getBinding() {
    return mBinding;
  }

  @NonNull
  public static TermsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is also added to root; otherwise root only
    // supplies layout params.
    return ViewDataBinding.<TermsSummaryBinding>inflateInternal(inflater, R.layout.terms_summary, root, attachToRoot, component);
  }

  @NonNull
  public static TermsSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root view is returned detached.
    return ViewDataBinding.<TermsSummaryBinding>inflateInternal(inflater, R.layout.terms_summary, null, false, component);
  }

  public static TermsSummaryBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsSummaryBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from terms_summary, since the cast relies on that layout
    // id.
    return (TermsSummaryBinding)bind(component, view, R.layout.terms_summary);
  }
}
