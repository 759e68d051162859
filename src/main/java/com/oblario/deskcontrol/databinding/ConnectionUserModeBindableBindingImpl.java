/*
 * Binds a ConnectionUserModeBindable row: the name and description texts and a click handler on
 * the row root, plus the check mark's visibility and the root's selected state from the model's
 * ObservableBoolean selected. selected is watched through local field slot 0. A change there makes
 * onFieldChange set only 0x1, and the rebind that follows rewrites just the check mark and
 * selected state, while setBinding and a full rebind also rewrite the texts and the listener. Each
 * pass registers slot 0 again against the current model's selected, so after a model swap only the
 * new model's selection refreshes the row.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one user mode row; the clickable root and the check mark follow binding.selected. Dirty
 * bits: 0x1 selected, 0x2 the binding object, 0x4 full rebind.
 */
public class ConnectionUserModeBindableBindingImpl extends ConnectionUserModeBindableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;

    public ConnectionUserModeBindableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 the root, 1 name, 2 description and 3 the check mark.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConnectionUserModeBindableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which tracks binding.selected.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.check.setTag(null);
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        setRootTag(root);
        // The full-rebind bit makes the first pass write every view, even with no model set.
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
            setBinding((com.oblario.deskcontrol.ui.connection.usermode.ConnectionUserModeBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.connection.usermode.ConnectionUserModeBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Uses 0x2 because 0x1 is kept for a change of selected alone.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other slot reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingSelected(androidx.databinding.ObservableBoolean BindingSelected, int fieldId) {
        // Only field id 0 marks selected dirty and returns true, telling the base class the change
        // was taken; other ids are ignored.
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
        // The flags are taken and cleared together under the lock, so a change of selected during
        // this pass sets a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean bindingSelected = null;
        com.oblario.deskcontrol.ui.connection.usermode.ConnectionUserModeBindable binding = mBinding;
        com.oblario.deskcontrol.databinding.ConnectionUserModeBindableBindingImpl.OnClickListenerImpl bindingOnClickAndroidViewViewOnClickListener = null;
        boolean bindingSelectedGet = false;
        java.lang.String bindingName = null;
        java.lang.String bindingDescription = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (binding != null) {
                // read binding.selected
                bindingSelected = binding.getSelected();
            }
            // With a null model this registers null, dropping any earlier observable. A new
            // ObservableBoolean moves the slot to it, so the row stops following the previous
            // model's selection.
            updateRegistration(0, bindingSelected);


            // A change of selected alone (0x1) skips the texts and the click handler.
            if ((dirtyFlags & 0x6L) != 0 && binding != null) {
                // read binding.name
                bindingName = binding.getName();
                // read binding.description
                bindingDescription = binding.getDescription();
                // One listener is kept for the life of this row and re-pointed at the current
                // model; this branch is skipped for a null model.
                bindingOnClickAndroidViewViewOnClickListener = this.mBindingOnClickAndroidViewViewOnClickListener;
                if (bindingOnClickAndroidViewViewOnClickListener == null) {
                    bindingOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mBindingOnClickAndroidViewViewOnClickListener = bindingOnClickAndroidViewViewOnClickListener;
                }
                bindingOnClickAndroidViewViewOnClickListener = bindingOnClickAndroidViewViewOnClickListener.setValue(binding);
            }

            // A null selected leaves false, so the row then shows as unselected.
            if (bindingSelected != null) {
                // read binding.selected.get()
                bindingSelectedGet = bindingSelected.get();
            }
        }
        // On 0x2 or 0x4 with a null model, the texts and the root's click listener are cleared.
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.description, bindingDescription);
            this.mboundView0.setOnClickListener(bindingOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.name, bindingName);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Both views follow the same boolean and are written on any dirty bit, so after each
            // pass they agree.
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisibleOrInvisible(this.check, bindingSelectedGet);
            this.mboundView0.setSelected(bindingSelectedGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.connection.usermode.ConnectionUserModeBindable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.connection.usermode.ConnectionUserModeBindable value) {
            // Returns null for a null model, so setOnClickListener would receive null rather than
            // a listener holding null.
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The row root is the clicked view, a ViewGroup as onClick expects.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.selected
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
    flag mapping end*/
}
