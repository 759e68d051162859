/*
 * Abstract base for the binding of the you_fragment layout: it holds the bound YouFragment and
 * offers static inflate and bind factories. Each factory without a component argument calls its
 * sibling with DataBindingUtil's default component. The deprecated variants then call
 * ViewDataBinding.inflateInternal or bind with R.layout.you_fragment, and data binding returns the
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
import com.oblario.deskcontrol.ui.main.you.YouFragment;

public abstract class YouFragmentBinding extends ViewDataBinding {

    @Bindable
    protected YouFragment mBinding;

    /**
     * _localFieldCount is the number of observable slots the subclass tracks;
     * YouFragmentBindingImpl passes 1.
     */
    protected YouFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    public abstract void setBinding(@Nullable YouFragment binding);

    public YouFragment getBinding() {
        return mBinding;
    }

    @NonNull
    public static YouFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static YouFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the new view is added to root. With false, root only supplies
        // layout parameters.
        return ViewDataBinding.<YouFragmentBinding>inflateInternal(inflater, R.layout.you_fragment, root, attachToRoot, component);
    }
    @NonNull
    public static YouFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @NonNull
    @Deprecated
    public static YouFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and attachToRoot false, the caller must attach the returned root view.
        return ViewDataBinding.<YouFragmentBinding>inflateInternal(inflater, R.layout.you_fragment, null, false, component);
    }
    @NonNull
    public static YouFragmentBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method receives DataBindingComponent instance as type Object instead of
     * type DataBindingComponent.
     */
    @Deprecated
    public static YouFragmentBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast assumes the view was inflated from you_fragment.
        return (YouFragmentBinding)bind(component, view, R.layout.you_fragment);
    }
}
