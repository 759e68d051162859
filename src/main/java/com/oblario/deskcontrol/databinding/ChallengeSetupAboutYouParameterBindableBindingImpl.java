/*
 * Binds one parameter row: a label TextView, a value TextView and a clickable ConstraintLayout
 * root, all fed from a ChallengeSetupAboutYouParameterBindable. Changes are recorded as bits in
 * mDirtyFlags: 0x1 for the valueText contents, 0x2 for a new bindable and 0x4 for a full refresh.
 * executeBindings later reads and clears those bits and updates only the views the set bits cover.
 * The value text is observed through an ObservableField registered as local field 0, so an update
 * to that field rebinds only the value view. The label and click listener are refreshed only when
 * the bindable is replaced or everything is invalidated.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChallengeSetupAboutYouParameterBindableBindingImpl extends ChallengeSetupAboutYouParameterBindableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;

    // StateFields
    private long mDirtyFlags = -1L;

    public ChallengeSetupAboutYouParameterBindableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings collects three views from the tree: the root at index 0, the label at 1 and
        // the value at 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ChallengeSetupAboutYouParameterBindableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves the single slot used for the valueText observable.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.value.setTag(null);
        setRootTag(root);
        // Sets the 0x4 bit so the first executeBindings writes every view, even before setBinding
        // is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, because 0x4 falls inside both masks in executeBindings
                // (0x7 and 0x6) and so already covers any partial bits.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending; the flags return to zero only when
            // executeBindings takes them.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.challenge.aboutyou.ChallengeSetupAboutYouParameterBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.challenge.aboutyou.ChallengeSetupAboutYouParameterBindable Binding) {
        // The field is stored before the bit is set, so the next pass reads the new bindable; null
        // is accepted and clears the views.
        this.mBinding = Binding;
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
                // Only local field 0 is ever registered, so every other id falls through to false.
                return onChangeBindingValueText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingValueText(androidx.databinding.ObservableField<java.lang.CharSequence> BindingValueText, int fieldId) {
        // fieldId 0 signals that the whole ObservableField value changed; this sets bit 0x1 and
        // returns true to request a rebind.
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
            // The flags are copied and zeroed under the lock, so a change that arrives during
            // binding sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence labelValue = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> bindingValueText = null;
        com.oblario.deskcontrol.ui.main.challenge.aboutyou.ChallengeSetupAboutYouParameterBindable binding = mBinding;
        java.lang.CharSequence bindingValueTextGet = null;
        android.view.View.OnClickListener bindingOnClickAndroidViewViewOnClickListener = null;

        // 0x7 covers all three bits, so a valueText change alone (0x1 & 0x7 = 0x1) still re-reads
        // the field.
        if ((dirtyFlags & 0x7L) != 0) {



                if (binding != null) {
                    // read binding.valueText
                    bindingValueText = binding.getValueText();
                    // 0x6 leaves out the valueText bit, so with dirtyFlags 0x1 the label and
                    // listener are neither read nor rewritten.
                    if ((dirtyFlags & 0x6L) != 0) {
                        // read binding.label
                        labelValue = binding.getLabel();
                        // read binding::onClick
                        bindingOnClickAndroidViewViewOnClickListener = (((mBindingOnClickAndroidViewViewOnClickListener == null) ? (mBindingOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnClickAndroidViewViewOnClickListener).setValue(binding));
                    }
                }
                // Registering on every pass moves the listener to whatever ObservableField the
                // bindable returns now, or drops it when that is null.
                updateRegistration(0, bindingValueText);


                if (bindingValueText != null) {
                    // read binding.valueText.get()
                    bindingValueTextGet = bindingValueText.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.label, labelValue);
            // With a null bindable the listener stays null, and this removes the root's click
            // handler.
            this.mboundView0.setOnClickListener(bindingOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.value, bindingValueTextGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.challenge.aboutyou.ChallengeSetupAboutYouParameterBindable value;
        /**
         * One listener instance is reused across passes; it returns null for a null bindable, so
         * no listener is installed in that case.
         */
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.challenge.aboutyou.ChallengeSetupAboutYouParameterBindable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Reached only through an attached listener, and setValue hands one out only with a
            // non-null value.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): binding.valueText
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
    flag mapping end*/
}
