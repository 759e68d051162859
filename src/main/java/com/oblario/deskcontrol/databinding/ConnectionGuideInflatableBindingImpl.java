/*
 * Binds the connection-guide screen's eight views to a ConnectionGuideInflatable model. Six
 * observable values sit in registration slots 0 to 5, while the toolbar title, the searching text
 * and two click handlers are read straight from the model. An observable change or a new model
 * only ORs a bit into mDirtyFlags and requests a rebind; executeBindings then snapshots and clears
 * the bits, reads the model for the bits that are set and writes only those views. Bits 0x1 to
 * 0x20 are the six observables in slot order, 0x40 is a new model and 0x80 a full refresh; two
 * reusable listener objects forward button clicks to the model.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ConnectionGuideInflatableBindingImpl extends ConnectionGuideInflatableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Every view held in a field also has a binding expression, so no id-only views need
        // mapping.
        sViewsWithIds = null;
    }
    // listeners
    @Nullable
    private com.oblario.deskcontrol.databinding.ConnectionGuideInflatableBindingImpl.OnClickListenerImpl mBindingOnBluetoothLocationClickAndroidViewViewOnClickListener;
    @Nullable
    private com.oblario.deskcontrol.databinding.ConnectionGuideInflatableBindingImpl.OnClickListenerImpl1 mBindingOnSwitchClickAndroidViewViewOnClickListener;

    /**
     * All bits set until the constructor's invalidateAll narrows it to 0x80.
     */
    private long mDirtyFlags = -1;

    public ConnectionGuideInflatableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots, one per bound view, at indices 0 to 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConnectionGuideInflatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Six is the number of observable slots that updateRegistration uses in executeBindings.
        super(bindingComponent, root, 6
            , (com.google.android.material.button.MaterialButton) bindings[6]
            , (android.widget.ImageView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.oblario.deskcontrol.ui.widgets.PulseView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The tags only served to locate each view's slot in the bindings array, so they are
        // cleared once the views are held.
        this.bluetoothLocation.setTag(null);
        this.instructionsImage.setTag(null);
        this.instructionsSwitch.setTag(null);
        this.instructionsText.setTag(null);
        this.parent.setTag(null);
        this.pulse.setTag(null);
        this.searchingText.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Ensures the first pass fills every view, even when no model has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because 0x80 alone already selects every block in
                // executeBindings.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still awaits a pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, as the model; any other id returns false.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.connection.guide.ConnectionGuideInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.deskcontrol.ui.connection.guide.ConnectionGuideInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x40 sits in every mask, so a new model, or null, refreshes all views, re-registers
            // all six observables and rebuilds both listeners.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls: 0 button visible, 1 drawable id, 2
        // search visible, 3 instructions text, 4 button text, 5 switch text; unknown slots return
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingBluetoothLocationButtonVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBindingInstructionsDrawableId((androidx.databinding.ObservableInt) object, fieldId);
            case 2 :
                return onChangeBindingDeviceSearchVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBindingInstructionsText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeBindingBluetoothLocationButtonText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 5 :
                return onChangeBindingInstructionsSwitchText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingBluetoothLocationButtonVisible(androidx.databinding.ObservableBoolean BindingBluetoothLocationButtonVisible, int fieldId) {
        // Field id 0 is the whole-value change an observable reports from set(); other ids return
        // false so no rebind is requested. Each handler below sets the bit of its own slot in the
        // same way.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingInstructionsDrawableId(androidx.databinding.ObservableInt BindingInstructionsDrawableId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingDeviceSearchVisible(androidx.databinding.ObservableBoolean BindingDeviceSearchVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingInstructionsText(androidx.databinding.ObservableField<java.lang.CharSequence> BindingInstructionsText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingBluetoothLocationButtonText(androidx.databinding.ObservableField<java.lang.CharSequence> BindingBluetoothLocationButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingInstructionsSwitchText(androidx.databinding.ObservableField<java.lang.CharSequence> BindingInstructionsSwitchText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock lets a change that arrives during this
            // pass set fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        java.lang.CharSequence bindingBluetoothLocationButtonTextGet = null;
        int bindingInstructionsDrawableIdGet = 0;
        androidx.databinding.ObservableInt bindingInstructionsDrawableId = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> bindingBluetoothLocationButtonText = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerBindingBluetoothLocationClickAndroidViewView = null;
        boolean bindingDeviceSearchVisibleGet = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> bindingInstructionsSwitchText = null;
        boolean bindingBluetoothLocationButtonVisibleGet = false;
        java.lang.CharSequence bindingInstructionsSwitchTextGet = null;
        com.oblario.deskcontrol.ui.connection.guide.ConnectionGuideInflatable binding = mBinding;
        androidx.databinding.ObservableBoolean bindingDeviceSearchVisible = null;
        android.view.View.OnClickListener androidViewViewOnClickListenerBindingSwitchClickAndroidViewView = null;
        java.lang.String bindingToolbarTitle = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> bindingInstructionsText = null;
        androidx.databinding.ObservableBoolean bindingBluetoothLocationButtonVisible = null;
        java.lang.CharSequence bindingInstructionsTextGet = null;
        java.lang.String bindingSearchingText = null;

        // 0xff covers all eight bits, so a pass with nothing set reads nothing.
        if ((dirtyFlags & 0xffL) != 0) {


                // Example: a change of only the switch text gives dirtyFlags 0x20; among the masks
                // only 0xe0 shares a bit with it, so this pass reads and writes only the switch
                // button's text.
                if ((dirtyFlags & 0xc1L) != 0) {
                        if (binding != null) {
                            // read binding.BluetoothLocationButtonVisible
                            bindingBluetoothLocationButtonVisible = binding.getBluetoothLocationButtonVisible();
                        }
                        // Points slot 0 at the current observable, or drops it when the model or
                        // observable is null, so a replaced model's changes stop arriving.
                        updateRegistration(0, bindingBluetoothLocationButtonVisible);


                        // Without an observable the flag stays false, which hides nothing more
                        // than it passes to the adapter below.
                        if (bindingBluetoothLocationButtonVisible != null) {
                            // read binding.BluetoothLocationButtonVisible.get()
                            bindingBluetoothLocationButtonVisibleGet = bindingBluetoothLocationButtonVisible.get();
                        }
                }
                if ((dirtyFlags & 0xc2L) != 0) {
                        if (binding != null) {
                            // read binding.InstructionsDrawableId
                            bindingInstructionsDrawableId = binding.getInstructionsDrawableId();
                        }
                        updateRegistration(1, bindingInstructionsDrawableId);


                        // Without an observable the id stays 0, and that 0 is still passed to the
                        // image adapter.
                        if (bindingInstructionsDrawableId != null) {
                            // read binding.InstructionsDrawableId.get()
                            bindingInstructionsDrawableIdGet = bindingInstructionsDrawableId.get();
                        }
                }
                // These four values have no observable and no bit of their own, so they update
                // only on a new model or a full refresh.
                if ((dirtyFlags & 0xc0L) != 0) {
                        if (binding != null) {
                            // read binding.SearchingText
                            bindingSearchingText = binding.getSearchingText();
                            // read binding.ToolbarTitle
                            bindingToolbarTitle = binding.getToolbarTitle();
                        }


                        // With a null model neither listener is built, both locals stay null, and
                        // the buttons below get their click listeners cleared.
                        if (binding != null) {
                            // read (binding)::onBluetoothLocationClick
                            androidViewViewOnClickListenerBindingBluetoothLocationClickAndroidViewView = (((mBindingOnBluetoothLocationClickAndroidViewViewOnClickListener == null) ? (mBindingOnBluetoothLocationClickAndroidViewViewOnClickListener = new com.oblario.deskcontrol.databinding.ConnectionGuideInflatableBindingImpl.OnClickListenerImpl()) : mBindingOnBluetoothLocationClickAndroidViewViewOnClickListener).setValue(binding));
                            // read (binding)::onSwitchClick
                            androidViewViewOnClickListenerBindingSwitchClickAndroidViewView = (((mBindingOnSwitchClickAndroidViewViewOnClickListener == null) ? (mBindingOnSwitchClickAndroidViewViewOnClickListener = new com.oblario.deskcontrol.databinding.ConnectionGuideInflatableBindingImpl.OnClickListenerImpl1()) : mBindingOnSwitchClickAndroidViewViewOnClickListener).setValue(binding));
                        }
                }
                if ((dirtyFlags & 0xc4L) != 0) {
                        if (binding != null) {
                            // read binding.DeviceSearchVisible
                            bindingDeviceSearchVisible = binding.getDeviceSearchVisible();
                        }
                        // Same registration rule as slot 0: a null model or observable drops the
                        // slot.
                        updateRegistration(2, bindingDeviceSearchVisible);


                        if (bindingDeviceSearchVisible != null) {
                            // read binding.DeviceSearchVisible.get()
                            bindingDeviceSearchVisibleGet = bindingDeviceSearchVisible.get();
                        }
                }
                if ((dirtyFlags & 0xc8L) != 0) {




                        if (binding != null) {
                            // read binding.InstructionsText
                            bindingInstructionsText = binding.getInstructionsText();
                        }
                        // Slots 3, 4 and 5 below follow the same read-register-get steps, each
                        // leaving null text when its observable is missing.
                        updateRegistration(3, bindingInstructionsText);


                        if (bindingInstructionsText != null) {
                            // read binding.InstructionsText.get()
                            bindingInstructionsTextGet = bindingInstructionsText.get();
                        }
                }
                if ((dirtyFlags & 0xd0L) != 0) {



                        if (binding != null) {
                            // read binding.BluetoothLocationButtonText
                            bindingBluetoothLocationButtonText = binding.getBluetoothLocationButtonText();
                        }
                        updateRegistration(4, bindingBluetoothLocationButtonText);


                        if (bindingBluetoothLocationButtonText != null) {
                            // read binding.BluetoothLocationButtonText.get()
                            bindingBluetoothLocationButtonTextGet = bindingBluetoothLocationButtonText.get();
                        }
                }
                if ((dirtyFlags & 0xe0L) != 0) {



                        if (binding != null) {
                            // read binding.InstructionsSwitchText
                            bindingInstructionsSwitchText = binding.getInstructionsSwitchText();
                        }
                        updateRegistration(5, bindingInstructionsSwitchText);


                        if (bindingInstructionsSwitchText != null) {
                            // read binding.InstructionsSwitchText.get()
                            bindingInstructionsSwitchTextGet = bindingInstructionsSwitchText.get();
                        }
                }
        }
        // batch finished
        if ((dirtyFlags & 0xc1L) != 0) {

            // Runs on 0x1 for the observable and on 0x40 or 0x80 when the model itself changed.
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.bluetoothLocation, bindingBluetoothLocationButtonVisibleGet);
        }
        if ((dirtyFlags & 0xc0L) != 0) {

            // Passing null here removes any listener set by an earlier pass.
            this.bluetoothLocation.setOnClickListener(androidViewViewOnClickListenerBindingBluetoothLocationClickAndroidViewView);
            this.instructionsSwitch.setOnClickListener(androidViewViewOnClickListenerBindingSwitchClickAndroidViewView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.searchingText, bindingSearchingText);
            // A null model gives a null title and null searching text.
            this.toolbar.setTitle(bindingToolbarTitle);
        }
        if ((dirtyFlags & 0xd0L) != 0) {

            // The button's visibility and text come from separate observables and so update in
            // separate blocks.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.bluetoothLocation, bindingBluetoothLocationButtonTextGet);
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            // Receives 0 when the model or its observable is null.
            com.oblario.deskcontrol.ui.util.binding.adapters.ImageViewBindingsKt.setImageFromResourceId(this.instructionsImage, bindingInstructionsDrawableIdGet);
        }
        if ((dirtyFlags & 0xe0L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsSwitch, bindingInstructionsSwitchTextGet);
        }
        if ((dirtyFlags & 0xc8L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.instructionsText, bindingInstructionsTextGet);
        }
        if ((dirtyFlags & 0xc4L) != 0) {

            // The pulse and searchingText views take the same flag value in the same pass.
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.pulse, bindingDeviceSearchVisibleGet);
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.searchingText, bindingDeviceSearchVisibleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The model that clicks are forwarded to; replaced on each pass that rebuilds listeners.
         */
        private com.oblario.deskcontrol.ui.connection.guide.ConnectionGuideInflatable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.connection.guide.ConnectionGuideInflatable value) {
            this.value = value;
            // Returning null for a null model lets the caller pass the result straight to
            // setOnClickListener, while the object stays cached for reuse.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model; the listener is only attached while value is
            // non-null.
            value.onBluetoothLocationClick(arg0); 
        }
    }
    /**
     * Same shape as OnClickListenerImpl but forwards to onSwitchClick, so each cached listener
     * stays tied to one model method.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.connection.guide.ConnectionGuideInflatable value;
        public OnClickListenerImpl1 setValue(com.oblario.deskcontrol.ui.connection.guide.ConnectionGuideInflatable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked switch button to the model, under the same non-null rule as the
            // other listener.
            value.onSwitchClick(arg0); 
        }
    }
}
