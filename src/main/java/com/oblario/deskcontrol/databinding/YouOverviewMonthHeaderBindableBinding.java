/*
 * Declares the binding for the month header layout. It holds the bound header object and offers
 * static ways to inflate that layout or wrap an already inflated view, each returning this binding
 * type.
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
import com.oblario.deskcontrol.ui.main.you.overview.YouOverviewMonthHeaderBindable;

public abstract class YouOverviewMonthHeaderBindableBinding extends ViewDataBinding {
    // variables
    @Bindable
    protected YouOverviewMonthHeaderBindable mBinding;
    // getters
    public YouOverviewMonthHeaderBindable getBinding() {
            // Returns whatever setBinding last stored, possibly null.
            return mBinding;}
    // setters
    public abstract void setBinding(@Nullable YouOverviewMonthHeaderBindable Binding);

    // constructor
    protected YouOverviewMonthHeaderBindableBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        // The local field count tells the base class how many observable fields the concrete
        // binding watches.
        super(_bindingComponent, _root, _localFieldCount);
    }

    @NonNull
    public static YouOverviewMonthHeaderBindableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; the overloads with a component argument let callers
        // pass their own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static YouOverviewMonthHeaderBindableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the month header layout by its id and casts the result to this binding type.
        return (YouOverviewMonthHeaderBindableBinding)inflateInternal(inflater, R.layout.you_overview_month_header_bindable, root, attachToRoot, component);
    }

    @NonNull
    public static YouOverviewMonthHeaderBindableBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with the default component, like the parent-taking overload above.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static YouOverviewMonthHeaderBindableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the caller must add the returned root view to a hierarchy
        // itself.
        return (YouOverviewMonthHeaderBindableBinding)inflateInternal(inflater, R.layout.you_overview_month_header_bindable, null, false, component);
    }

    public static YouOverviewMonthHeaderBindableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static YouOverviewMonthHeaderBindableBinding bind(@NonNull View view, @Nullable Object component) {
        // Wraps a view already inflated from the month header layout instead of inflating a new
        // one.
        return (YouOverviewMonthHeaderBindableBinding)bind(component, view, R.layout.you_overview_month_header_bindable);
    }


}
