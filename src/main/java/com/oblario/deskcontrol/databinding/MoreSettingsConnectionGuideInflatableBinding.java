/*
 * Declares the view references and bound MoreSettingsConnectionGuideInflatable for the connection
 * guide layout, with static ways to create or attach a binding. The overloads without a component
 * pass DataBindingUtil's default component to the deprecated overloads, which inflate or bind
 * R.layout.more_settings_connection_guide_inflatable and cast the result to this type. A subclass
 * supplies setBinding, which stores the object and refreshes the views.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.more.connection.MoreSettingsConnectionGuideInflatable;

public abstract class MoreSettingsConnectionGuideInflatableBinding extends ViewDataBinding {
    @NonNull
    public final ImageView bluetoothImage;
    @NonNull
    public final TextView bluetoothText;
    @NonNull
    public final ImageView dongleImage;
    @NonNull
    public final TextView dongleText;
    @NonNull
    public final ConstraintLayout parent;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Set only through a subclass's setBinding; getBinding returns null until then.
     */
    @Bindable
    protected MoreSettingsConnectionGuideInflatable mBinding;

    protected MoreSettingsConnectionGuideInflatableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView bluetoothImage
        , TextView bluetoothText
        , ImageView dongleImage
        , TextView dongleText
        , ConstraintLayout parent
        , Toolbar toolbar
        ) {
        // _localFieldCount is the number of observable slots the subclass tracks, passed to the
        // base class unchanged.
        super(_bindingComponent, _root, _localFieldCount);
        this.bluetoothImage = bluetoothImage;
        this.bluetoothText = bluetoothText;
        this.dongleImage = dongleImage;
        this.dongleText = dongleText;
        this.parent = parent;
        this.toolbar = toolbar;
    }

    public abstract void setBinding(@Nullable MoreSettingsConnectionGuideInflatable binding);

    @Nullable
    public MoreSettingsConnectionGuideInflatable getBinding() {
        return mBinding;
    }

    @NonNull
    public static MoreSettingsConnectionGuideInflatableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoreSettingsConnectionGuideInflatableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast relies on this layout's binding being of this type; another type would raise
        // ClassCastException.
        return (MoreSettingsConnectionGuideInflatableBinding)inflateInternal(inflater, R.layout.more_settings_connection_guide_inflatable, root, attachToRoot, component);
    }
    @NonNull
    public static MoreSettingsConnectionGuideInflatableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoreSettingsConnectionGuideInflatableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and no attach, so the returned root is detached and receives no
        // parent layout params.
        return (MoreSettingsConnectionGuideInflatableBinding)inflateInternal(inflater, R.layout.more_settings_connection_guide_inflatable, null, false, component);
    }
    @NonNull
    public static MoreSettingsConnectionGuideInflatableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static MoreSettingsConnectionGuideInflatableBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout rather than inflating a
        // new one.
        return (MoreSettingsConnectionGuideInflatableBinding)bind(component, view, R.layout.more_settings_connection_guide_inflatable);
    }
}
