/*
 * Abstract binding type for the settings_item layout. It exposes the arrow, name and value views
 * and holds the SettingsItemBindable in mBinding. The static factories inflate or bind the layout
 * through ViewDataBinding with the default binding component. A subclass keeps the views in sync
 * in setBinding.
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

public abstract class SettingsItemBinding extends ViewDataBinding {
    @NonNull

    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes the default component on to the four-argument form, which does the actual
        // inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.settings_item; the cast relies on that layout mapping to this binding
        // type.
        return (SettingsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_item, root, attachToRoot, component);
    }
    @NonNull

    @Deprecated
    public static SettingsItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SettingsItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_item, null, false, component);
    }
    @NonNull

    public static SettingsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static SettingsItemBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches to an already inflated settings_item view rather than inflating a new one.
        return (SettingsItemBinding)bind(component, view, R.layout.settings_item);
    }
    /**
     * The arrow, name and value views are supplied by the subclass constructor from its mapped
     * view slots and never change afterwards.
     */
    @NonNull

    public final android.widget.ImageView arrow;
    @NonNull

    public final android.widget.TextView name;
    @NonNull

    public final android.widget.TextView value;
    @Bindable
    @Nullable

    protected com.oblario.deskcontrol.ui.main.more.settings.SettingsItemBindable mBinding;

    /**
     * The local field count sizes the base class's table of observed fields, and the three views
     * are stored as given.
     */
    protected SettingsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
    , android.widget.ImageView arrow, android.widget.TextView name, android.widget.TextView value) {
        super(_bindingComponent, _root, _localFieldCount);
        this.arrow = arrow;
        this.name = name;
        this.value = value;
    }
    /**
     * Implementations must mark the binding dirty and schedule a rebind, or the views keep showing
     * the old item.
     */
    public abstract void setBinding(@Nullable com.oblario.deskcontrol.ui.main.more.settings.SettingsItemBindable Binding);
    @Nullable
    public com.oblario.deskcontrol.ui.main.more.settings.SettingsItemBindable getBinding() {
        return mBinding;
    }

}
