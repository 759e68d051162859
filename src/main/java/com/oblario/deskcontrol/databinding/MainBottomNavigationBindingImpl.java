/*
 * Rebuilds the bottom navigation bar from a MainBottomNavigationInflatable. Each rebind reads its
 * list of item bindables and passes it, with horizontal orientation, to the constraint-layout
 * chain adapter on the root view. The list is not observed, so changes inside it show only after
 * setInflatable or invalidateAll.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintSet;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.BR;

/**
 * Binds main_bottom_navigation to its MainBottomNavigationInflatable, set as the "inflatable"
 * variable (BR.inflatable): the root chains one item per navigation entry, side by side. Dirty
 * bits: 0x1 the inflatable, 0x2 full rebind.
 */
public class MainBottomNavigationBindingImpl extends MainBottomNavigationBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the root is mapped; the item views are added to it later by the chain adapter.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainBottomNavigationBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // One slot: index 0 is the root ConstraintLayout, which is both the container and the
        // target of the chain.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private MainBottomNavigationBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 alone is enough because both steps in executeBindings test mask 0x3.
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
        // This layout's only variable is "inflatable"; the "binding" id 1 is not accepted.
        if (BR.inflatable == variableId) {
            setInflatable((com.oblario.deskcontrol.ui.main.MainBottomNavigationInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInflatable(@Nullable com.oblario.deskcontrol.ui.main.MainBottomNavigationInflatable Inflatable) {
        this.mInflatable = Inflatable;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inflatable);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so nothing reported here triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copied and cleared under the lock, so a setInflatable arriving during this pass sets
            // 0x1 again and gets its own pass.
            mDirtyFlags = 0;
        }
        java.util.List<com.oblario.deskcontrol.ui.main.MainBottomNavigationItemBindable> inflatableNavigations = null;
        com.oblario.deskcontrol.ui.main.MainBottomNavigationInflatable inflatable = mInflatable;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null inflatable leaves the list null, and the chain adapter receives null.
                if (inflatable != null) {
                    // read inflatable.navigations
                    inflatableNavigations = inflatable.getNavigations();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // The adapter clears the root and inflates every item into it again.
            com.oblario.deskcontrol.ui.util.binding.adapters.ConstraintLayoutBindingsKt.chainBindables(this.mboundView0, inflatableNavigations, ConstraintSet.HORIZONTAL);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inflatable
        flag 1 (0x2L): null
    flag mapping end*/
}
