/*
 * Declares the abstract binding for the challenge level choice screen, exposing one frame
 * container and holding one ChallengeLevelChoiceActivity as its bound variable. Each inflate and
 * bind factory ends in ViewDataBinding's inflateInternal or bind with
 * R.layout.challenge_level_choice_activity. The overloads without a component pass
 * DataBindingUtil's default component. The concrete subclass implements setBinding and applies the
 * activity to the views.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeLevelChoiceActivity;

public abstract class ChallengeLevelChoiceActivityBinding extends ViewDataBinding {
    /**
     * The single layout view this binding exposes, handed in already looked up by the subclass.
     */
    public final FrameLayout container;
    /**
     * Bindable property holding the activity; getBinding returns it as last set, null before any
     * setBinding.
     */
    @Bindable
    protected ChallengeLevelChoiceActivity mBinding;

    public abstract void setBinding(ChallengeLevelChoiceActivity challengeLevelChoiceActivity);

    /**
     * _localFieldCount is the number of observed fields the base class tracks for this layout.
     */
    protected ChallengeLevelChoiceActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout container) {
        super(_bindingComponent, _root, _localFieldCount);
        this.container = container;
    }

    public ChallengeLevelChoiceActivity getBinding() {
        return this.mBinding;
    }

    /**
     * attachToRoot decides whether the inflated view is added to root; root can be null.
     */
    public static ChallengeLevelChoiceActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChallengeLevelChoiceActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        return (ChallengeLevelChoiceActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.challenge_level_choice_activity, root, attachToRoot, component);
    }

    public static ChallengeLevelChoiceActivityBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChallengeLevelChoiceActivityBinding inflate(LayoutInflater inflater, Object component) {
        // Inflates with no parent, so the result is never attached to a container.
        return (ChallengeLevelChoiceActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.challenge_level_choice_activity, null, false, component);
    }

    public static ChallengeLevelChoiceActivityBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ChallengeLevelChoiceActivityBinding bind(View view, Object component) {
        // Binds an already inflated view, which must come from the challenge level choice layout
        // for the cast to hold.
        return (ChallengeLevelChoiceActivityBinding) bind(component, view, R.layout.challenge_level_choice_activity);
    }
}
