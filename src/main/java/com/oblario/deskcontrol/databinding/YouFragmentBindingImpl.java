/*
 * Shows the YouFragment's current page inside the root FrameLayout by passing the Inflatable held
 * in currentPage, an ObservableField, to setInflatable. Changes arrive at two levels. setBinding
 * sets bit 0x2 when a different fragment is bound. The observer on local slot 0 sets bit 0x1 when
 * the field's content changes. Both lead through a rebind to executeBindings, which moves the
 * observer to the fragment's current field, reads its value and inflates it into rootLayout.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class YouFragmentBindingImpl extends YouFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view here is found by tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    // state
    private long mDirtyFlags = -1L;
    public YouFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // A single slot holds the FrameLayout root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private YouFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, index 0, is reserved for binding.currentPage.
        super(bindingComponent, root, 1
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-invalidate bit and lies inside the 0x7 mask tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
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
            setBinding((com.oblario.deskcontrol.ui.main.you.YouFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.you.YouFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the one registered by updateRegistration(0, ...) in executeBindings.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingCurrentPage((androidx.databinding.ObservableField<com.oblario.deskcontrol.ui.util.binding.Inflatable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingCurrentPage(androidx.databinding.ObservableField<com.oblario.deskcontrol.ui.util.binding.Inflatable> BindingCurrentPage, int fieldId) {
        // ObservableField.set reports fieldId 0. Returning true makes the base class request a
        // rebind, while other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and reset share one lock, so a change that arrives during the pass is kept for
        // the next one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.oblario.deskcontrol.ui.util.binding.Inflatable> bindingCurrentPage = null;
        com.oblario.deskcontrol.ui.util.binding.Inflatable bindingCurrentPageGet = null;
        com.oblario.deskcontrol.ui.main.you.YouFragment binding = mBinding;

        // Any of the three bits, a field change, a new fragment or a full invalidate, re-reads the
        // whole chain.
        if ((dirtyFlags & 0x7L) != 0) {



                if (binding != null) {
                    // read binding.currentPage
                    bindingCurrentPage = binding.getCurrentPage();
                }
                // This must run every pass: it moves the slot-0 observer to the current field, or
                // drops it when the field is null, so a field that is no longer in use stops
                // triggering rebinds.
                updateRegistration(0, bindingCurrentPage);


                // A null field, or a null fragment, leaves the value null, and that null is passed
                // to setInflatable.
                if (bindingCurrentPage != null) {
                    // read binding.currentPage.get()
                    bindingCurrentPageGet = bindingCurrentPage.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x7L) != 0) {

            com.oblario.deskcontrol.ui.util.binding.adapters.ViewGroupBindingsKt.setInflatable(this.rootLayout, bindingCurrentPageGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): binding.currentPage
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
    flag mapping end*/
}
