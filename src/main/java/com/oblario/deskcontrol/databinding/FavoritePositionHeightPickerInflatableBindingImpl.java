/*
 * Connects a FavoritePositionHeightPickerInflatable model to a layout made of a toolbar, a
 * FrameLayout that hosts a control inflatable, and a save button. Setting the model, or changing
 * the toolbar title field it exposes, sets bits in mDirtyFlags and requests a rebind.
 * executeBindings later copies and clears those bits under the lock, then updates only the views
 * those bits cover. The title ObservableField is registered as local field 0, so its changes come
 * back through onFieldChange. The two click listeners are created once per binding and pointed at
 * the current model on each rebind that has one.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the height picker page: toolbar, the embedded control and the save button. Dirty bits: 0x1
 * toolbarTitle, 0x2 the model, 0x4 full rebind.
 */
public class FavoritePositionHeightPickerInflatableBindingImpl extends FavoritePositionHeightPickerInflatableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Both are null because the layout has no included sub-layouts and no views mapped by id
        // alone, so mapBindings fills the array from the bound views only.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.FrameLayout mboundView2;
    // listeners
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mBindingOnSaveClickAndroidViewViewOnClickListener;

    public FavoritePositionHeightPickerInflatableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 4 slots: 0 is the root ConstraintLayout, 1 the toolbar, 2 the control
        // frame and 3 the save button, which is the order the private constructor reads them in.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private FavoritePositionHeightPickerInflatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: the toolbarTitle field.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags removes the markers mapBindings used to find these views, so they no
        // longer carry binding data.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.FrameLayout) bindings[2];
        this.mboundView2.setTag(null);
        this.saveButton.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // The first pass must set every view, so the full-rebind bit is raised before the view is
        // shown.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This assigns instead of OR-ing because 0x4 alone passes both the 0x7 and 0x6
                // masks in executeBindings, so every view update runs.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any bit that is still set means executeBindings has work left to do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false so the caller
        // knows nothing was stored.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionHeightPickerInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionHeightPickerInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x2 marks a new model, which makes executeBindings re-read every model property,
            // not just the title.
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of bindable property 1 that the model changed before the rebind is
        // scheduled.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the title field registered by updateRegistration(0, ...) in
                // executeBindings; this layout watches no other slot.
                return onChangeBindingToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingToolbarTitle(androidx.databinding.ObservableField<java.lang.String> BindingToolbarTitle, int fieldId) {
        // ObservableField reports a set() as fieldId 0; returning true tells the base class to
        // schedule a rebind.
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
            // Copying and clearing under the lock means a change that arrives while views are
            // updating sets fresh bits and starts another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableField<java.lang.String> bindingToolbarTitle = null;
        java.lang.String bindingToolbarTitleGet = null;
        com.oblario.deskcontrol.ui.main.control.ControlInflatable bindingControlInflatable = null;
        java.lang.String bindingSaveButton = null;
        android.view.View.OnClickListener bindingOnUpClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener bindingOnSaveClickAndroidViewViewOnClickListener = null;
        com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionHeightPickerInflatable binding = mBinding;

        if ((dirtyFlags & 0x7L) != 0) {


                // Controller, button text and listeners are read only for 0x2 or 0x4. With
                // dirtyFlags 0x1 (title changed), 0x7 passes and 0x6 fails, so only the title is
                // re-read and set.
                if ((dirtyFlags & 0x6L) != 0) {
                    if (binding != null) {
                        // read binding.controlInflatable
                        bindingControlInflatable = binding.getControlInflatable();
                        // read binding.saveButton
                        bindingSaveButton = binding.getSaveButton();
                        // read (binding::onUpClick)
                        bindingOnUpClickAndroidViewViewOnClickListener = (((mBindingOnUpClickAndroidViewViewOnClickListener == null) ? (mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnUpClickAndroidViewViewOnClickListener).setValue(binding));
                        // read (binding::onSaveClick)
                        bindingOnSaveClickAndroidViewViewOnClickListener = (((mBindingOnSaveClickAndroidViewViewOnClickListener == null) ? (mBindingOnSaveClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBindingOnSaveClickAndroidViewViewOnClickListener).setValue(binding));
                    }
                }

                if (binding != null) {
                    // read binding.toolbarTitle
                    bindingToolbarTitle = binding.getToolbarTitle();
                }
                // Moves the observer to the current model's title field, or drops it when that
                // field is null, so the field of a replaced model stops starting rebinds.
                updateRegistration(0, bindingToolbarTitle);

                // If the model or its field is null, the title stays null and the toolbar title is
                // set to null.
                if (bindingToolbarTitle != null) {
                    // read binding.toolbarTitle.get()
                    bindingToolbarTitleGet = bindingToolbarTitle.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null model, the null inflatable, null listeners and null text are still
            // applied, which clears what the previous model put in place.
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewGroupBindingsKt.setInflatable(this.mboundView2, bindingControlInflatable);
            this.saveButton.setOnClickListener(bindingOnSaveClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.saveButton, bindingSaveButton);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.toolbar.setTitle(bindingToolbarTitleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionHeightPickerInflatable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionHeightPickerInflatable value) {
            this.value = value;
            // Returning null for a null model leaves the view with no listener, instead of one
            // that holds no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionHeightPickerInflatable value;
        public OnClickListenerImpl1 setValue(com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionHeightPickerInflatable value) {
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
    /* flag mapping
        flag 0 (0x1L): binding.toolbarTitle
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
    flag mapping end*/
}
