/*
 * Shows a desk's name, its address and a status dot image from a SettingsHeaderBindable, and
 * forwards clicks on the inner row to it. The binding observes three fields on that object:
 * deskName, dotResource and deskAddress. A change in any of them reaches onFieldChange and sets
 * one bit, so executeBindings re-reads and re-applies only that field. Bit 0x1 is the name, 0x2
 * the dot, 0x4 the address, 0x8 a new bindable and 0x10 a full rebind. Both 0x8 and 0x10 are
 * included in every mask, so either one refreshes all views.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SettingsHeaderBindingImpl extends SettingsHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.LinearLayout mboundView1;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    // variables
    private com.oblario.deskcontrol.databinding.SettingsHeaderBindingImpl.OnClickListenerImpl mBindingOnDeviceClickAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public SettingsHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five view slots: 0 the root row, 1 the clickable inner row, 2 and 3 the name and address
        // TextViews, and 4 the dot ImageView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private SettingsHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local observables: deskName at id 0, dotResource at id 1 and deskAddress at id 2,
        // matching the updateRegistration calls.
        super(bindingComponent, root, 3
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is included in every mask in executeBindings, so this one bit refreshes
                // every view.
                mDirtyFlags = 0x10L;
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
            setBinding((com.oblario.deskcontrol.ui.main.more.settings.SettingsHeaderBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.more.settings.SettingsHeaderBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x8 also passes every mask, because a new bindable may carry different observable
            // fields.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by local field id to the handler for that field; an unknown id returns false
        // and asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingDeskName((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeBindingDotResource((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeBindingDeskAddress((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingDeskName(androidx.databinding.ObservableField<java.lang.CharSequence> BindingDeskName, int fieldId) {
        // Only fieldId 0 counts, which sets bit 0x1 so the next pass refreshes only the name.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingDotResource(androidx.databinding.ObservableInt BindingDotResource, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingDeskAddress(androidx.databinding.ObservableField<java.lang.CharSequence> BindingDeskAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        com.oblario.deskcontrol.ui.main.more.settings.SettingsHeaderBindable Binding = mBinding;
        android.view.View.OnClickListener BindingDeviceClick = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> BindingDeskName = null;
        java.lang.CharSequence androidxDatabindingObservableFieldGetBindingDeskName = null;
        int androidxDatabindingObservableIntGetBindingDotResource = 0;
        androidx.databinding.ObservableInt BindingDotResource = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> BindingDeskAddress = null;
        java.lang.CharSequence androidxDatabindingObservableFieldGetBindingDeskAddress = null;

        // 0x1f is the union of all five bits.
        if ((dirtyFlags & 0x1fL) != 0) {


            // Example: only deskName changes, so the bits are 0x1; 0x1 & 0x19 is nonzero while 0x1
            // & 0x1a and 0x1 & 0x1c are zero, so only the name is read and only the name TextView
            // is updated.
            if ((dirtyFlags & 0x19L) != 0) {

                    if (Binding != null) {
                        // read binding.deskName
                        BindingDeskName = Binding.getDeskName();
                    }
                    // Called even with null, which drops the listener on a previously observed
                    // name field.
                    updateRegistration(0, BindingDeskName);


                    if (BindingDeskName != null) {
                        // read androidx.databinding.ObservableField.getBindingDeskName()
                        androidxDatabindingObservableFieldGetBindingDeskName = BindingDeskName.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (Binding != null) {
                        // read binding.dotResource
                        BindingDotResource = Binding.getDotResource();
                    }
                    updateRegistration(1, BindingDotResource);


                    // If the field is null, the local value stays 0 and that value is what the
                    // ImageView receives.
                    if (BindingDotResource != null) {
                        // read androidx.databinding.ObservableInt.getBindingDotResource()
                        androidxDatabindingObservableIntGetBindingDotResource = BindingDotResource.get();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                    if (Binding != null) {
                        // read binding.deskAddress
                        BindingDeskAddress = Binding.getDeskAddress();
                    }
                    updateRegistration(2, BindingDeskAddress);


                    if (BindingDeskAddress != null) {
                        // read androidx.databinding.ObservableField.getBindingDeskAddress()
                        androidxDatabindingObservableFieldGetBindingDeskAddress = BindingDeskAddress.get();
                    }
            }
            // The listener only changes when the bindable changes (0x8) or on a full rebind
            // (0x10), never for a field update.
            if ((dirtyFlags & 0x18L) != 0) {

                    if (Binding != null) {
                        // read binding::onDeviceClick
                        BindingDeviceClick = (((mBindingOnDeviceClickAndroidViewViewOnClickListener == null) ? (mBindingOnDeviceClickAndroidViewViewOnClickListener = new com.oblario.deskcontrol.databinding.SettingsHeaderBindingImpl.OnClickListenerImpl()) : mBindingOnDeviceClickAndroidViewViewOnClickListener).setValue(Binding));
                    }
            }
        }
        if ((dirtyFlags & 0x18L) != 0) {

            // A null bindable leaves BindingDeviceClick null, which removes the click listener
            // from the inner row.
            this.mboundView1.setOnClickListener(BindingDeviceClick);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, androidxDatabindingObservableFieldGetBindingDeskName);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, androidxDatabindingObservableFieldGetBindingDeskAddress);
        }
        // Example: with bits 0x2, only this block runs and the dot image takes the int resource
        // read from dotResource.
        if ((dirtyFlags & 0x1aL) != 0) {

            this.mboundView4.setImageResource(androidxDatabindingObservableIntGetBindingDotResource);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The bindable that receives clicks; it is replaced on each rebind instead of creating a
         * new listener.
         */
        private com.oblario.deskcontrol.ui.main.more.settings.SettingsHeaderBindable value;
        /**
         * Returning null for a null value means a missing bindable produces no listener instead of
         * one with nothing to call.
         */
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.more.settings.SettingsHeaderBindable value) {
            this.value = value;
            return value == null ? null : this;
        }
        /**
         * Calls onDeviceClick with the clicked view; it is installed only after setValue with a
         * non-null value.
         */
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onDeviceClick(arg0); 
        }
    }
}
