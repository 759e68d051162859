/*
 * Connects an OnboardingItemBindable to a layout with an image and a text view. setBinding sets
 * dirty bit 0x1, and invalidateAll sets 0x2. executeBindings copies and clears the flags under the
 * lock. On either bit, it reads the icon resource and text from the object and applies them.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OnboardingItemBindableBindingImpl extends OnboardingItemBindableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    private long mDirtyFlags = -1L;

    public OnboardingItemBindableBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root layout, 1 the image and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OnboardingItemBindableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Sets bit 0x2 so the first pass applies values even before an object is set.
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
        // Only variable id 1 is handled. Other ids return false.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.onboarding.OnboardingItemBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.deskcontrol.ui.onboarding.OnboardingItemBindable Binding) {
        this.mBinding = Binding;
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
            // Cleared under the lock so a setBinding during the pass triggers another pass.
            mDirtyFlags = 0;
        }
        // Stays 0 when no object is bound, and that 0 is still passed to setImageFromResourceId.
        int bindingIconRes = 0;
        com.oblario.deskcontrol.ui.onboarding.OnboardingItemBindable binding = mBinding;
        java.lang.String bindingText = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null object leaves the resource id 0 and the text null.
                if (binding != null) {
                    // read binding.getIconRes()
                    bindingIconRes = binding.getIconRes();
                    // read binding.getText()
                    bindingText = binding.getText();
                }
        }
        // Uses the same 0x3 mask as the read step, so both bits lead to the views being updated.
        if ((dirtyFlags & 0x3L) != 0) {

            com.oblario.deskcontrol.ui.util.binding.adapters.ImageViewBindingsKt.setImageFromResourceId(this.image, bindingIconRes);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.text, bindingText);
        }
    }
}
