/*
 * Declares the views of the onboarding layout, a container frame and demo and get-started buttons,
 * plus the bound OnboardingActivity, with static ways to inflate or attach a binding. The
 * overloads without a component use DataBindingUtil's default component and delegate to the
 * deprecated overloads, which use R.layout.onboarding_activity and cast the result. A subclass
 * supplies setBinding.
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

import com.google.android.material.button.MaterialButton;
import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.onboarding.OnboardingActivity;

public abstract class OnboardingActivityBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout container;
    @NonNull
    public final MaterialButton demoButton;
    @NonNull
    public final MaterialButton getStartedButton;
    /**
     * Set only through a subclass's setBinding; getBinding returns null before that.
     */
    @Bindable
    protected OnboardingActivity mBinding;

    protected OnboardingActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameLayout container
        , MaterialButton demoButton
        , MaterialButton getStartedButton
        ) {
        // _localFieldCount is the number of observable slots the subclass tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
        this.demoButton = demoButton;
        this.getStartedButton = getStartedButton;
    }

    public abstract void setBinding(@Nullable OnboardingActivity binding);

    @Nullable
    public OnboardingActivity getBinding() {
        return mBinding;
    }

    @NonNull
    public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The cast assumes the layout's binding is of this type; otherwise a ClassCastException is
        // raised.
        return (OnboardingActivityBinding)inflateInternal(inflater, R.layout.onboarding_activity, root, attachToRoot, component);
    }
    @NonNull
    public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OnboardingActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent and no attach, the root comes back detached and without parent layout
        // params.
        return (OnboardingActivityBinding)inflateInternal(inflater, R.layout.onboarding_activity, null, false, component);
    }
    @NonNull
    public static OnboardingActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static OnboardingActivityBinding bind(@NonNull View view, @Nullable Object component) {
        // Attaches a binding to a view already inflated from this layout instead of inflating a
        // new one.
        return (OnboardingActivityBinding)bind(component, view, R.layout.onboarding_activity);
    }
}
