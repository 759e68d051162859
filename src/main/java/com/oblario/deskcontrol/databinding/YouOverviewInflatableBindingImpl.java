/*
 * Binds a screen with a button and a RecyclerView to one bound object. The button gets its text
 * and click handler from that object, and the list gets its items, item layout binding and layout
 * manager. Setters and list changes only raise bits in mDirtyFlags and request a rebind.
 * executeBindings later reads those bits and updates only the views tied to them. The observable
 * item list is registered as field 0, so its changes come back through onFieldChange and set bit
 * 0x1.
 */
package com.oblario.deskcontrol.databinding;

import android.text.SpannedString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.util.binding.DiffBindableItemBinding;

public class YouOverviewInflatableBindingImpl extends YouOverviewInflatableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Only the guideline is found by id; it goes to slot 3 of the four view slots that
        // mapBindings fills.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarGuideline, 3);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    // variables
    private com.oblario.deskcontrol.databinding.YouOverviewInflatableBindingImpl.OnClickListenerImpl mBindingOnDailyButtonClickAndroidViewViewOnClickListener;

    public YouOverviewInflatableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four view slots: root, button, list and guideline, matching the indices cast in the
        // private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private YouOverviewInflatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields, and only the item list (field 0) is
        // watched. bindings[1] becomes dailyButton and bindings[3] the guideline in the parent
        // class.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (androidx.constraintlayout.widget.Guideline) bindings[3]
            );
        this.dailyButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Starts with the full-invalidate bit, so the first executeBindings pass also sets the
        // list's layout direction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since 0x4 alone already passes every mask tested in
                // executeBindings.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, whether it came from the list, the bound object or a
            // full invalidate.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout takes; other ids return false so callers know the
        // value was not applied.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.you.overview.YouOverviewInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.you.overview.YouOverviewInflatable Binding) {
        // The new object is stored before the flag is raised, so the rebind sees it. Null is
        // allowed and clears the views in the next pass.
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only field 0 is observed, the item list registered in executeBindings; other ids report
        // no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingItems((com.oblario.deskcontrol.ui.util.binding.DiffBindableObservableList) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingItems(com.oblario.deskcontrol.ui.util.binding.DiffBindableObservableList BindingItems, int fieldId) {
        // Only property id 0 counts as a change to the list; other ids are ignored and return
        // false.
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
        // Flags are copied and cleared under the lock. A change that arrives while views are
        // updating then sets fresh bits for another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SpannedString bindingDailyButtonText = null;
        com.oblario.deskcontrol.ui.main.you.overview.YouOverviewInflatable binding = mBinding;
        com.oblario.deskcontrol.ui.util.binding.DiffBindableObservableList bindingItems = null;
        androidx.recyclerview.widget.RecyclerView.LayoutManager bindingLayoutManager = null;
        DiffBindableItemBinding bindingItemBinding = null;
        com.oblario.deskcontrol.databinding.YouOverviewInflatableBindingImpl.OnClickListenerImpl bindingOnDailyButtonClickAndroidViewViewOnClickListener = null;

        // Mask 0x7 covers all three bits, so even a list-only change (0x1) re-reads the items and
        // item binding. Example: after setBinding the flags are 0x2. Then 0x2 & 0x7 and 0x2 & 0x6
        // are non-zero but 0x2 & 0x4 is zero, so the layout direction is left alone.
        if ((dirtyFlags & 0x7L) != 0) {

                if (binding != null) {
                    // read binding.items
                    bindingItems = binding.getItems();
                    // read binding.itemBinding
                    bindingItemBinding = binding.getItemBinding();
                }
                // Registering on every pass moves the observer from the old list to the current
                // one, or drops it when the list or bound object is null.
                updateRegistration(0, bindingItems);

            // Button text, listener and layout manager depend only on the bound object, so a
            // list-only change skips them (0x1 & 0x6 = 0).
            if ((dirtyFlags & 0x6L) != 0) {
                if (binding != null) {
                    // read binding.dailyButtonText
                    bindingDailyButtonText = binding.getDailyButtonText();
                    // read binding.layoutManager
                    bindingLayoutManager = binding.getLayoutManager();

                    // The listener object is created once and reused; setValue points it at the
                    // current bound object.
                    bindingOnDailyButtonClickAndroidViewViewOnClickListener = mBindingOnDailyButtonClickAndroidViewViewOnClickListener;
                    if (bindingOnDailyButtonClickAndroidViewViewOnClickListener == null) {
                        bindingOnDailyButtonClickAndroidViewViewOnClickListener = new com.oblario.deskcontrol.databinding.YouOverviewInflatableBindingImpl.OnClickListenerImpl();
                        mBindingOnDailyButtonClickAndroidViewViewOnClickListener = bindingOnDailyButtonClickAndroidViewViewOnClickListener;
                    }
                    bindingOnDailyButtonClickAndroidViewViewOnClickListener = bindingOnDailyButtonClickAndroidViewViewOnClickListener.setValue(binding);
                }
            }
        }
        // With a null bound object all three values stay null, which clears the click handler, the
        // text and the layout manager.
        if ((dirtyFlags & 0x6L) != 0) {

            this.dailyButton.setOnClickListener(bindingOnDailyButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyButton, bindingDailyButtonText);
            this.mboundView2.setLayoutManager(bindingLayoutManager);
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Layout direction is set only on platform level 17 and above, and only on a full
            // invalidate, not on later data changes.
            if (getBuildSdkInt() >= 17) {
                this.mboundView2.setLayoutDirection(android.view.View.LAYOUT_DIRECTION_RTL);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any dirty bit, so the adapter gets the current list and item binding after a
            // new bound object and after the list reports a change.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(bindingItemBinding), bindingItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
    }
    /**
     * Click adapter kept in a field so one instance survives rebinds; it holds the object given to
     * the latest setValue.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.you.overview.YouOverviewInflatable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.you.overview.YouOverviewInflatable value) {
            this.value = value;
            // Returning null for a null value lets the caller clear the button's listener instead
            // of installing one with nothing to forward to.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click and the clicked view to the bound object's onDailyButtonClick.
            this.value.onDailyButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.items
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
        flag mapping end*/
}
