/*
 * Binds one activity object to a layout whose only bound view is a FrameLayout named container.
 * Calling setBinding or invalidateAll sets a bit in mDirtyFlags and requests a rebind.
 * executeBindings then takes the flags and asks the activity for its current page, then hands that
 * page to setInflatable on the container. A null activity hands null through.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.ui.util.binding.adapters.ViewGroupBindingsKt;

public class ChallengeLevelChoiceActivityBindingImpl extends ChallengeLevelChoiceActivityBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    public ChallengeLevelChoiceActivityBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills an array of one slot, and slot 0 holds the root FrameLayout that
        // becomes container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private ChallengeLevelChoiceActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[0]
            );
        // Clearing the tag that mapping used leaves container without a stale binding tag, and
        // setRootTag then marks root as belonging to this binding.
        this.container.setTag(null);
        setRootTag(root);
        // Runs the first bind, so the container is filled even if setBinding is never called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs. Bit 0x2 is inside the 0x3 mask that executeBindings
                // tests, so the container is always rebound after this.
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
        // 1 is the only id accepted here, so any other id returns false and nothing is stored.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeLevelChoiceActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeLevelChoiceActivity Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of property id 1 hear of the change before the rebind is requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0 nothing is observed, so no field change can mark this
        // binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // The flags are copied and zeroed under the lock, so a setBinding that runs while
            // binding is underway sets fresh bits and causes one more pass.
            mDirtyFlags = 0;
        }
        com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeSetupLevelChoiceInflatable binding = null;
        com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeLevelChoiceActivity bindingJavaLangObjectNull = null;

        bindingJavaLangObjectNull = mBinding;
        if ((dirtyFlags & 0x3L) != 0) {
            // Bit 0x1 (from setBinding) or 0x2 (from invalidateAll) both reach here. For example,
            // setBinding(null) gives flags 0x1, and null is passed to setInflatable.
            binding = ((bindingJavaLangObjectNull) != null) ? bindingJavaLangObjectNull.getCurrentPage() : null;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            ViewGroupBindingsKt.setInflatable(this.container, binding);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
}
