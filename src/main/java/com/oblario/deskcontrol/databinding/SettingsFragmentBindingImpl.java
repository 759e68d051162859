/*
 * Connects a settings screen layout to a SettingsFragment: the root ConstraintLayout, a Toolbar
 * held by the base class, and a RecyclerView. Setting the fragment through setBinding or
 * setVariable sets a dirty bit and schedules a rebind. A change in the fragment's observable item
 * list reaches onFieldChange and sets its own bit. executeBindings takes and clears the bits under
 * the lock, then reads only the fragment values those bits cover and pushes them into the toolbar
 * and list. Bit 0x1 means the item list changed, 0x2 means the fragment was replaced, and 0x4
 * means a full rebind.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class SettingsFragmentBindingImpl extends SettingsFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // variables
    @Nullable
    private androidx.recyclerview.widget.RecyclerView.ItemDecoration mOldBindingItemDecoration;

    /**
     * Starts with every bit set; the constructor's invalidateAll then narrows it to 0x4 before any
     * bind runs.
     */
    private long mDirtyFlags = -1L;

    public SettingsFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three view slots: 0 is the root layout, 1 the toolbar and 2 the RecyclerView; there are
        // no included layouts and no extra ids to map.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private SettingsFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local observable is tracked, the item list, as local field id 0.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Clearing the tags that mapBindings used to locate the views returns them to untagged;
        // only the root keeps a binding tag, through setRootTag.
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of ORing, which drops any pending narrower bits; 0x4 passes
                // every mask that executeBindings tests (0x7, 0x6 and 0x4), so nothing is skipped.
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
        // Only variable id 1, the fragment, is accepted; any other id returns false so the caller
        // knows this layout does not hold it.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.more.settings.SettingsFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.more.settings.SettingsFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x2 re-reads every fragment value; notifyPropertyChanged(1) informs listeners of
            // getBinding before the rebind is scheduled.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the item list registered by updateRegistration(0, ...) in
                // executeBindings.
                return onChangeBindingItems((me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.oblario.deskcontrol.ui.util.binding.Bindable>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingItems(me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.oblario.deskcontrol.ui.util.binding.Bindable> BindingItems, int fieldId) {
        // Only fieldId 0 sets bit 0x1 and returns true to request a rebind; any other id is
        // ignored.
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
            // Copying and zeroing the bits inside the lock means a change that arrives during this
            // pass sets fresh bits and causes another pass rather than being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblario.deskcontrol.ui.main.more.settings.SettingsFragment Binding = mBinding;
        androidx.recyclerview.widget.RecyclerView.ItemDecoration BindingItemDecoration = null;
        java.lang.String BindingToolbarTitle = null;
        com.oblario.deskcontrol.ui.util.binding.BindableItemBinding BindingItemBinding = null;
        me.tatarka.bindingcollectionadapter2.collections.MergeObservableList<com.oblario.deskcontrol.ui.util.binding.Bindable> BindingItems = null;

        // The items and item binding are read on any bit, because a list change (0x1) and a new
        // fragment both need the adapter reset.
        if ((dirtyFlags & 0x7L) != 0) {



                if (Binding != null) {
                    // read binding.items
                    BindingItems = Binding.getItems();
                    // read binding.itemBinding
                    BindingItemBinding = Binding.getItemBinding();
                }
                // Runs even when the fragment is null, passing null, so the listener on a previous
                // list is dropped.
                updateRegistration(0, BindingItems);

            // The decoration and title depend only on the fragment, so a list change alone (0x1)
            // leaves them untouched.
            if ((dirtyFlags & 0x6L) != 0) {

                if (Binding != null) {
                    // read binding.itemDecoration
                    BindingItemDecoration = Binding.getItemDecoration();
                    // read binding.toolbarTitle
                    BindingToolbarTitle = Binding.getToolbarTitle();
                }
            }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Set only on a full rebind, such as the first pass after construction.
            this.mboundView2.setHasFixedSize(true);
        }
        if ((dirtyFlags & 0x6L) != 0) {

                // The previous decoration is passed so the helper can swap it for the new one; it
                // is saved only after this call.
                com.oblario.deskcontrol.ui.util.binding.adapters.RecyclerViewBindingsKt.setItemDecoration(this.mboundView2, this.mOldBindingItemDecoration, BindingItemDecoration);
                this.toolbar.setTitle(BindingToolbarTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The item binding is converted to the adapter library's form; the four trailing nulls
            // leave that library's optional arguments unset.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(BindingItemBinding), BindingItems, null, null, null, null);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Must follow the setItemDecoration call so that the next rebind passes this
            // decoration as the old one.
            this.mOldBindingItemDecoration = BindingItemDecoration;
        }
    }
}
