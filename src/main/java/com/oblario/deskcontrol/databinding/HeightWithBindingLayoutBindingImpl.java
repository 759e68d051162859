/*
 * Keeps a height text field and a cm/inch radio group in step, both ways, with the
 * ChangeDeskHeightInflatable set through setBinding. Three things mark work in mDirtyFlags and ask
 * for a rebind: setBinding, a change in either watched observable (the height text or the checked
 * unit id), and invalidateAll. executeBindings then takes the bits, clears them and updates only
 * the views whose inputs changed. Going the other way, the two InverseBindingListener fields read
 * the views and write into the same observables, which marks them dirty and echoes the value back
 * to the view.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds the included height field and the cm/inch choice, both two-way, to the parent's
 * ChangeDeskHeightInflatable; mDirtyFlags records which inputs changed.
 */
public class HeightWithBindingLayoutBindingImpl extends HeightWithBindingLayoutBinding {
    /**
     * No included layouts and no id-only views, so every view used here comes from the five-slot
     * array built by mapBindings.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    // Writes edited text back into binding.getDeskHeightEdit()
    private InverseBindingListener deskHeightEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Runs when the text watcher attached in executeBindings reports an edit, and reads
            // the new text straight from the view.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(deskHeightEdit);
            com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskHeightInflatable binding = mBinding;
            // binding != null
            boolean bindingJavaLangObjectNull = false;
            // binding.getDeskHeightEdit()
            androidx.databinding.ObservableField<java.lang.String> bindingDeskHeightEdit = null;
            // binding.getDeskHeightEdit() != null
            boolean bindingDeskHeightEditJavaLangObjectNull = false;

            // If no binding is set, or it returns a null observable, the edit is dropped and
            // nothing is marked dirty.
            bindingJavaLangObjectNull = (binding) != (null);
            if (bindingJavaLangObjectNull) {
                bindingDeskHeightEdit = binding.getDeskHeightEdit();

                bindingDeskHeightEditJavaLangObjectNull = (bindingDeskHeightEdit) != (null);
                if (bindingDeskHeightEditJavaLangObjectNull) {
                    // Setting the field notifies slot 0, so onFieldChange sets bit 0x1 and the
                    // text is written back on the next rebind. The adapter skips a value equal to
                    // the current text, so this echo does not disturb typing.
                    bindingDeskHeightEdit.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    // Writes the checked radio button id back into binding.getUnitSystemResourceId()
    private InverseBindingListener unitGroupandroidCheckedButtonAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // The id comes from the group after the user checks a button. Setting the
            // ObservableInt marks bit 0x2, and the following setCheckedButton changes nothing
            // because the id already matches.
            int callbackArg_0 = unitGroup.getCheckedRadioButtonId();
            com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskHeightInflatable binding = mBinding;
            // binding != null
            boolean bindingJavaLangObjectNull = false;
            // binding.getUnitSystemResourceId()
            androidx.databinding.ObservableInt bindingUnitSystemResourceId = null;
            // binding.getUnitSystemResourceId() != null
            boolean bindingUnitSystemResourceIdJavaLangObjectNull = false;

            bindingJavaLangObjectNull = (binding) != (null);
            if (bindingJavaLangObjectNull) {
                bindingUnitSystemResourceId = binding.getUnitSystemResourceId();

                bindingUnitSystemResourceIdJavaLangObjectNull = (bindingUnitSystemResourceId) != (null);
                if (bindingUnitSystemResourceIdJavaLangObjectNull) {
                    // The id is R.id.cm or R.id.inch, the values the inflatable maps to a unit.
                    bindingUnitSystemResourceId.set(callbackArg_0);
                }
            }
        }
    };

    public HeightWithBindingLayoutBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills five slots: 0 is the root ConstraintLayout, 1 the EditText, 2 the
        // RadioGroup, and 3 and 4 the two RadioButtons, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private HeightWithBindingLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: slot 0 is deskHeightEdit and slot 1 is unitSystemResourceId.
        super(bindingComponent, root, 2
                , (android.widget.RadioButton) bindings[3]
                , (android.widget.EditText) bindings[1]
                , (android.widget.RadioButton) bindings[4]
                , (android.widget.RadioGroup) bindings[2]
                );
        // Clears the tags that marked the views for mapping. setRootTag then ties this binding to
        // the root view so a later bind on that view finds it.
        this.cm.setTag(null);
        this.deskHeightEdit.setTag(null);
        this.inch.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.unitGroup.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with bit 0x8 alone. The first rebind then reads
        // every value and attaches the watchers.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: bit 0x8 alone is enough because every mask tested in
                // executeBindings (0xf, 0xd, 0xe, 0xc, 0x8) includes it.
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
        // Id 1 is the binding variable, the same id setBinding announces. Any other id returns
        // false, telling the caller this layout has no such variable.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskHeightInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskHeightInflatable Binding) {
        // The new binding is not registered here; executeBindings re-reads both observables and
        // moves the registrations. Example: with only 0x4 set, 0x4 & 0xd, 0x4 & 0xe and 0x4 & 0xc
        // are all non-zero, so every value is re-read, but the watchers stay as they are.
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the height text and slot 1 the unit id, as registered by updateRegistration in
        // executeBindings. Returning true asks for a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingDeskHeightEdit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBindingUnitSystemResourceId((androidx.databinding.ObservableInt) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingDeskHeightEdit(androidx.databinding.ObservableField<java.lang.String> BindingDeskHeightEdit, int fieldId) {
        // fieldId 0 is the whole-value change an observable reports on set. Other ids are ignored
        // and no rebind follows.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingUnitSystemResourceId(androidx.databinding.ObservableInt BindingUnitSystemResourceId, int fieldId) {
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
        // Copied and cleared under the lock, so a change arriving during this pass sets fresh bits
        // and gets a pass of its own.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> bindingDeskHeightEdit = null;
        java.lang.String bindingDeskHeightEditGet = null;
        androidx.databinding.ObservableInt bindingUnitSystemResourceId = null;
        int bindingUnitSystemResourceIdGet = 0;
        java.lang.CharSequence bindingCmText = null;
        java.lang.CharSequence bindingInchText = null;
        android.widget.TextView.OnEditorActionListener bindingEditorActionListener = null;
        com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskHeightInflatable binding = mBinding;

        // 0xd (1|4|8) covers what the height text depends on, 0xe (2|4|8) what the unit choice
        // depends on.
        if ((dirtyFlags & 0xfL) != 0) {
            // Example: an edit in the text field sets only 0x1. 0x1 & 0xd is non-zero, but 0x1 &
            // 0xe and 0x1 & 0xc are zero, so only the height text is re-read and written.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (binding != null) {
                        // read binding.getDeskHeightEdit()
                        bindingDeskHeightEdit = binding.getDeskHeightEdit();
                    }
                    // Called even with null, which drops the listener on any earlier observable so
                    // an old binding can no longer mark this one dirty.
                    updateRegistration(0, bindingDeskHeightEdit);
                    // read binding.getDeskHeightEdit().get()
                    if (bindingDeskHeightEdit != null) {
                        bindingDeskHeightEditGet = bindingDeskHeightEdit.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (binding != null) {
                        // read binding.getUnitSystemResourceId()
                        bindingUnitSystemResourceId = binding.getUnitSystemResourceId();
                    }
                    updateRegistration(1, bindingUnitSystemResourceId);
                    // read binding.getUnitSystemResourceId().get()
                    if (bindingUnitSystemResourceId != null) {
                        bindingUnitSystemResourceIdGet = bindingUnitSystemResourceId.get();
                    }
            }
            // The labels and the editor action listener come from plain getters with nothing
            // observed. They refresh only when the binding is replaced or everything is
            // invalidated.
            if ((dirtyFlags & 0xcL) != 0) {

                    if (binding != null) {
                        // read binding.getCmText()
                        bindingCmText = binding.getCmText();
                        // read binding.getInchText()
                        bindingInchText = binding.getInchText();
                        // read binding.getEditorActionListener()
                        bindingEditorActionListener = binding.getEditorActionListener();
                    }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.cm, bindingCmText);
            this.deskHeightEdit.setOnEditorActionListener(bindingEditorActionListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.inch, bindingInchText);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deskHeightEdit, bindingDeskHeightEditGet);
        }
        // The watchers are attached only on invalidateAll, so they are never stacked up.
        if ((dirtyFlags & 0x8L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deskHeightEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deskHeightEditandroidTextAttrChanged);
            RadioGroupBindingAdapter.setListeners(this.unitGroup, (android.widget.RadioGroup.OnCheckedChangeListener)null, unitGroupandroidCheckedButtonAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            RadioGroupBindingAdapter.setCheckedButton(this.unitGroup, bindingUnitSystemResourceIdGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.deskHeightEdit
        flag 1 (0x2L): binding.unitSystemResourceId
        flag 2 (0x4L): binding
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
