/*
 * Gives typed access to the you_daily_day_bindable layout, bound to a YouDailyDayBindable; its one
 * exposed view is a DayProgressOverviewView. Instances come from inflate or bind, which pass the
 * layout id to ViewDataBinding to build the concrete subclass. setBinding then supplies the day
 * data.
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

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.you.daily.YouDailyDayBindable;
import com.oblario.deskcontrol.ui.widgets.DayProgressOverviewView;

public abstract class YouDailyDayBindableBinding extends ViewDataBinding {
  @NonNull
  public final DayProgressOverviewView progress;

  /**
   * Holds the value last given to setBinding, as returned by getBinding; it is null until set.
   */
  @Bindable
  protected YouDailyDayBindable mBinding;

  protected YouDailyDayBindableBinding(Object _bindingComponent, View _root, int _localFieldCount,
      DayProgressOverviewView progress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.progress = progress;
  }

  /**
   * Abstract here, so storing the value and refreshing progress is left to the concrete subclass.
   */
  public abstract void setBinding(@Nullable YouDailyDayBindable Binding);

  @Nullable
  public YouDailyDayBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static YouDailyDayBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default component from DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouDailyDayBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the inflated view is added to root or root only supplies layout
    // params.
    return ViewDataBinding.<YouDailyDayBindableBinding>inflateInternal(inflater, R.layout.you_daily_day_bindable, root, attachToRoot, component);
  }

  @NonNull
  public static YouDailyDayBindableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static YouDailyDayBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent, so the view comes back detached.
    return ViewDataBinding.<YouDailyDayBindableBinding>inflateInternal(inflater, R.layout.you_daily_day_bindable, null, false, component);
  }

  public static YouDailyDayBindableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static YouDailyDayBindableBinding bind(@NonNull View view, @Nullable Object component) {
    // Used for a view already inflated from you_daily_day_bindable, since the cast relies on that
    // layout id.
    return (YouDailyDayBindableBinding)bind(component, view, R.layout.you_daily_day_bindable);
  }
}
