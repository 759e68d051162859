/*
 * Shows a DevicesActivity's current page inside the root FrameLayout. executeBindings reads the
 * observable currentPage and passes its value to setInflatable, which receives null whenever the
 * model or the field is null. A listener on currentPage sets bit 0x1 on each change, setBinding
 * sets 0x2 and invalidateAll sets 0x4. Any of the three reruns the same single step.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DevicesActivityBindingImpl extends DevicesActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = null;
    }

    public DevicesActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout has one bound view, the root at slot 0, so mapBindings is asked for one slot
        // and no id map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private DevicesActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observable field, currentPage, at local field id 0.
        super(bindingComponent, root, 1
            , (android.widget.FrameLayout) bindings[0]
            );
        this.container.setTag(null);
        setRootTag(root);
        // Sets 0x4 so the first pass runs even when no model has been set yet, giving
        // setInflatable a null page.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
            setBinding((com.oblario.deskcontrol.ui.connection.DevicesActivity) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.connection.DevicesActivity Binding) {
        // The field is written before the lock; bit 0x2 then makes the next pass reread
        // currentPage from the new model.
        mBinding = Binding;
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
                // Only slot 0 exists, and the cast matches the field that executeBindings
                // registers there.
                return onChangeBindingCurrentPage((androidx.databinding.ObservableField<com.oblario.deskcontrol.ui.util.binding.Inflatable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingCurrentPage(androidx.databinding.ObservableField<com.oblario.deskcontrol.ui.util.binding.Inflatable> BindingCurrentPage, int fieldId) {
        // For example, currentPage.set(page) notifies with fieldId 0 and sets 0x1, and the next
        // pass passes page to setInflatable.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblario.deskcontrol.ui.util.binding.Inflatable bindingCurrentPageGet = null;
        androidx.databinding.ObservableField<com.oblario.deskcontrol.ui.util.binding.Inflatable> bindingCurrentPage = null;
        com.oblario.deskcontrol.ui.connection.DevicesActivity binding = mBinding;

        if ((dirtyFlags & 0x7L) != 0) {


            if (binding != null) {
                // read binding.currentPage
                bindingCurrentPage = binding.getCurrentPage();
            }

            // Re-registering on every pass moves the listener to a new model's field, or drops it
            // when the field is null, so an old model's page changes stop arriving.
            updateRegistration(0, bindingCurrentPage);


            if (bindingCurrentPage != null) {
                // read binding.currentPage.get()
                bindingCurrentPageGet = bindingCurrentPage.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.oblario.deskcontrol.ui.util.binding.adapters.ViewGroupBindingsKt.setInflatable(this.container, bindingCurrentPageGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.currentPage
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
    flag mapping end*/
}
