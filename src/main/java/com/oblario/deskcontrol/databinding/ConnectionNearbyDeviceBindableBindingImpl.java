/*
 * Binds a ConnectionNearbyDeviceBindable to a device row. The root ConstraintLayout gets the
 * item's click handler, one TextView shows the device name, and connectionStatus shows the
 * observed status string. Each change records a bit in mDirtyFlags and requests a rebind.
 * executeBindings later takes the bits under the lock and refreshes only the views those bits
 * cover. The constructor's invalidateAll queues the first full pass, and setBinding or a change of
 * the connectionStatus field queue later ones.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.BR;
import com.oblario.deskcontrol.ui.connection.nearby.ConnectionNearbyDeviceBindable;

public class ConnectionNearbyDeviceBindableBindingImpl extends ConnectionNearbyDeviceBindableBinding {

    /**
     * Both are null, so mapBindings has no included layouts and no id-only views to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Device name text, filled from getDeviceName whenever the model is replaced.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    // OnClickListener
    private OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;

    public ConnectionNearbyDeviceBindableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: index 0 is the root, 1 the device name text and 2 the
        // connectionStatus text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ConnectionNearbyDeviceBindableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field: observation slot 0, used for the connectionStatus ObservableField.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            );
        // The tags used to locate bound views are cleared once the views are mapped.
        this.connectionStatus.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Queues the first pass so the views are filled before any variable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flags are assigned rather than ORed. Bit 0x4 lies inside both masks 0x7 and
                // 0x6, so the next pass refreshes every view.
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
        // Id 1 is the binding variable, the same id setBinding reports through
        // notifyPropertyChanged. Any other id returns false without touching state.
        if (1 == variableId) {
            setBinding((ConnectionNearbyDeviceBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable ConnectionNearbyDeviceBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // The OR keeps bits from changes that are still waiting for a pass.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Slot 0 is the ObservableField registered by updateRegistration(0, ...) in
            // executeBindings.
            case 0 :
                return onChangeBindingConnectionStatus((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingConnectionStatus(androidx.databinding.ObservableField<java.lang.String> BindingConnectionStatus, int fieldId) {
        // Only a BR._all notification marks bit 0x1. Other ids leave the flags unchanged and
        // return false.
        if (fieldId == BR._all) {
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
        // Reading and clearing under the lock means a change arriving during the pass sets fresh
        // bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingDeviceName = null;
        com.oblario.deskcontrol.ui.connection.nearby.ConnectionNearbyDeviceBindable binding = mBinding;
        android.view.View.OnClickListener bindingOnClickAndroidViewViewOnClickListener = null;
        java.lang.String bindingConnectionStatusGet = null;
        androidx.databinding.ObservableField<java.lang.String> bindingConnectionStatus = null;

        if ((dirtyFlags & 0x7L) != 0) {



                if (binding != null) {
                    // read binding.connectionStatus
                    bindingConnectionStatus = binding.getConnectionStatus();
                }
                // Points observation slot 0 at the current field so its later changes reach
                // onFieldChange. When binding is null, the slot gets null.
                updateRegistration(0, bindingConnectionStatus);


                if (bindingConnectionStatus != null) {
                    // read binding.connectionStatus.get()
                    bindingConnectionStatusGet = bindingConnectionStatus.get();
                }
        }
        // Mask 0x6 excludes the status bit. With dirtyFlags 0x1 the test gives 0, so only the
        // status text is rewritten. The listener object is created once and reused, with setValue
        // swapping in the current binding.
        if ((dirtyFlags & 0x6L) != 0) {



                if (binding != null) {
                    // read binding.deviceName
                    bindingDeviceName = binding.getDeviceName();
                }
                // read (binding != null) ? (binding::onClick) : (null)
                bindingOnClickAndroidViewViewOnClickListener = (((binding!= null))) ? (((mBindingOnClickAndroidViewViewOnClickListener == null) ? (mBindingOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnClickAndroidViewViewOnClickListener).setValue(binding)) : (null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.connectionStatus, bindingConnectionStatusGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // A null binding yields a null listener, which clears the root's click handler.
            this.mboundView0.setOnClickListener(bindingOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, bindingDeviceName);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.connection.nearby.ConnectionNearbyDeviceBindable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.connection.nearby.ConnectionNearbyDeviceBindable value) {
            this.value = value;
            // Returns null for a null value, so executeBindings installs no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards clicks to the stored item's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.connectionStatus
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
    flag mapping end*/
}
