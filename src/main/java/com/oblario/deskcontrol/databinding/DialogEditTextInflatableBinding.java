/*
 * Declares the two TextViews and two EditTexts of the dialog_edit_text_inflatable layout and the
 * DialogEditTextInflatable variable that bindings of it hold, with static factories to inflate the
 * layout or bind an existing view. Factories without a component argument pass DataBindingUtil's
 * default component to their deprecated twins, which call ViewDataBinding with the layout id.
 * Subclasses supply setBinding.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.util.DialogEditTextInflatable;

public abstract class DialogEditTextInflatableBinding extends ViewDataBinding {
    @NonNull
    public final TextView labelLsd;
    @NonNull
    public final TextView labelMsd;
    @NonNull
    public final EditText valueLsd;
    @NonNull
    public final EditText valueMsd;
    /**
     * Current model, returned by getBinding; it stays null until a subclass's setBinding stores
     * one.
     */
    @Bindable
    protected DialogEditTextInflatable mBinding;
    /**
     * The views arrive already found in the inflated layout and are kept in final fields, so they
     * stay the same for the life of the binding.
     */
    protected DialogEditTextInflatableBinding(Object _bindingComponent, View _root, int _localFieldCount
        , TextView labelLsd
        , TextView labelMsd
        , EditText valueLsd
        , EditText valueMsd
        ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.labelLsd = labelLsd;
        this.labelMsd = labelMsd;
        this.valueLsd = valueLsd;
        this.valueMsd = valueMsd;
    }
    public abstract void setBinding(@Nullable DialogEditTextInflatable binding);

    @Nullable
    public DialogEditTextInflatable getBinding() {
        return mBinding;
    }

    @NonNull
    public static DialogEditTextInflatableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With attachToRoot true the inflated view is added to root; with false, root is used only
        // for layout parameters.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEditTextInflatableBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogEditTextInflatableBinding>inflateInternal(inflater, R.layout.dialog_edit_text_inflatable, root, attachToRoot, component);
    }
    @NonNull
    public static DialogEditTextInflatableBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static DialogEditTextInflatableBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogEditTextInflatableBinding>inflateInternal(inflater, R.layout.dialog_edit_text_inflatable, null, false, component);
    }
    public static DialogEditTextInflatableBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    /**
     * This method is deprecated and you should use the one without the component parameter.
     */
    @Deprecated
    public static DialogEditTextInflatableBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds a view already inflated from dialog_edit_text_inflatable, looked up by that layout
        // id.
        return (DialogEditTextInflatableBinding)bind(component, view, R.layout.dialog_edit_text_inflatable);
    }
}
