/*
 * Abstract base for the binding of the you_overview_inflatable layout. It holds the bound
 * YouOverviewInflatable and exposes the daily button and the toolbar guideline as final fields set
 * once at construction. Factories without a component argument forward to their siblings with
 * DataBindingUtil's default component. The deprecated variants call
 * ViewDataBinding.inflateInternal or bind with R.layout.you_overview_inflatable, and data binding
 * returns the concrete subclass. Subclasses implement setBinding.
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
import com.oblario.deskcontrol.ui.main.you.overview.YouOverviewInflatable;

public abstract class YouOverviewInflatableBinding extends ViewDataBinding {

    @Bindable
    protected YouOverviewInflatable mBinding;

    /**
     * These view references are final and assigned only in the constructor, so they always point
     * at the views of this one inflated layout.
     */
    @NonNull
    public final com.google.android.material.button.MaterialButton dailyButton;
    @NonNull
    public final androidx.constraintlayout.widget.Guideline toolbarGuideline;
    /**
     * _localFieldCount tells the base class how many observable slots the subclass will register.
     * The two views come from the subclass's bindings array.
     */
    protected YouOverviewInflatableBinding(Object _bindingComponent, View _root, int _localFieldCount, com.google.android.material.button.MaterialButton dailyButton, androidx.constraintlayout.widget.Guideline toolbarGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.dailyButton = dailyButton;
        this.toolbarGuideline = toolbarGuideline;
    }
    public abstract void setBinding(@Nullable YouOverviewInflatable binding);

    public YouOverviewInflatable getBinding() {
        return mBinding;
    }

    @NonNull
    public static YouOverviewInflatableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static YouOverviewInflatableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // When attachToRoot is true the inflated view is added to root; otherwise root only
        // supplies layout parameters.
        return ViewDataBinding.<YouOverviewInflatableBinding>inflateInternal(inflater, R.layout.you_overview_inflatable, root, attachToRoot, component);
    }
    @NonNull
    public static YouOverviewInflatableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static YouOverviewInflatableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given, so the caller must attach the returned root view.
        return ViewDataBinding.<YouOverviewInflatableBinding>inflateInternal(inflater, R.layout.you_overview_inflatable, null, false, component);
    }
    @NonNull
    public static YouOverviewInflatableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static YouOverviewInflatableBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from you_overview_inflatable.
        return (YouOverviewInflatableBinding)bind(component, view, R.layout.you_overview_inflatable);
    }
}
