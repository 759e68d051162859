/*
 * Binds the month header layout by setting one TextView from the bound header object's text.
 * Setting the object raises a dirty bit and requests a rebind, and executeBindings then copies the
 * text, or null when no object is set. No fields are observed, so later changes inside the object
 * appear only after setBinding is called again or the binding is invalidated.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class YouOverviewMonthHeaderBindableBindingImpl extends YouOverviewMonthHeaderBindableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // No views are looked up by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public YouOverviewMonthHeaderBindableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two view slots: the root ConstraintLayout and the TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private YouOverviewMonthHeaderBindableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, matching the empty onFieldChange.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Sets the full-invalidate bit so the first pass fills in the text.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 marks a full invalidate; with the 0x1 set by setBinding it forms the 0x3
                // mask tested in executeBindings.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while either bit is set.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted; anything else returns false and is ignored.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.you.overview.YouOverviewMonthHeaderBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.you.overview.YouOverviewMonthHeaderBindable Binding) {
        // Stored before the flag is raised so the rebind reads the new object; null clears the
        // text.
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so every call reports no change.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so updates made during binding raise new bits for another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingText = null;
        com.oblario.deskcontrol.ui.main.you.overview.YouOverviewMonthHeaderBindable binding = mBinding;

        // Either bit triggers a read. Example: after setBinding the flags are 0x1, and 0x1 & 0x3 =
        // 1, so getText is read and applied.
        if ((dirtyFlags & 0x3L) != 0) {

                if (binding != null) {
                    // read binding.text
                    bindingText = binding.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Applied under the same mask as the read, so a null object sets the text to null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bindingText);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
        flag mapping end*/
}
