/*
 * Declares the abstract binding for one about list row, exposing its text view and holding one
 * AboutLinkBindable as its bound variable. Each inflate and bind factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.about_item; the overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass implements setBinding and copies the
 * bindable's values into the row.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.more.about.AboutLinkBindable;

public abstract class AboutItemBinding extends ViewDataBinding {
    public final TextView manualBtn;
    /**
     * Bindable property holding the row's data; getBinding returns it as last set, null before any
     * setBinding.
     */
    @Bindable
    protected AboutLinkBindable mBinding;

    public abstract void setBinding(AboutLinkBindable aboutLinkBindable);

    protected AboutItemBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView manualBtn) {
        super(_bindingComponent, _root, _localFieldCount);
        this.manualBtn = manualBtn;
    }

    public AboutLinkBindable getBinding() {
        return this.mBinding;
    }

    /**
     * attachToRoot decides whether the inflated row is added to root, as a list adapter may need
     * when creating rows.
     */
    public static AboutItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AboutItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.about_item, root, attachToRoot, component);
    }

    public static AboutItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutItemBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the row is never attached to a container.
        return (AboutItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.about_item, null, false, component);
    }

    public static AboutItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutItemBinding bind(View view, Object component) {
        // Binds an already inflated view, which must come from the about_item layout for the cast
        // to hold.
        return (AboutItemBinding) bind(component, view, R.layout.about_item);
    }
}
