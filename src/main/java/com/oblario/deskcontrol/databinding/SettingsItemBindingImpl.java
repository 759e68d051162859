/*
 * Shows one settings row from a SettingsItemBindable: a name, an observable value text and an
 * enabled state that sets the row's opacity and whether it can be clicked. The value and enabled
 * fields are observed as local fields 0 and 1. A change in either reaches onFieldChange and sets
 * bit 0x1 or 0x2, so executeBindings redoes only that part. Bit 0x4 marks a new bindable and 0x8 a
 * full rebind, and both refresh every view. The plain name text is re-read only on those two bits.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;

public class SettingsItemBindingImpl extends SettingsItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Maps the arrow view's id to slot 3, so mapBindings captures the arrow even though
        // executeBindings never updates it.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.arrow, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    private com.oblario.deskcontrol.databinding.SettingsItemBindingImpl.OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;

    private long mDirtyFlags = -1L;

    public SettingsItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: 0 the root row, 1 name, 2 value and 3 arrow.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private SettingsItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two local observables: value at id 0 and enabled at id 1. The views are passed in field
        // order, arrow from slot 3, name from slot 1 and value from slot 2.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.name.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 passes every mask tested in executeBindings (0xf, 0xe, 0xd and 0xc).
                mDirtyFlags = 0x8L;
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
            setBinding((com.oblario.deskcontrol.ui.main.more.settings.SettingsItemBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.more.settings.SettingsItemBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x4 passes the same masks as 0x8, so a new bindable refreshes all three parts.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Ids match the updateRegistration calls: 0 for value and 1 for enabled; any other id
        // returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingValue((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeBindingEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingValue(androidx.databinding.ObservableField<java.lang.CharSequence> BindingValue, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingEnabled(androidx.databinding.ObservableBoolean BindingEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the bits under the lock keeps any change that arrives mid-pass
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        float bindingEnabled0Point350Point35 = 0.0f;
        com.oblario.deskcontrol.ui.main.more.settings.SettingsItemBindable Binding = mBinding;
        android.view.View.OnClickListener BindingClick = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> BindingValue = null;
        java.lang.String BindingName = null;
        java.lang.CharSequence androidxDatabindingObservableFieldGetBindingValue = null;
        boolean bindingEnabled = false;
        androidx.databinding.ObservableBoolean BindingEnabled = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xe is enabled, new bindable or full rebind; the click listener and enabled flag are
            // refreshed together because setOnClick takes both.
            if ((dirtyFlags & 0xeL) != 0) {

                    if (Binding != null) {
                        // read binding::onClick
                        BindingClick = (((mBindingOnClickAndroidViewViewOnClickListener == null) ? (mBindingOnClickAndroidViewViewOnClickListener = new com.oblario.deskcontrol.databinding.SettingsItemBindingImpl.OnClickListenerImpl()) : mBindingOnClickAndroidViewViewOnClickListener).setValue(Binding));
                        // read binding.enabled
                        BindingEnabled = Binding.getEnabled();
                    }
                    // Called even with null, which stops listening to the previous bindable's
                    // enabled field.
                    updateRegistration(1, BindingEnabled);


                    if (BindingEnabled != null) {
                        // read androidx.databinding.ObservableBoolean.getBindingEnabled()
                        bindingEnabled = BindingEnabled.get();
                    }
                    // Records in the local copy of the bits which side of the enabled choice was
                    // taken: 0x20 for enabled and 0x10 for disabled.
                    if((dirtyFlags & 0xeL) != 0) {
                        if(bindingEnabled) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }


                        // read androidx.databinding.ObservableBoolean.getBindingEnabled() ? 1.0f : 0.35f
                        bindingEnabled0Point350Point35 = ((bindingEnabled) ? (1.0f) : (0.35f));
            }
            if ((dirtyFlags & 0xdL) != 0) {

                    if (Binding != null) {
                        // read binding.value
                        BindingValue = Binding.getValue();
                    }
                    // Called even with null, which detaches the listener from a previous value
                    // field.
                    updateRegistration(0, BindingValue);


                    if (BindingValue != null) {
                        // read androidx.databinding.ObservableField.getBindingValue()
                        androidxDatabindingObservableFieldGetBindingValue = BindingValue.get();
                    }
            }
            // The name is a plain String read once, so only a new bindable or a full rebind (0xc)
            // refreshes it.
            if ((dirtyFlags & 0xcL) != 0) {


                    if (Binding != null) {
                        // read binding.name
                        BindingName = Binding.getName();
                    }
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // View.setAlpha is available only from API 11, so older builds skip the fade.
            if(getBuildSdkInt() >= 11) {
                this.mboundView0.setAlpha(bindingEnabled0Point350Point35);
            }
            // Sets both the listener and the clickable flag, so a disabled row is not clickable
            // even when a listener is set.
            androidx.databinding.adapters.ViewBindingAdapter.setOnClick(this.mboundView0, BindingClick, bindingEnabled);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.name, BindingName);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // Example: bits 0x1 pass only the 0xd mask, so a value change touches only this
            // TextView.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, androidxDatabindingObservableFieldGetBindingValue);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The bindable that receives clicks; the same listener object is reused and re-pointed on
         * each rebind.
         */
        private com.oblario.deskcontrol.ui.main.more.settings.SettingsItemBindable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.more.settings.SettingsItemBindable value) {
            this.value = value;
            // A null value yields no listener, so the row never holds a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the bindable's onClick; setValue hands this listener
            // out only when the value is non-null.
            this.value.onClick(arg0); 
        }
    }
}
