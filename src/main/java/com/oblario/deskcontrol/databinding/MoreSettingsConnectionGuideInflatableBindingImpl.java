/*
 * Fills the connection guide views from a MoreSettingsConnectionGuideInflatable: the Bluetooth and
 * dongle instruction texts, the toolbar title and the toolbar's up navigation. Nothing is
 * observed, so only setBinding (bit 0x1) and invalidateAll (bit 0x2) mark work. executeBindings
 * tests both bits with the same mask 0x3, so either one rewrites all four view properties from the
 * current object.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;

public class MoreSettingsConnectionGuideInflatableBindingImpl extends MoreSettingsConnectionGuideInflatableBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // The two images are found by id at indices 4 and 5; the other four views take indices 0
        // to 3, giving the 6 slots passed to mapBindings.
        sViewsWithIds.put(R.id.bluetoothImage, 4);
        sViewsWithIds.put(R.id.dongleImage, 5);
    }

    // variables
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;

    public MoreSettingsConnectionGuideInflatableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private MoreSettingsConnectionGuideInflatableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 means no observable slots, which is why onFieldChange always returns false.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[4]
                , (android.widget.TextView) bindings[2]
                , (android.widget.ImageView) bindings[5]
                , (android.widget.TextView) bindings[3]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                );
        // Only the views located by tag get their tags cleared; the two images were found by id.
        this.bluetoothText.setTag(null);
        this.dongleText.setTag(null);
        this.parent.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 falls inside mask 0x3, so the first pass after construction writes every
                // view.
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
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.more.connection.MoreSettingsConnectionGuideInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.more.connection.MoreSettingsConnectionGuideInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x1 also falls inside mask 0x3, so setting a new object rewrites all texts and
            // the navigation listener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing under the lock lets a setBinding arriving mid-pass set fresh bits for the
            // next pass.
            mDirtyFlags = 0;
        }
        java.lang.CharSequence bindingBluetoothInstructionsText = null;
        java.lang.CharSequence bindingToolbarTitle = null;
        java.lang.CharSequence bindingDongleInstructionsText = null;
        com.oblario.deskcontrol.ui.main.more.connection.MoreSettingsConnectionGuideInflatable binding = mBinding;
        android.view.View.OnClickListener bindingOnUpClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null binding all values stay null, clearing both instruction texts and
                // the title and removing the navigation listener.
                if (binding != null) {
                    // read binding.getBluetoothInstructionsText()
                    bindingBluetoothInstructionsText = binding.getBluetoothInstructionsText();
                    // read binding.getDongleInstructionsText()
                    bindingDongleInstructionsText = binding.getDongleInstructionsText();
                    // read binding.getToolbarTitle()
                    bindingToolbarTitle = binding.getToolbarTitle();
                    // read (binding::onUpClick)::setValue
                    if (mBindingOnUpClickAndroidViewViewOnClickListener == null) {
                        // Created once and reused; later passes only replace its target.
                        mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    bindingOnUpClickAndroidViewViewOnClickListener = mBindingOnUpClickAndroidViewViewOnClickListener.setValue(binding);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bluetoothText, bindingBluetoothInstructionsText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dongleText, bindingDongleInstructionsText);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
            this.toolbar.setTitle(bindingToolbarTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.more.connection.MoreSettingsConnectionGuideInflatable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.more.connection.MoreSettingsConnectionGuideInflatable value) {
            this.value = value;
            // A null target yields a null listener, so nothing is registered that would
            // dereference null on click.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the toolbar's navigation click to the bound object's onUpClick.
            this.value.onUpClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): invalidateAll
    flag mapping end*/
}
