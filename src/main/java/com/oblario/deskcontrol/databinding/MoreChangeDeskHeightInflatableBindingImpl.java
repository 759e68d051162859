/*
 * Connects a ChangeDeskHeightInflatable model to the views of the desk-height screen through a
 * bitmask of dirty flags. setBinding, invalidateAll and changes to the model's observable
 * saveButtonEnabled each set a bit and request a rebind. executeBindings then takes and clears the
 * bits under a lock and copies only the affected values into the views. Bit 0x4 comes from
 * setBinding, 0x8 from invalidateAll, 0x1 from the observable and 0x2 from the included height
 * layout, which shares the same model and is invalidated, given a lifecycle owner and executed
 * alongside this binding.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MoreChangeDeskHeightInflatableBindingImpl extends MoreChangeDeskHeightInflatableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eleven binding slots; the view in slot 2 includes height_with_binding_layout, whose
        // binding object is placed in slot 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(11);
        sIncludes.setIncludes(2, 
            new String[] {"height_with_binding_layout"},
            new int[] {8},
            new int[] {com.oblario.deskcontrol.R.layout.height_with_binding_layout});
        // Views looked up by id rather than by tag: desk_graphics lands in slot 9 and
        // arrow_graphics in slot 10, matching the casts in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.oblario.deskcontrol.R.id.desk_graphics, 9);
        sViewsWithIds.put(com.oblario.deskcontrol.R.id.arrow_graphics, 10);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView2;
    // listeners
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    /**
     * Both listener instances are created on first bind and then reused; each rebind only repoints
     * them at the current model.
     */
    private OnClickListenerImpl1 mBindingOnSaveClickAndroidViewViewOnClickListener;

    public MoreChangeDeskHeightInflatableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns the 11-slot array that the private
        // constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private MoreChangeDeskHeightInflatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 2 reserves observer ids 0 (saveButtonEnabled) and 1 (the included
        // height layout), the two cases handled in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (com.oblario.deskcontrol.databinding.HeightWithBindingLayoutBinding) bindings[8]
            , (com.google.android.material.button.MaterialButton) bindings[7]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.deskGraphicsBottomText.setTag(null);
        this.deskGraphicsTopText.setTag(null);
        this.deskHeightBody.setTag(null);
        this.deskHeightHeadline.setTag(null);
        // Registers the included binding as a child of this one so it is rebound together with it.
        setContainedBinding(this.heightLayout);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.saveButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the 0x8 bit so the first pass writes every value, replacing the all-ones initial
        // flags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed: 0x8 lies inside both masks checked in
                // executeBindings (0xc and 0xd), so it already triggers everything bits 0x1 and
                // 0x4 would.
                mDirtyFlags = 0x8L;
        }
        heightLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts too, so a caller waiting on this binding also
        // waits for the height layout.
        if (heightLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is handled, the same id setBinding reports through
        // notifyPropertyChanged; any other id returns false without touching state.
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
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x4 makes the next pass reread every model property, since it lies in both the
            // 0xc and 0xd masks.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        heightLayout.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindingSaveButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeHeightLayout((com.oblario.deskcontrol.databinding.HeightWithBindingLayoutBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only fieldId 0 marks the 0x1 bit; returning true tells the base class a rebind is needed.
     */
    private boolean onChangeBindingSaveButtonEnabled(androidx.databinding.ObservableBoolean Binding_saveButtonEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Records a change in the included layout as bit 0x2 when fieldId is 0.
     */
    private boolean onChangeHeightLayout(com.oblario.deskcontrol.databinding.HeightWithBindingLayoutBinding HeightLayout, int fieldId) {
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
        // Snapshot and clear under the lock, so a change arriving mid-pass sets fresh bits for
        // another pass instead of being wiped.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingDeskHeightHeadline = null;
        java.lang.CharSequence bindingGraphicsTopText = null;
        java.lang.CharSequence bindingSaveButton = null;
        java.lang.CharSequence bindingGraphicsBottomText = null;
        java.lang.String bindingToolbarTitle = null;
        java.lang.String bindingDeskHeightBody = null;
        com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskHeightInflatable binding = mBinding;
        android.view.View.OnClickListener bindingOnUpClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener bindingOnSaveClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean bindingSaveButtonEnabled = null;
        boolean bindingSaveButtonEnabledJavaLangBooleanFalse = false;

        // 0xd is 0x8 | 0x4 | 0x1: entered on full invalidation, a new model, or a change of
        // saveButtonEnabled alone.
        if ((dirtyFlags & 0xdL) != 0) {


                // 0xc leaves out 0x1, so a toggle of saveButtonEnabled alone skips all text and
                // listener reads; for example flags 0x1 reach only the setEnabled call.
                if ((dirtyFlags & 0xcL) != 0) {
                    if (binding != null) {
                        // read binding::onUpClick
                        bindingOnUpClickAndroidViewViewOnClickListener = (((mBindingOnUpClickAndroidViewViewOnClickListener == null) ? (mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnUpClickAndroidViewViewOnClickListener).setValue(binding));
                        // read binding.graphicsBottomText
                        bindingGraphicsBottomText = binding.getGraphicsBottomText();
                        // read binding::onSaveClick
                        bindingOnSaveClickAndroidViewViewOnClickListener = (((mBindingOnSaveClickAndroidViewViewOnClickListener == null) ? (mBindingOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBindingOnSaveClickAndroidViewViewOnClickListener).setValue(binding));
                        // read binding.deskHeightBody
                        bindingDeskHeightBody = binding.getDeskHeightBody();
                        // read binding.graphicsTopText
                        bindingGraphicsTopText = binding.getGraphicsTopText();
                        // read binding.deskHeightHeadline
                        bindingDeskHeightHeadline = binding.getDeskHeightHeadline();
                        // read binding.saveButton
                        bindingSaveButton = binding.getSaveButton();
                        // read binding.toolbarTitle
                        bindingToolbarTitle = binding.getToolbarTitle();
                    }
                }

                // Reread on every entry to this block so the registration below always follows the
                // model's current observable.
                if (binding != null) {
                    // read binding.saveButtonEnabled
                    bindingSaveButtonEnabled = binding.getSaveButtonEnabled();
                }
            // Observes the ObservableBoolean as local field 0, so its changes arrive in
            // onFieldChange case 0; passing null drops the earlier observation.
            updateRegistration(0, bindingSaveButtonEnabled);

                // With no model or no observable the value stays false, and the save button is
                // disabled.
                if (bindingSaveButtonEnabled != null) {
                    // read binding.saveButtonEnabled.get()
                    bindingSaveButtonEnabledJavaLangBooleanFalse = bindingSaveButtonEnabled.get();
                }
        }
        // When binding is null every value here is null, so the texts, the title, both listeners
        // and the included layout's model are all cleared.
        if ((dirtyFlags & 0xcL) != 0) {
            TextViewBindingAdapter.setText(this.deskGraphicsBottomText, bindingGraphicsBottomText);
            TextViewBindingAdapter.setText(this.deskGraphicsTopText, bindingGraphicsTopText);
            TextViewBindingAdapter.setText(this.deskHeightBody, bindingDeskHeightBody);
            TextViewBindingAdapter.setText(this.deskHeightHeadline, bindingDeskHeightHeadline);
            // The included layout receives the same model object as this one.
            this.heightLayout.setBinding(binding);
            this.saveButton.setOnClickListener(bindingOnSaveClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.saveButton, bindingSaveButton);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
            this.toolbar.setTitle(bindingToolbarTitle);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            this.saveButton.setEnabled(bindingSaveButtonEnabledJavaLangBooleanFalse);
        }
        // Runs the included layout's pending work in this same pass rather than on its own
        // schedule.
        executeBindingsOn(heightLayout);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener {
        private com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskHeightInflatable value;
        /**
         * Returns null for a null model so the view ends up with no listener rather than one
         * pointing at no model.
         */
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskHeightInflatable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener {
        private com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskHeightInflatable value;
        public OnClickListenerImpl1 setValue(com.oblario.deskcontrol.ui.main.more.desk.ChangeDeskHeightInflatable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSaveClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
