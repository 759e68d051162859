/*
 * Fills the user mode list page from a ConnectionUserModesInflatable: the toolbar title and up
 * handler, the button text and handler, and the RecyclerView's items, item binding and decoration.
 * setBinding marks the model dirty and requests a rebind. executeBindings takes and clears the
 * flags under the lock and, on either bit, reads every value and writes all views in one pass. The
 * decoration applied in each pass is kept in mOldBindingItemDecoration, so the next pass can hand
 * both the old and the new one to setItemDecoration. Both click listeners are created on the first
 * bind with a model and re-pointed afterwards.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.ui.util.ListItemDecoration;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

/**
 * Binds the user mode list page. Dirty bits: 0x1 the model, 0x2 full rebind.
 */
public class ConnectionUserModesInflatableBindingImpl extends ConnectionUserModesInflatableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // There are no included layouts and no views found by id alone, so every bound view comes
        // from its slot.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mBindingOnButtonClickAndroidViewViewOnClickListener;
    // values
    private ListItemDecoration mOldBindingItemDecoration;

    public ConnectionUserModesInflatableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills 4 slots: 0 the root, 1 toolbar, 2 list and 3 button.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ConnectionUserModesInflatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The rows observe their own selection, so this page has no local field slots.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.button.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Marks a full rebind so the first pass writes every view even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full rebind covers the model bit too.
                mDirtyFlags = 0x2L;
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
        // Only variable id 1 is handled; any other id returns false.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.connection.usermode.ConnectionUserModesInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.connection.usermode.ConnectionUserModesInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // Schedules executeBindings rather than running it now, so the views change on a later
        // pass.
        super.requestRebind();
    }

    /**
     * No slots are registered on this page, so no observable change arrives here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Clearing under the lock lets a model set during this pass raise a bit for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingToolbarTitle = null;
        java.util.List<com.oblario.deskcontrol.ui.util.binding.Bindable> bindingItems = null;
        com.oblario.deskcontrol.ui.util.binding.BindableItemBinding bindingItemBinding = null;
        com.oblario.deskcontrol.ui.util.ListItemDecoration bindingItemDecoration = null;
        java.lang.String bindingButtonTitle = null;
        android.view.View.OnClickListener bindingOnUpClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener bindingOnButtonClickAndroidViewViewOnClickListener = null;
        com.oblario.deskcontrol.ui.connection.usermode.ConnectionUserModesInflatable binding = mBinding;

        // One mask covers both bits, as no value has a bit of its own.
        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every local null: the button and toolbar lose their texts
                // and handlers, and the list gets null items and a null item binding.
                if (binding != null) {
                    // read binding.toolbarTitle
                    bindingToolbarTitle = binding.getToolbarTitle();
                    // read binding.items
                    bindingItems = binding.getItems();
                    // read binding.itemBinding
                    bindingItemBinding = binding.getItemBinding();
                    // read binding.itemDecoration
                    bindingItemDecoration = binding.getItemDecoration();
                    // read binding.buttonTitle
                    bindingButtonTitle = binding.getButtonTitle();
                    // read (binding::onUpClick)
                    bindingOnUpClickAndroidViewViewOnClickListener = (((mBindingOnUpClickAndroidViewViewOnClickListener == null) ? (mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnUpClickAndroidViewViewOnClickListener).setValue(binding));
                    // read (binding::onButtonClick)
                    bindingOnButtonClickAndroidViewViewOnClickListener = (((mBindingOnButtonClickAndroidViewViewOnClickListener == null) ? (mBindingOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBindingOnButtonClickAndroidViewViewOnClickListener).setValue(binding));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(bindingOnButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, bindingButtonTitle);
            // The previous decoration is passed so it is removed before the new one is added.
            com.oblario.deskcontrol.ui.util.binding.adapters.RecyclerViewBindingsKt.setItemDecoration(this.list, mOldBindingItemDecoration, bindingItemDecoration);
            // toItemBinding adapts the model's item binding for the adapter library; no custom
            // adapter, item ids, view holder factory or diff config is supplied.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, BindingCollectionAdapters.toItemBinding(bindingItemBinding), bindingItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
            // The up handler goes on the toolbar's navigation button, not on a separate view.
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
            this.toolbar.setTitle(bindingToolbarTitle);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Must come after setItemDecoration: had it been stored earlier, that call would get
            // the same decoration as both old and new. Until the first pass this field is null,
            // and after a pass with no model it is null again.
            mOldBindingItemDecoration = bindingItemDecoration;
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.connection.usermode.ConnectionUserModesInflatable value;
        /**
         * Returns null for a null model, so no listener holding null is installed.
         */
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.connection.usermode.ConnectionUserModesInflatable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onUpClick, with the clicked view, on the model last passed to setValue.
            this.value.onUpClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.connection.usermode.ConnectionUserModesInflatable value;
        public OnClickListenerImpl1 setValue(com.oblario.deskcontrol.ui.connection.usermode.ConnectionUserModesInflatable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Same as the up listener, but calls onButtonClick for the page's button.
            this.value.onButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
}
