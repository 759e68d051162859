/*
 * Abstract binding type for the settings_header layout. Its static inflate and bind factories hand
 * the layout id to ViewDataBinding, using the default binding component when none is given. A
 * subclass stores the SettingsHeaderBindable in mBinding through setBinding and schedules the
 * views' refresh.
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

public abstract class SettingsHeaderBinding extends ViewDataBinding {
    @NonNull

    public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates to the four-argument form with the default component, so every inflate path
        // ends in inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates R.layout.settings_header and casts the result; the cast holds only when that
        // layout maps to this binding type.
        return (SettingsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_header, root, attachToRoot, component);
    }
    @NonNull

    @Deprecated
    public static SettingsHeaderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return (SettingsHeaderBinding)ViewDataBinding.inflateInternal(inflater, R.layout.settings_header, null, false, component);
    }
    @NonNull

    public static SettingsHeaderBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull

    @Deprecated
    public static SettingsHeaderBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view that is already inflated from settings_header instead of inflating a new
        // one.
        return (SettingsHeaderBinding)bind(component, view, R.layout.settings_header);
    }
    @Bindable
    @Nullable

    protected com.oblario.deskcontrol.ui.main.more.settings.SettingsHeaderBindable mBinding;

    /**
     * The local field count sizes the base class's table of observed fields.
     */
    protected SettingsHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        ) {
        super(_bindingComponent, _root, _localFieldCount);
    }
    /**
     * Implementations must also mark the binding dirty and request a rebind; assigning mBinding
     * alone would not refresh the views.
     */
    public abstract void setBinding(@Nullable com.oblario.deskcontrol.ui.main.more.settings.SettingsHeaderBindable Binding);
    @Nullable
    public com.oblario.deskcontrol.ui.main.more.settings.SettingsHeaderBindable getBinding() {
        return mBinding;
    }

}
