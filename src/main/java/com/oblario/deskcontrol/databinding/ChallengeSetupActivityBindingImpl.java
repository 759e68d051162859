/*
 * Keeps the activity's container FrameLayout showing whatever page ChallengeSetupActivity exposes
 * as currentPage. setBinding sets bit 0x2 and invalidateAll sets bit 0x4, while a change in the
 * observed currentPage field sets 0x1. executeBindings takes and clears these bits, re-registers
 * the observable and passes its current Inflatable to ViewGroupBindingsKt.setInflatable for the
 * container. Switching pages therefore works by setting the ObservableField, with no direct calls
 * on views.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChallengeSetupActivityBindingImpl extends ChallengeSetupActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // StateFields
    private long mDirtyFlags = -1L;

    public ChallengeSetupActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Only one view is collected: the root FrameLayout at index 0, which is also the
        // container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChallengeSetupActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved for the currentPage observable.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        // The 0x4 bit set here makes the first pass write the container even before an activity is
        // bound.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies inside the 0x7 mask, so a full refresh re-reads the activity and the
                // field.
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
        // Id 1 is the only variable; other ids report false.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.challenge.setup.ChallengeSetupActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.challenge.setup.ChallengeSetupActivity Binding) {
        // A null activity is accepted, and the next pass then passes null to setInflatable.
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindingCurrentPage((androidx.databinding.ObservableField<com.oblario.deskcontrol.ui.util.binding.Inflatable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingCurrentPage(androidx.databinding.ObservableField<com.oblario.deskcontrol.ui.util.binding.Inflatable> BindingCurrentPage, int fieldId) {
        // Only fieldId 0, a whole-value change of the ObservableField, marks the page dirty; other
        // property ids are ignored.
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
            // Copying and zeroing under the lock means bits set while binding trigger another
            // pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<com.oblario.deskcontrol.ui.util.binding.Inflatable> bindingCurrentPage = null;
        com.oblario.deskcontrol.ui.main.challenge.setup.ChallengeSetupActivity binding = mBinding;
        com.oblario.deskcontrol.ui.util.binding.Inflatable bindingCurrentPageGet = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (binding != null) {
                    // read binding.currentPage
                    bindingCurrentPage = binding.getCurrentPage();
                }
                // Registering on every pass moves the listener to whichever ObservableField the
                // activity returns now, or drops it when that is null.
                updateRegistration(0, bindingCurrentPage);


                if (bindingCurrentPage != null) {
                    // read binding.currentPage.get()
                    bindingCurrentPageGet = bindingCurrentPage.get();
                }
        }
        // Every bit maps to the container, so any dirty state rewrites it; a null activity or an
        // empty field hands null to setInflatable.
        if ((dirtyFlags & 0x7L) != 0) {

            com.oblario.deskcontrol.ui.util.binding.adapters.ViewGroupBindingsKt.setInflatable(this.container, bindingCurrentPageGet);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): binding.currentPage
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
    flag mapping end*/
}
