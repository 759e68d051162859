/*
 * Keeps flowContainer in step with the current page of a FavoritePositionFragment. Setting the
 * fragment sets flag 0x2 and a change in its currentPage observable sets flag 0x1, and either one
 * requests a rebind. executeBindings takes and clears the flags, re-registers on the current
 * currentPage field, reads its value and passes it with flowContainer to setInflatable. The flags
 * are read and written only under the object's lock.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class FavoritePositionFragmentBindingImpl extends FavoritePositionFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    public FavoritePositionFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One view is collected, and since the root is the FrameLayout itself, bindings[0] becomes
        // flowContainer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private FavoritePositionFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable slot, slot 0, for the fragment's currentPage field.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.flowContainer.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is flag 2, the full-invalidate bit, which mask 0x7 in executeBindings
                // includes.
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
        // Only variable id 1 is accepted; any other id returns false and leaves the binding
        // unchanged.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Flag 0x2 marks a new fragment, so the next pass re-reads currentPage from it.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the only registration, so any other slot returns false and causes no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingCurrentPage((androidx.databinding.ObservableField<com.oblario.deskcontrol.ui.util.binding.Inflatable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingCurrentPage(androidx.databinding.ObservableField<com.oblario.deskcontrol.ui.util.binding.Inflatable> BindingCurrentPage, int fieldId) {
        // fieldId 0 means the whole observable changed; other property ids are ignored.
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
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are taken and cleared under the lock, so a page change during this pass
            // sets a fresh bit and causes another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Binding
        com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionFragment Binding = mBinding;
        // Binding.currentPage.get()
        com.oblario.deskcontrol.ui.util.binding.Inflatable BindingCurrentPageGet = null;
        // Binding.currentPage
        androidx.databinding.ObservableField<com.oblario.deskcontrol.ui.util.binding.Inflatable> BindingCurrentPage = null;

        // 0x7 covers all three flags, so every cause takes the same path: a page change sets 0x1,
        // 0x1 & 0x7 = 0x1 is nonzero, and currentPage is read again.
        if ((dirtyFlags & 0x7L) != 0) {

            if ((Binding) != (null)) {
                // Binding.currentPage
                BindingCurrentPage = Binding.getCurrentPage();
            }
            // Moves slot 0's observer to the current fragment's currentPage; with a null fragment
            // the old registration is dropped.
            updateRegistration(0, BindingCurrentPage);

            if ((BindingCurrentPage) != (null)) {
                // read Binding.currentPage.get()
                BindingCurrentPageGet = BindingCurrentPage.get();
            }
        }
        // Same mask as the read above, so setInflatable runs whenever the page was read, and
        // receives null when the fragment or its page is null.
        if ((dirtyFlags & 0x7L) != 0) {

            com.oblario.deskcontrol.ui.util.binding.adapters.ViewGroupBindingsKt.setInflatable(this.flowContainer, BindingCurrentPageGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Binding.currentPage
        flag 1 (0x2L): Binding
        flag 2 (0x4L): null
    flag mapping end*/
}
