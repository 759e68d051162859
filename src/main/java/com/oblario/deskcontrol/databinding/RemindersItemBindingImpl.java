/*
 * Keeps one reminder row in step with a RemindersItemBindable. Title, description and button text
 * are copied in, the switch and try button get click listeners that call back into the bindable,
 * and the switch's checked state follows an observed flag. Writes to the binding variable or to
 * that flag only set bits in mDirtyFlags. executeBindings later takes and clears those bits and
 * touches only the views they cover. Each pass re-registers the observer on the checked object
 * that the bindable returns at that moment.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one way to be reminded: title, description, the switch following binding.checked, and the
 * try button, shown only when the item has a button text. Dirty bits: 0x1 checked, 0x2 the binding
 * object, 0x4 full rebind.
 */
public class RemindersItemBindingImpl extends RemindersItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBindingOnSwitchClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mBindingOnButtonClickAndroidViewViewOnClickListener;

    public RemindersItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: root at 0, title at 1, description at 2, switch at 3, try button at 4. The
        // private constructor passes them to the superclass in its own parameter order, which
        // differs from slot order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private RemindersItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which tracks binding.checked.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            );
        this.description.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.reminderSwitch.setTag(null);
        this.title.setTag(null);
        this.tryButton.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first pass writes every view; until a bindable
        // is set, that pass hides the try button and leaves the switch unchecked.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than ORing them, since 0x4 matches both masks in
                // executeBindings and so already covers any bit it overwrites.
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
        // Only id 1 is accepted; any other id returns false and changes nothing.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.more.reminders.RemindersItemBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.more.reminders.RemindersItemBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x2 forces the next pass to re-read every property and move the observer onto
            // the new bindable's checked flag.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindingChecked((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingChecked(androidx.databinding.ObservableBoolean BindingChecked, int fieldId) {
        // An ObservableBoolean reports its change with field id 0; returning true asks the library
        // for a rebind that sees only bit 0x1.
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
            // Read and clear happen under one lock, so a change that arrives mid-pass sets new
            // bits for a later pass instead of being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean bindingChecked = null;
        boolean bindingCheckedGet = false;
        java.lang.String bindingTitle = null;
        java.lang.String bindingDescription = null;
        java.lang.String bindingButtonText = null;
        boolean bindingButtonTextJavaLangObjectNull = false;
        android.view.View.OnClickListener bindingOnSwitchClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener bindingOnButtonClickAndroidViewViewOnClickListener = null;
        com.oblario.deskcontrol.ui.main.more.reminders.RemindersItemBindable binding = mBinding;

        if ((dirtyFlags & 0x7L) != 0) {


                // Worked case: only checked changed, so dirtyFlags is 0x1. This block is skipped,
                // and the pass ends by calling setChecked alone, leaving texts, listeners and
                // button visibility untouched.
                if ((dirtyFlags & 0x6L) != 0) {
                    // When the bindable is null, the texts stay null and both listeners are
                    // cleared; the null test on buttonText then hides the try button.
                    if (binding != null) {
                        // read binding.title
                        bindingTitle = binding.getTitle();
                        // read binding.description
                        bindingDescription = binding.getDescription();
                        // read binding.buttonText
                        bindingButtonText = binding.getButtonText();
                        // read (binding::onSwitchClick)
                        bindingOnSwitchClickAndroidViewViewOnClickListener = (((mBindingOnSwitchClickAndroidViewViewOnClickListener == null) ? (mBindingOnSwitchClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnSwitchClickAndroidViewViewOnClickListener).setValue(binding));
                        // read (binding::onButtonClick)
                        bindingOnButtonClickAndroidViewViewOnClickListener = (((mBindingOnButtonClickAndroidViewViewOnClickListener == null) ? (mBindingOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBindingOnButtonClickAndroidViewViewOnClickListener).setValue(binding));
                    }
                    // read binding.buttonText != null
                    bindingButtonTextJavaLangObjectNull = (bindingButtonText) != (null);
                }

                if (binding != null) {
                    // read binding.checked
                    bindingChecked = binding.getChecked();
                }
                // Moves the single observer onto the checked object just read; null drops it, so
                // only the current bindable's flag can trigger a rebind.
                updateRegistration(0, bindingChecked);

                // No flag object means the switch is set unchecked.
                if (bindingChecked != null) {
                    // read binding.checked.get()
                    bindingCheckedGet = bindingChecked.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.description, bindingDescription);
            // A click, not a checked change, so setting checked below never reports back.
            this.reminderSwitch.setOnClickListener(bindingOnSwitchClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.title, bindingTitle);
            this.tryButton.setOnClickListener(bindingOnButtonClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.tryButton, bindingButtonText);
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.tryButton, bindingButtonTextJavaLangObjectNull);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the 0x7 mask because the checked state depends on both the bindable and its
            // flag.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.reminderSwitch, bindingCheckedGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.more.reminders.RemindersItemBindable value;
        /**
         * One cached instance per handler is repointed at each new bindable; a null bindable
         * yields no listener, so onClick never runs with a null value.
         */
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.more.reminders.RemindersItemBindable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSwitchClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.more.reminders.RemindersItemBindable value;
        /**
         * Same reuse rule as the switch listener, but it calls onButtonClick on the bindable.
         */
        public OnClickListenerImpl1 setValue(com.oblario.deskcontrol.ui.main.more.reminders.RemindersItemBindable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.checked
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
    flag mapping end*/
}
