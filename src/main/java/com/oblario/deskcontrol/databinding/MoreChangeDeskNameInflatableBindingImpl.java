/*
 * Connects a layout's views to a ChangeDeskNameInflatable held in mBinding, copying its texts,
 * listeners and two observable values into the views and writing typed text back. setBinding, the
 * observable callbacks and invalidateAll each set a bit in mDirtyFlags and request a rebind.
 * executeBindings then takes and clears those bits under the object lock and updates only the
 * views whose inputs changed. The desk-name field works both ways: the text watcher installed on a
 * full pass calls deskNameEditandroidTextAttrChanged, which pushes the typed string into the same
 * ObservableField that executeBindings reads back into the field.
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
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.button.MaterialButton;
import com.oblario.deskcontrol.R;

public class MoreChangeDeskNameInflatableBindingImpl extends MoreChangeDeskNameInflatableBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Only the text input layout is found by id, at index 6 of the bindings array; the other
        // views fill indices 0 to 5, which is why mapBindings is asked for 7 slots.
        sViewsWithIds.put(R.id.textInputLayout, 6);
    }

    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    @NonNull
    private final MaterialButton mboundView5;
    // variables
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    /**
     * Both click wrappers are created lazily in executeBindings and reused on later passes; only
     * the target they forward to is replaced through setValue.
     */
    private OnClickListenerImpl1 mBindingOnSaveClickAndroidViewViewOnClickListener;
    // Writes edited text back into binding.getDeskNameEdit()
    private InverseBindingListener deskNameEditandroidTextAttrChanged = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text as a String to store into the bound ObservableField.
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(deskNameEdit);
            com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskNameInflatable binding = mBinding;
            // binding != null
            boolean bindingJavaLangObjectNull = false;
            // binding.getDeskNameEdit()
            androidx.databinding.ObservableField<java.lang.String> bindingDeskNameEdit = null;
            // binding.getDeskNameEdit() != null
            boolean bindingDeskNameEditJavaLangObjectNull = false;

            // The write-back is dropped without error when no binding object is set yet or it
            // returns no ObservableField, so typing before setBinding is harmless.
            bindingJavaLangObjectNull = (binding) != (null);
            if (bindingJavaLangObjectNull) {
                bindingDeskNameEdit = binding.getDeskNameEdit();

                bindingDeskNameEditJavaLangObjectNull = (bindingDeskNameEdit) != (null);
                if (bindingDeskNameEditJavaLangObjectNull) {
                    bindingDeskNameEdit.set(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };

    public MoreChangeDeskNameInflatableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 7 is the size of the bindings array, covering indices 0 to 6 used by the constructor
        // below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MoreChangeDeskNameInflatableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots; slot 0 tracks the desk-name field and slot 1
        // the save-enabled flag, matching updateRegistration in executeBindings.
        super(bindingComponent, root, 2
                , (android.widget.TextView) bindings[2]
                , (com.google.android.material.textfield.TextInputEditText) bindings[4]
                , (android.widget.TextView) bindings[3]
                , (com.google.android.material.textfield.TextInputLayout) bindings[6]
                , (androidx.appcompat.widget.Toolbar) bindings[1]
                );
        // Tags used to locate these views while mapping are cleared once direct references are
        // held.
        this.deskNameBody.setTag(null);
        this.deskNameEdit.setTag(null);
        this.deskNameHeadline.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings sets every view and installs the
        // text watcher.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because each mask tested in executeBindings (0xf, 0xd,
                // 0xe, 0xc, 0x8) contains bit 0x8, so this one bit forces every section to run.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones starting value of mDirtyFlags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Variable id 1 is the only one accepted; any other id returns false and changes nothing,
        // and a value of the wrong type fails at the cast.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskNameInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskNameInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x4 is part of masks 0xd, 0xe and 0xc, so swapping the object re-reads both
            // observables, moves their registrations to the new ones, and refreshes texts and
            // listeners.
            mDirtyFlags |= 0x4L;
        }
        // Observers of this binding's property id 1 are told it changed before the rebind is
        // requested.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for the desk-name field, 1 for
        // the save-enabled flag; other slots are ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingDeskNameEdit((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBindingSaveButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingDeskNameEdit(androidx.databinding.ObservableField<java.lang.String> BindingDeskNameEdit, int fieldId) {
        // Only fieldId 0 marks the bit and returns true so a rebind follows; any other id returns
        // false and leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x1 lies only in mask 0xd, so a new desk name rewrites just the edit
                    // field's text.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingSaveButtonEnabled(androidx.databinding.ObservableBoolean BindingSaveButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // Bit 0x2 lies only in mask 0xe, so a change here only re-reads the flag and
                    // calls setEnabled on the save button.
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
            // Copying and clearing under the lock means a change arriving while views are updated
            // sets fresh bits for the next pass instead of being wiped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingDeskNameBody = null;
        boolean bindingSaveButtonEnabledGet = false;
        android.widget.TextView.OnEditorActionListener bindingEditorActionListener = null;
        androidx.databinding.ObservableField<java.lang.String> bindingDeskNameEdit = null;
        com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskNameInflatable binding = mBinding;
        android.view.View.OnClickListener bindingOnUpClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean bindingSaveButtonEnabled = null;
        java.lang.CharSequence bindingSaveButton = null;
        java.lang.String bindingToolbarTitle = null;
        java.lang.String bindingDeskNameHeadline = null;
        android.view.View.OnClickListener bindingOnSaveClickAndroidViewViewOnClickListener = null;
        java.lang.String bindingDeskNameEditGet = null;

        if ((dirtyFlags & 0xfL) != 0) {
            // Example: with only 0x1 set, 0x1 & 0xd is nonzero but 0x1 & 0xe and 0x1 & 0xc are
            // zero, so only the desk-name text is read and written.
            if ((dirtyFlags & 0xdL) != 0) {

                    if (binding != null) {
                        // read binding.getDeskNameEdit()
                        bindingDeskNameEdit = binding.getDeskNameEdit();
                    }
                    // Moves the slot-0 listener to the current field; when the binding or its
                    // field is null, the listener on the old field is dropped.
                    updateRegistration(0, bindingDeskNameEdit);
                    // read binding.getDeskNameEdit().get()
                    if (bindingDeskNameEdit != null) {
                        bindingDeskNameEditGet = bindingDeskNameEdit.get();
                    }
            }
            if ((dirtyFlags & 0xeL) != 0) {

                    if (binding != null) {
                        // read binding.getSaveButtonEnabled()
                        bindingSaveButtonEnabled = binding.getSaveButtonEnabled();
                    }
                    updateRegistration(1, bindingSaveButtonEnabled);
                    // read binding.getSaveButtonEnabled().get()
                    if (bindingSaveButtonEnabled != null) {
                        // With no binding or no flag object the value stays false, so the save
                        // button ends up disabled.
                        bindingSaveButtonEnabledGet = bindingSaveButtonEnabled.get();
                    }
            }
        }

        if ((dirtyFlags & 0xcL) != 0) {

                if (binding != null) {
                    // read (binding::onUpClick)::setValue
                    if (mBindingOnUpClickAndroidViewViewOnClickListener == null) {
                        mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // Inside this null check setValue always returns the wrapper itself, never
                    // null.
                    bindingOnUpClickAndroidViewViewOnClickListener = mBindingOnUpClickAndroidViewViewOnClickListener.setValue(binding);
                    // read (binding::onSaveClick)::setValue
                    if (mBindingOnSaveClickAndroidViewViewOnClickListener == null) {
                        mBindingOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    bindingOnSaveClickAndroidViewViewOnClickListener = mBindingOnSaveClickAndroidViewViewOnClickListener.setValue(binding);
                    // read binding.getDeskNameHeadline()
                    bindingDeskNameHeadline = binding.getDeskNameHeadline();
                    // read binding.getDeskNameBody()
                    bindingDeskNameBody = binding.getDeskNameBody();
                    // read binding.getEditorActionListener()
                    bindingEditorActionListener = binding.getEditorActionListener();
                    // read binding.getSaveButton()
                    bindingSaveButton = binding.getSaveButton();
                    // read binding.getToolbarTitle()
                    bindingToolbarTitle = binding.getToolbarTitle();
                }
        }

        // With a null binding every value above stays null, so the texts are cleared and the
        // click, navigation and editor-action listeners are removed.
        if ((dirtyFlags & 0xcL) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deskNameBody, bindingDeskNameBody);
            this.deskNameEdit.setOnEditorActionListener(bindingEditorActionListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deskNameHeadline, bindingDeskNameHeadline);
            this.mboundView5.setOnClickListener(bindingOnSaveClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bindingSaveButton);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
            this.toolbar.setTitle(bindingToolbarTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Also runs when the binding object changes (bit 0x4), so the field shows the new
            // object's current name.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deskNameEdit, bindingDeskNameEditGet);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher does not depend on the bound object, so it is installed only on a full
            // invalidation (bit 0x8) rather than on every pass.
            androidx.databinding.adapters.TextViewBindingAdapter.setTextWatcher(this.deskNameEdit, (androidx.databinding.adapters.TextViewBindingAdapter.BeforeTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.OnTextChanged)null, (androidx.databinding.adapters.TextViewBindingAdapter.AfterTextChanged)null, deskNameEditandroidTextAttrChanged);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // Runs on bits 0x2, 0x4 or 0x8, covering a flag change, a new binding object and a
            // full refresh.
            this.mboundView5.setEnabled(bindingSaveButtonEnabledGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskNameInflatable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskNameInflatable value) {
            this.value = value;
            // Returns null for a null target, so the view gets no listener instead of one whose
            // onClick would dereference null.
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the toolbar's navigation click to the bound object's onUpClick with the
            // clicked view.
            this.value.onUpClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskNameInflatable value;
        public OnClickListenerImpl1 setValue(com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskNameInflatable value) {
            this.value = value;
            return this.value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the save button click to the bound object's onSaveClick with the clicked
            // view.
            this.value.onSaveClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.deskNameEdit
        flag 1 (0x2L): binding.saveButtonEnabled
        flag 2 (0x4L): binding
        flag 3 (0x8L): invalidateAll
    flag mapping end*/
}
