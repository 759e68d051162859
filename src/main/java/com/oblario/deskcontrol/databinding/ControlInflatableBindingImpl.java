/*
 * Keeps the control layout's views in step with a ControlInflatable model. The model's four
 * observable values drive the height, units and error texts and whether an image is shown. Setters
 * and change callbacks only OR bits into mDirtyFlags under the object lock and then ask for a
 * rebind. executeBindings later takes and clears those bits, rereads only the values whose bits
 * are set, re-registers listeners on them and pushes the results to the views. invalidateAll has
 * to run once, as the constructor does, so that the first pass writes every view.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;

public class ControlInflatableBindingImpl extends ControlInflatableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Maps the layout ids of views that need no tag lookup to their slots in the bindings
        // array. Slots 5 to 8 line up with the casts passed to the parent constructor; for
        // example, R.id.controlButtons goes to slot 6, which is cast to MaterialCardView.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.deskGraphicTop, 5);
        sViewsWithIds.put(R.id.controlButtons, 6);
        sViewsWithIds.put(R.id.upButton, 7);
        sViewsWithIds.put(R.id.downButton, 8);
    }

    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.ImageView mboundView4;

    public ControlInflatableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 9-slot array. Slot 0 is the root, slots 1 to 4 are views found
        // through their layout tags, and slots 5 to 8 come from sViewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ControlInflatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 4 is the number of observable fields this binding can listen to, matching local
        // field ids 0 to 3 used by updateRegistration and onFieldChange.
        super(bindingComponent, root, 4
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[8]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[7]
            );
        // Clearing the tags that mapBindings used marks these views as bound. heightText,
        // unitsText and the private views at slots 0, 2 and 4 are the ones that executeBindings
        // writes to.
        this.heightText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.unitsText.setTag(null);
        setRootTag(root);
        // Sets only the 0x20 bit, which every mask in executeBindings includes, so the first pass
        // reads all four values and registers their listeners even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is a plain assignment rather than an OR, because 0x20 alone already selects
                // every branch, so any earlier bits add nothing.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including one left by a setter before the first pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is known; any other id returns false so the caller can tell the value
        // was not taken. A value of the wrong type makes the cast throw ClassCastException.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.control.ControlInflatable) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.control.ControlInflatable Binding) {
        // The field is written outside the lock, and only the flag update is synchronized. Bit
        // 0x10 is in every branch mask, so a new or null model rereads all four values. With null,
        // every observable local stays null, the texts are cleared and the image gets false.
        mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is units, 1 is error, 2 is
        // standing and 3 is height. An unknown slot returns false, which asks for no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingUnitsText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 1 :
                return onChangeBindingErrorText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 2 :
                return onChangeBindingIsStanding((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBindingHeightText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingUnitsText(androidx.databinding.ObservableField<java.lang.CharSequence> BindingUnitsText, int fieldId) {
        // Only fieldId 0, the id an ObservableField or ObservableBoolean sends on set, marks a
        // bit. Any other id returns false and leaves the views as they are; the three handlers
        // below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingErrorText(androidx.databinding.ObservableField<java.lang.CharSequence> BindingErrorText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingIsStanding(androidx.databinding.ObservableBoolean BindingIsStanding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingHeightText(androidx.databinding.ObservableField<java.lang.CharSequence> BindingHeightText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reading and clearing the bits in one locked step means a change that arrives while views
        // are being set raises fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence bindingErrorTextGet = null;
        java.lang.CharSequence bindingUnitsTextGet = null;
        boolean bindingIsStandingGet = false;
        boolean bindingErrorTextGetValueJavaLangObjectNull = false;
        boolean bindingErrorTextGetValueJavaLangObjectNull1 = false;
        androidx.databinding.ObservableBoolean bindingIsStanding = null;
        com.oblario.deskcontrol.ui.main.control.ControlInflatable binding = mBinding;
        androidx.databinding.ObservableField<java.lang.CharSequence> bindingHeightText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> bindingErrorText = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> bindingUnitsText = null;
        java.lang.CharSequence bindingHeightTextGet = null;

        // 0x3f covers bits 0 to 5, so this block runs for any value change, a new model or
        // invalidateAll.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is 0x20 | 0x10 | 0x1, so units text is reread on invalidateAll, on a new model
            // or on its own change. The other three branches follow the same pattern with bits
            // 0x2, 0x4 and 0x8.
            if ((dirtyFlags & 0x31L) != 0) {
                    // read binding != null ? binding.unitsText : null
                    bindingUnitsText = (((binding) != (null)) ? binding.getUnitsText() : null);

                    // Registering under slot 0 moves the listener to the current field, or drops
                    // it when the field is null, so changes on an old model's field no longer
                    // reach this binding.
                    updateRegistration(0, bindingUnitsText);


                    if (bindingUnitsText != null) {
                        // read binding.unitsText.get()
                        bindingUnitsTextGet = bindingUnitsText.get();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {
                    // read binding != null ? binding.errorText : null
                    bindingErrorText = (((binding) != (null)) ? binding.getErrorText() : null);

                    updateRegistration(1, bindingErrorText);


                    if (bindingErrorText != null) {
                        // read binding.errorText.get()
                        bindingErrorTextGet = bindingErrorText.get();
                    }


                    // read binding.errorText.get() != null
                    bindingErrorTextGetValueJavaLangObjectNull = ((bindingErrorTextGet) != (null));

                    // read binding.errorText.get() == null
                    bindingErrorTextGetValueJavaLangObjectNull1 = ((bindingErrorTextGet) == (null));
            }
            if ((dirtyFlags & 0x34L) != 0) {


                    if (binding != null) {
                        // read binding.isStanding
                        bindingIsStanding = binding.isStanding();
                    }

                    updateRegistration(2, bindingIsStanding);


                    if (bindingIsStanding != null) {
                        // read binding.isStanding.get()
                        bindingIsStandingGet = bindingIsStanding.get();
                    }
                if((dirtyFlags & 0x34L) != 0) {
                    if(bindingIsStandingGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }
            }
            if ((dirtyFlags & 0x38L) != 0) {
                    // read binding != null ? binding.heightText : null
                    bindingHeightText = (((binding) != (null)) ? binding.getHeightText() : null);

                    updateRegistration(3, bindingHeightText);


                    if (bindingHeightText != null) {
                        // read binding.heightText.get()
                        bindingHeightTextGet = bindingHeightText.get();
                    }
            }
        }
        // Each write below runs only when its mask also matched above, so a local left null or
        // false by a skipped branch is never pushed to a view.
        if ((dirtyFlags & 0x38L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.heightText, bindingHeightTextGet);
        }
        // Both visibility flags come from one read. If errorText is set to any text, the error
        // view gets true while height and units get false; if it is null, the error view gets
        // false and height and units get true.
        if ((dirtyFlags & 0x32L) != 0) {

            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisibleOrInvisible(this.heightText, bindingErrorTextGetValueJavaLangObjectNull1);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindingErrorTextGet);
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.mboundView2, bindingErrorTextGetValueJavaLangObjectNull);
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisibleOrInvisible(this.unitsText, bindingErrorTextGetValueJavaLangObjectNull1);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // The image is shown only while isStanding is true.
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.mboundView4, bindingIsStandingGet);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.unitsText, bindingUnitsTextGet);
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.unitsText
        flag 1 (0x2L): binding.errorText
        flag 2 (0x4L): binding.isStanding
        flag 3 (0x8L): binding.heightText
        flag 4 (0x10L): binding
        flag 5 (0x20L): null
        flag 6 (0x40L): binding.isStanding.get() is false
        flag 7 (0x80L): binding.isStanding.get() is true
    flag mapping end*/
}
