/*
 * Declares the views and the ControlNotConnectedInflatable variable shared by bindings of the
 * control_not_connected_inflatable layout, and offers static factories that inflate that layout or
 * bind an existing view. Each factory without a component argument passes DataBindingUtil's
 * default component to its deprecated twin, which calls ViewDataBinding with the layout id.
 * Subclasses supply setBinding and the view updates.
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
import com.oblario.deskcontrol.ui.main.control.ControlNotConnectedInflatable;

public abstract class ControlNotConnectedInflatableBinding extends ViewDataBinding {
    @NonNull
    public final TextView body;
    @NonNull
    public final TextView title;
    /**
     * Holds the current model. getBinding returns it, and it stays null until a subclass's
     * setBinding stores one.
     */
    @Bindable
    protected ControlNotConnectedInflatable mBinding;
    protected ControlNotConnectedInflatableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView body
        , TextView title
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.body = body;
        this.title = title;
    }
    public abstract void setBinding(@Nullable ControlNotConnectedInflatable binding);

    @Nullable
    public ControlNotConnectedInflatable getBinding() {
        return mBinding;
    }

    @NonNull
    public static ControlNotConnectedInflatableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot false, root only supplies layout parameters and the caller adds the
        // view itself.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControlNotConnectedInflatableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ControlNotConnectedInflatableBinding>inflateInternal(inflater, R.layout.control_not_connected_inflatable, root, attachToRoot, component);
    }
    @NonNull
    public static ControlNotConnectedInflatableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ControlNotConnectedInflatableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Uses a null parent and attachToRoot false, so the view comes back detached and without
        // layout parameters from a parent.
        return ViewDataBinding.<ControlNotConnectedInflatableBinding>inflateInternal(inflater, R.layout.control_not_connected_inflatable, null, false, component);
    }
    public static ControlNotConnectedInflatableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is deprecated and you should use the one without the component parameter.
     */
    @Deprecated
    public static ControlNotConnectedInflatableBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from control_not_connected_inflatable, looked up by that
        // layout id.
        return (ControlNotConnectedInflatableBinding)bind(component, view, R.layout.control_not_connected_inflatable);
    }
}
