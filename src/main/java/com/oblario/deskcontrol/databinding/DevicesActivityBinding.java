/*
 * Declares the container FrameLayout and the DevicesActivity variable for bindings of the
 * devices_activity layout, plus static factories that inflate that layout or bind an already
 * inflated view. The component-free factories pass DataBindingUtil's default component to their
 * deprecated twins, which call ViewDataBinding with the layout id.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.connection.DevicesActivity;

public abstract class DevicesActivityBinding extends ViewDataBinding {
    /**
     * The layout's root view; the subclass hands it the current page through setInflatable.
     */
    @NonNull
    public final FrameLayout container;
    @Bindable
    protected DevicesActivity mBinding;
    protected DevicesActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }
    /**
     * Subclasses store the value in mBinding and schedule a rebind.
     */
    public abstract void setBinding(@Nullable DevicesActivity binding);

    @Nullable
    public DevicesActivity getBinding() {
        return mBinding;
    }

    @NonNull
    public static DevicesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DevicesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DevicesActivityBinding>inflateInternal(inflater, R.layout.devices_activity, root, attachToRoot, component);
    }
    @NonNull
    public static DevicesActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DevicesActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates detached, with no parent, so the caller must add the returned root itself.
        return ViewDataBinding.<DevicesActivityBinding>inflateInternal(inflater, R.layout.devices_activity, null, false, component);
    }
    public static DevicesActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is deprecated and you should use the one without the component parameter.
     */
    @Deprecated
    public static DevicesActivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (DevicesActivityBinding)bind(component, view, R.layout.devices_activity);
    }
}
