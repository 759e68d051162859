/*
 * Binds a layout of two label and edit-text pairs to a DialogEditTextInflatable model in both
 * directions. Setting the model, or a change in one of its three observables (valueLsd,
 * msdVisible, valueMsd), sets a bit in mDirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits, re-reads only the model parts they select, re-registers observers
 * and pushes text and visibility into the views. Text typed into the two EditTexts flows back
 * through the two inverse listeners into the matching observable fields. mDirtyFlags is shared
 * between callers and the rebind pass, so each access to it holds the object's lock.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DialogEditTextInflatableBindingImpl extends DialogEditTextInflatableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Reverse path for valueLsd: it takes the EditText's current string and stores it in the
     * model's valueLsd field, and does nothing when the model or that field is null.
     * executeBindings attaches it as the text watcher only when flag 0x10 is set.
     */
    private androidx.databinding.InverseBindingListener valueLsdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBinding.valueLsd
            //         is mBinding.getValueLsd().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(valueLsd);
            // localize variables for thread safety
            // mBinding
            com.oblario.deskcontrol.ui.util.DialogEditTextInflatable mBinding = DialogEditTextInflatableBindingImpl.this.mBinding;
            // mBinding.getValueLsd()
            androidx.databinding.ObservableField<java.lang.String> mBindingValueLsd = null;
            // mBinding != null
            boolean mBindingJavaLangObjectNull = false;
            // mBinding.getValueLsd() != null
            boolean mBindingValueLsdJavaLangObjectNull = false;



            mBindingJavaLangObjectNull = (mBinding) != (null);
            if (mBindingJavaLangObjectNull) {


                mBindingValueLsd = mBinding.getValueLsd();
                mBindingValueLsdJavaLangObjectNull = (mBindingValueLsd) != (null);
                if (mBindingValueLsdJavaLangObjectNull) {




                    // Setting the field notifies observers, so onFieldChange sets flag 0x1 and a
                    // rebind writes this text back to valueLsd; TextViewBindingAdapter.setText
                    // compares with the shown text first, so the round trip does not reset the
                    // view.
                    mBindingValueLsd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Same reverse path for valueMsd, writing the EditText's text into the model's valueMsd field
     * and skipping a null model or field.
     */
    private androidx.databinding.InverseBindingListener valueMsdandroidTextAttrChanged = new androidx.databinding.InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of mBinding.valueMsd
            //         is mBinding.getValueMsd().set((java.lang.String) callbackArg_0)
            java.lang.String callbackArg_0 = androidx.databinding.adapters.TextViewBindingAdapter.getTextString(valueMsd);
            // localize variables for thread safety
            // mBinding
            com.oblario.deskcontrol.ui.util.DialogEditTextInflatable mBinding = DialogEditTextInflatableBindingImpl.this.mBinding;
            // mBinding.getValueMsd()
            androidx.databinding.ObservableField<java.lang.String> mBindingValueMsd = null;
            // mBinding != null
            boolean mBindingJavaLangObjectNull = false;
            // mBinding.getValueMsd() != null
            boolean mBindingValueMsdJavaLangObjectNull = false;



            mBindingJavaLangObjectNull = (mBinding) != (null);
            if (mBindingJavaLangObjectNull) {


                mBindingValueMsd = mBinding.getValueMsd();
                mBindingValueMsdJavaLangObjectNull = (mBindingValueMsd) != (null);
                if (mBindingValueMsdJavaLangObjectNull) {




                    mBindingValueMsd.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    /**
     * mapBindings walks the root and collects its 5 bound views into an array indexed by binding
     * slot, and the private constructor casts each slot into its field.
     */
    public DialogEditTextInflatableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private DialogEditTextInflatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 is the number of observable slots: 0 for valueLsd, 1 for msdVisible and 2 for
        // valueMsd, the same ids used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[1]
            );
        // The tags served only to locate the views during mapping and are cleared once the views
        // are held in fields.
        this.labelLsd.setTag(null);
        this.labelMsd.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.valueLsd.setTag(null);
        this.valueMsd.setTag(null);
        // Links the root view to this binding, so binding lookups on that view return this object.
        setRootTag(root);
        // Marks everything dirty so the first pass attaches the text watchers and fills every
        // view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is flag 4, which every mask in executeBindings includes (0x1f, 0x19, 0x18,
                // 0x1a, 0x1c, 0x10), so a full invalidate re-reads every part and also re-attaches
                // the text watchers.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit has not yet been consumed by executeBindings.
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
        // Only variable id 1, the same id passed to notifyPropertyChanged in setBinding, is
        // accepted; any other id returns false so the caller knows this layout does not use it.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.util.DialogEditTextInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.deskcontrol.ui.util.DialogEditTextInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Flag 0x8 is in masks 0x19, 0x18, 0x1a and 0x1c, so replacing the model re-reads all
            // of its parts; it is not in 0x10, so the text watchers are not attached again.
            mDirtyFlags |= 0x8L;
        }
        // Notifies listeners on this binding that property 1 changed, then schedules the rebind.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration; returning true tells the base
        // class to request a rebind, and an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingValueLsd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBindingMsdVisible((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBindingValueMsd((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingValueLsd(androidx.databinding.ObservableField<java.lang.String> BindingValueLsd, int fieldId) {
        // fieldId 0 means the whole observable changed; any other property id is ignored and
        // causes no rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingMsdVisible(androidx.databinding.ObservableBoolean BindingMsdVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingValueMsd(androidx.databinding.ObservableField<java.lang.String> BindingValueMsd, int fieldId) {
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
        // The flags are taken and cleared under the lock, so a change arriving during this pass
        // sets fresh bits and causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // Binding.valueMsd.get()
        java.lang.String BindingValueMsdGet = null;
        // Binding.valueLsd.get()
        java.lang.String BindingValueLsdGet = null;
        // Binding.msdVisible.get()
        boolean BindingMsdVisibleGet = false;
        // Binding
        com.oblario.deskcontrol.ui.util.DialogEditTextInflatable Binding = mBinding;
        // Binding.valueMsd
        androidx.databinding.ObservableField<java.lang.String> BindingValueMsd = null;
        // Binding.labelMsd
        java.lang.CharSequence BindingLabelMsd = null;
        // Binding.labelLsd
        java.lang.CharSequence BindingLabelLsd = null;
        // Binding.valueLsd
        androidx.databinding.ObservableField<java.lang.String> BindingValueLsd = null;
        // Binding.msdVisible
        androidx.databinding.ObservableBoolean BindingMsdVisible = null;

        // 0x1f covers all five flags, so the reads below are skipped only when nothing is dirty.
        if ((dirtyFlags & 0x1fL) != 0) {

            // 0x19 selects a valueLsd change, a new model or a full invalidate. For example,
            // typing in valueLsd sets only 0x1: 0x1 & 0x19 is nonzero, so valueLsd is re-read,
            // while 0x1 & 0x18 is zero, so the labels are left alone.
            if ((dirtyFlags & 0x19L) != 0) {

                if ((Binding) != (null)) {
                    // Binding.valueLsd
                    BindingValueLsd = Binding.getValueLsd();
                }
                // Moves slot 0's observer to the current model's valueLsd field; with a null field
                // the old registration is dropped.
                updateRegistration(0, BindingValueLsd);

                if ((BindingValueLsd) != (null)) {
                    BindingValueLsdGet = BindingValueLsd.get();
                }
            }
            // The labels are read through plain getters rather than observables, so they refresh
            // only when the model is replaced or everything is invalidated.
            if ((dirtyFlags & 0x18L) != 0) {

                if ((Binding) != (null)) {
                    // Binding.labelMsd
                    BindingLabelMsd = Binding.getLabelMsd();
                    // Binding.labelLsd
                    BindingLabelLsd = Binding.getLabelLsd();
                }
            }
            // If the model or its msdVisible field is null, BindingMsdVisibleGet stays false, so
            // both MSD views are given setVisible(false).
            if ((dirtyFlags & 0x1aL) != 0) {

                if ((Binding) != (null)) {
                    // Binding.msdVisible
                    BindingMsdVisible = Binding.getMsdVisible();
                }
                updateRegistration(1, BindingMsdVisible);

                if ((BindingMsdVisible) != (null)) {
                    BindingMsdVisibleGet = BindingMsdVisible.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {

                if ((Binding) != (null)) {
                    // Binding.valueMsd
                    BindingValueMsd = Binding.getValueMsd();
                }
                updateRegistration(2, BindingValueMsd);

                if ((BindingValueMsd) != (null)) {
                    BindingValueMsdGet = BindingValueMsd.get();
                }
            }
        }
        // With a null model, both labels receive null text.
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelLsd, BindingLabelLsd);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.labelMsd, BindingLabelMsd);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            // One value drives the MSD label and the MSD field, so they always show and hide
            // together.
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.labelMsd, BindingMsdVisibleGet);
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.valueMsd, BindingMsdVisibleGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueLsd, BindingValueLsdGet);
        }
        // Runs only under flag 0x10, so watchers are attached on a full invalidate. They read
        // mBinding each time they fire, so they follow a model swapped in later by setBinding.
        if ((dirtyFlags & 0x10L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueLsd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, valueLsdandroidTextAttrChanged);
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.valueMsd, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, valueMsdandroidTextAttrChanged);
        }
        // 0x1c selects a valueMsd change, a new model or a full invalidate; a null model or field
        // leaves the text null.
        if ((dirtyFlags & 0x1cL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.valueMsd, BindingValueMsdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): Binding.valueLsd
        flag 1 (0x2L): Binding.msdVisible
        flag 2 (0x4L): Binding.valueMsd
        flag 3 (0x8L): Binding
        flag 4 (0x10L): null
    flag mapping end*/
}
