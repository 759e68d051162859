/*
 * Gives typed access to the terms_summary_item layout, an icon ImageView and a TextView, bound to
 * a TermsSummaryBindable. Callers create it with inflate or bind, which let ViewDataBinding build
 * the concrete subclass. They then supply the item with setBinding.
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
import com.oblario.deskcontrol.ui.onboarding.TermsSummaryBindable;

public abstract class TermsSummaryItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Holds the last item passed to setBinding, and getBinding returns it; it is null until set.
   */
  @Bindable
  protected TermsSummaryBindable mBinding;

  protected TermsSummaryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  /**
   * The subclass stores the item and schedules a rebind that sets both the icon and the text.
   */
  public abstract void setBinding(@Nullable TermsSummaryBindable Binding);

  @Nullable
  public TermsSummaryBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static TermsSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated view is added to root; otherwise root only supplies
    // layout params.
    return ViewDataBinding.<TermsSummaryItemBinding>inflateInternal(inflater, R.layout.terms_summary_item, root, attachToRoot, component);
  }

  @NonNull
  public static TermsSummaryItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static TermsSummaryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the view comes back detached.
    return ViewDataBinding.<TermsSummaryItemBinding>inflateInternal(inflater, R.layout.terms_summary_item, null, false, component);
  }

  public static TermsSummaryItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static TermsSummaryItemBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from terms_summary_item, since the cast depends on that
    // layout id.
    return (TermsSummaryItemBinding)bind(component, view, R.layout.terms_summary_item);
  }
}
