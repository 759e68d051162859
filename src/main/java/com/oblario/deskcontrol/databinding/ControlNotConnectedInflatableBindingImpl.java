/*
 * Binds a ControlNotConnectedInflatable to a layout with a title, a body and a button. The model's
 * title, body and button text go to the three text views, and a click on the button calls the
 * model's onButtonClick. Nothing is observed, so the views change only when setBinding or
 * invalidateAll sets a dirty bit and executeBindings later runs. Both bits lead to the same full
 * rewrite.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ControlNotConnectedInflatableBindingImpl extends ControlNotConnectedInflatableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No view is mapped by id, so mapBindings finds all four slots through layout tags.
        sViewsWithIds = null;
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    /**
     * Cached click listener, created on the first pass that has a model and then reused with only
     * its target replaced.
     */
    private ControlNotConnectedInflatableBindingImpl.OnClickListenerImpl mBindingOnButtonClickAndroidViewViewOnClickListener;

    public ControlNotConnectedInflatableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ControlNotConnectedInflatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // There are zero observable fields, so no change callback can arrive and onFieldChange
        // simply returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.body.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // invalidateAll sets bit 0x2, so the first pass writes every view even before a model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.control.ControlNotConnectedInflatable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.control.ControlNotConnectedInflatable Binding) {
        // Bit 0x1 is set under the lock after the field write. notifyPropertyChanged(1) tells
        // observers of this binding that its variable changed, and requestRebind schedules
        // executeBindings.
        mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence bindingBody = null;
        ControlNotConnectedInflatableBindingImpl.OnClickListenerImpl bindingOnButtonClickAndroidViewViewOnClickListener = null;
        java.lang.CharSequence bindingTitle = null;
        java.lang.CharSequence bindingButtonText = null;
        com.oblario.deskcontrol.ui.main.control.ControlNotConnectedInflatable binding = mBinding;

        // 0x3 covers both bits, so a new model and invalidateAll do the same work. With a null
        // model every local stays null, and the texts and the listener are cleared below.
        if ((dirtyFlags & 0x3L) != 0) {


            if (binding != null) {
                // read binding.body
                bindingBody = binding.getBody();
                // read binding.title
                bindingTitle = binding.getTitle();
                // read binding.buttonText
                bindingButtonText = binding.getButtonText();
                // read binding::onButtonClick
                bindingOnButtonClickAndroidViewViewOnClickListener = (((mBindingOnButtonClickAndroidViewViewOnClickListener == null) ? (mBindingOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnButtonClickAndroidViewViewOnClickListener).setValue(binding));
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, bindingBody);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bindingButtonText);
            // A null listener leaves the button without a click handler, which is what happens
            // when the model is null.
            this.mboundView3.setOnClickListener(bindingOnButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, bindingTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.control.ControlNotConnectedInflatable value;
        /**
         * Returns null for a null model, so the button gets no listener rather than one with no
         * target; otherwise it returns this same instance.
         */
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.control.ControlNotConnectedInflatable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls the model stored by the latest setValue, so clicks reach the model of the most
            // recent pass.
            this.value.onButtonClick(arg0); 
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
}
