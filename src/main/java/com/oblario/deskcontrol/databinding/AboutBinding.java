/*
 * Declares the abstract binding for the about layout, exposing its content text, root constraint
 * layout, list and toolbar, and holding one AboutActivity as its bound variable. Each inflate and
 * bind factory ends in ViewDataBinding's inflateInternal or bind with R.layout.about. The
 * overloads without a component pass DataBindingUtil's default component. A concrete subclass
 * implements setBinding and schedules the rebind that copies values into these views.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.more.about.AboutActivity;

public abstract class AboutBinding extends ViewDataBinding {
    public final TextView contentTv;
    public final ConstraintLayout linearLayout;
    /**
     * Marks the bound activity as a bindable property; getBinding returns it as last set, and it
     * is null before the first setBinding.
     */
    @Bindable
    protected AboutActivity mBinding;
    public final RecyclerView list;
    public final Toolbar toolbar;

    public abstract void setBinding(AboutActivity aboutActivity);

    /**
     * Takes views the subclass has already looked up in the inflated layout; _localFieldCount is
     * the number of observed fields the base class tracks.
     */
    protected AboutBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView contentTv, ConstraintLayout linearLayout, RecyclerView list, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentTv = contentTv;
        this.linearLayout = linearLayout;
        this.list = list;
        this.toolbar = toolbar;
    }

    public AboutActivity getBinding() {
        return this.mBinding;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; root can be null.
     */
    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (AboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.about, root, attachToRoot, component);
    }

    public static AboutBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the result is never attached to a container.
        return (AboutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.about, null, false, component);
    }

    public static AboutBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AboutBinding bind(View view, Object component) {
        // Binds an already inflated view, which must come from the about layout for the cast to
        // hold.
        return (AboutBinding) bind(component, view, R.layout.about);
    }
}
