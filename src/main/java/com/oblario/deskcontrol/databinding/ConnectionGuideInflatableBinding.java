/*
 * Declares the public face of the connection-guide screen binding: final fields for the eight
 * views a subclass passes in, the ConnectionGuideInflatable model in mBinding, and static
 * factories that inflate R.layout.connection_guide_inflatable or bind an existing view. The
 * constructor only stores the views; wiring the model to them is left to the subclass's
 * setBinding, and the factories return whatever binding the base class builds for that layout,
 * cast to this type.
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

public abstract class ConnectionGuideInflatableBinding extends ViewDataBinding {
    @NonNull
    public final com.google.android.material.button.MaterialButton bluetoothLocation;
    @NonNull
    public final android.widget.ImageView instructionsImage;
    @NonNull
    public final com.google.android.material.button.MaterialButton instructionsSwitch;
    @NonNull
    public final android.widget.TextView instructionsText;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout parent;
    @NonNull
    public final com.oblario.deskcontrol.ui.widgets.PulseView pulse;
    @NonNull
    public final android.widget.TextView searchingText;
    @NonNull
    public final androidx.appcompat.widget.Toolbar toolbar;
    /**
     * Read by getBinding and written only through the subclass's setBinding; null until a model is
     * set.
     */
    @Bindable
    protected com.oblario.deskcontrol.ui.connection.guide.ConnectionGuideInflatable mBinding;

    protected ConnectionGuideInflatableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.button.MaterialButton bluetoothLocation
        , android.widget.ImageView instructionsImage
        , com.google.android.material.button.MaterialButton instructionsSwitch
        , android.widget.TextView instructionsText
        , androidx.constraintlayout.widget.ConstraintLayout parent
        , com.oblario.deskcontrol.ui.widgets.PulseView pulse
        , android.widget.TextView searchingText
        , androidx.appcompat.widget.Toolbar toolbar
    ) {
        // The local field count tells the base class how many observables the subclass may
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.bluetoothLocation = bluetoothLocation;
        this.instructionsImage = instructionsImage;
        this.instructionsSwitch = instructionsSwitch;
        this.instructionsText = instructionsText;
        this.parent = parent;
        this.pulse = pulse;
        this.searchingText = searchingText;
        this.toolbar = toolbar;
    }
    public abstract void setBinding(@Nullable com.oblario.deskcontrol.ui.connection.guide.ConnectionGuideInflatable binding);
    @Nullable
    public com.oblario.deskcontrol.ui.connection.guide.ConnectionGuideInflatable getBinding() {
        return mBinding;
    }

    @NonNull
    public static ConnectionGuideInflatableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default component held by DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConnectionGuideInflatableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // With attachToRoot true the inflated layout is added to root; the cast holds because the
        // layout id names this binding's layout.
        return ((ConnectionGuideInflatableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.connection_guide_inflatable, root, attachToRoot, component));
    }
    @NonNull
    public static ConnectionGuideInflatableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ConnectionGuideInflatableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates with no parent and without attaching, so the caller must add the returned
        // binding's root to a view hierarchy.
        return ((ConnectionGuideInflatableBinding)ViewDataBinding.inflateInternal(inflater, R.layout.connection_guide_inflatable, null, false, component));
    }
    public static ConnectionGuideInflatableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ConnectionGuideInflatableBinding bind(@NonNull View view, @Nullable Object component) {
        // The view must be the root of a connection_guide_inflatable layout for the cast to this
        // type to hold.
        return (ConnectionGuideInflatableBinding)bind(component, view, R.layout.connection_guide_inflatable);
    }
}
