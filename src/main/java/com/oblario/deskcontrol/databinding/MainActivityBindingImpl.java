/*
 * Connects main_activity to a MainActivity. On each rebind it reads the activity's navigation
 * inflatable and hands it to the navigation frame through a ViewGroup adapter. Nothing inside the
 * activity is observed, so the frame refreshes only after setInflatable or invalidateAll.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.BR;
import com.oblario.deskcontrol.R;

/**
 * Binds main_activity to its MainActivity, set as the "inflatable" variable (BR.inflatable): the
 * bottom navigation goes into the navigation frame. Dirty bits: 0x1 the activity, 0x2 full rebind.
 */
public class MainActivityBindingImpl extends MainActivityBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Gives the fragment container slot 2 of the mapped array, found by its id.
        sViewsWithIds = new SparseIntArray();
        // The fragment container has an id but no expression; fragments are added to it in code.
        sViewsWithIds.put(R.id.fragment_container, 2);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public MainActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the navigation frame and 2 the fragment container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed local fields, which is why onFieldChange below never asks for a rebind.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.navigation.setTag(null);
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
            setInflatable((com.oblario.deskcontrol.ui.main.MainActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInflatable(@Nullable com.oblario.deskcontrol.ui.main.MainActivity Inflatable) {
        this.mInflatable = Inflatable;
        synchronized(this) {
            // Example: a new activity leaves the flags at 0x1. Since 0x1 & 0x3 is non-zero, the
            // next rebind re-reads getNavigationInflatable.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.inflatable);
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
            // Copied and cleared under the lock, so a setInflatable arriving during this pass sets
            // 0x1 again and gets its own pass.
            mDirtyFlags = 0;
        }
        com.oblario.deskcontrol.ui.main.MainBottomNavigationInflatable inflatableNavigationInflatable = null;
        com.oblario.deskcontrol.ui.main.MainActivity inflatable = mInflatable;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null activity, the adapter receives null for the navigation.
                if (inflatable != null) {
                    // read inflatable.navigationInflatable
                    inflatableNavigationInflatable = inflatable.getNavigationInflatable();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.oblario.deskcontrol.ui.util.binding.adapters.ViewGroupBindingsKt.setInflatable(this.navigation, inflatableNavigationInflatable);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): inflatable
        flag 1 (0x2L): null
    flag mapping end*/
}
