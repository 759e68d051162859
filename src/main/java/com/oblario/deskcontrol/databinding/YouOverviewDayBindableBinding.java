/*
 * Abstract base for the binding of the you_overview_day_bindable layout. It holds the bound
 * YouOverviewDayBindable and exposes the progress view for direct access. Factories without a
 * component argument use DataBindingUtil's default component. The deprecated variants inflate or
 * bind R.layout.you_overview_day_bindable through ViewDataBinding, and data binding returns the
 * concrete subclass.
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
import com.oblario.deskcontrol.ui.main.you.overview.YouOverviewDayBindable;

public abstract class YouOverviewDayBindableBinding extends ViewDataBinding {

    /**
     * This is set only through the subclass's setBinding and may be null, which empties the views.
     */
    @Bindable
    protected YouOverviewDayBindable mBinding;

    /**
     * This is assigned once by the constructor from the subclass's bindings array (slot 1), so
     * callers can use the progress view without a lookup.
     */
    @NonNull
    public final com.oblario.deskcontrol.ui.widgets.DayProgressOverviewView progress;
    /**
     * _localFieldCount is 0 in the subclass, because no observable fields are tracked.
     */
    protected YouOverviewDayBindableBinding(Object _bindingComponent, View _root, int _localFieldCount, com.oblario.deskcontrol.ui.widgets.DayProgressOverviewView progress) {
        super(_bindingComponent, _root, _localFieldCount);
        this.progress = progress;
    }
    public abstract void setBinding(@Nullable YouOverviewDayBindable binding);

    public YouOverviewDayBindable getBinding() {
        return mBinding;
    }

    @NonNull
    public static YouOverviewDayBindableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static YouOverviewDayBindableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot false, root only supplies layout parameters and the caller attaches
        // the view.
        return ViewDataBinding.<YouOverviewDayBindableBinding>inflateInternal(inflater, R.layout.you_overview_day_bindable, root, attachToRoot, component);
    }
    @NonNull
    public static YouOverviewDayBindableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static YouOverviewDayBindableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // There is no parent, so the returned root view is detached.
        return ViewDataBinding.<YouOverviewDayBindableBinding>inflateInternal(inflater, R.layout.you_overview_day_bindable, null, false, component);
    }
    @NonNull
    public static YouOverviewDayBindableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static YouOverviewDayBindableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view came from you_overview_day_bindable.
        return (YouOverviewDayBindableBinding)bind(component, view, R.layout.you_overview_day_bindable);
    }
}
