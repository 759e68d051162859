/*
 * Shows one onboarding page from an OnboardingPageBindable: its title text and a RecyclerView of
 * its items. setBinding sets bit 0x1 and invalidateAll bit 0x2. Either bit makes executeBindings
 * read the title, the item list and the item binding together and push them to the views. Nothing
 * on the page is observed, so the views refresh only after one of those two calls.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Fills one onboarding page: its title and the list of its items.
 */
public class OnboardingPageBindableBindingImpl extends OnboardingPageBindableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final androidx.recyclerview.widget.RecyclerView mboundView2;
    /**
     * Starts with all bits set; the constructor's invalidateAll narrows it to 0x2 before any
     * rebind.
     */
    private long mDirtyFlags = -1L;

    public OnboardingPageBindableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 is the root, 1 the title TextView handed to the superclass and 2 the
        // RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private OnboardingPageBindableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (androidx.recyclerview.widget.RecyclerView) bindings[2];
        this.mboundView2.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the binding variable, matching notifyPropertyChanged(1) in setBinding; any other
        // id returns false.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.onboarding.OnboardingPageBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.onboarding.OnboardingPageBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count is zero, so no observable ever reports here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copied and cleared under the lock, so a setBinding arriving during this pass sets
            // 0x1 again and gets its own pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.oblario.deskcontrol.ui.onboarding.OnboardingPageBindable binding = mBinding;
        java.lang.String bindingTitle = null;
        java.util.List<com.oblario.deskcontrol.ui.util.binding.Bindable> bindingItems = null;
        com.oblario.deskcontrol.ui.util.binding.BindableItemBinding bindingItemBinding = null;

        // Both masks are 0x3, so any pending bit re-reads all three values at once.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null page, the title, list and item binding stay null, and the views are
                // set from those nulls.
                if (binding != null) {
                    // read binding.getTitle()
                    bindingTitle = binding.getTitle();
                    // read binding.getItems()
                    bindingItems = binding.getItems();
                    // read binding.getItemBinding()
                    bindingItemBinding = binding.getItemBinding();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // No adapter, item ids, view holder factory or diff config are given, so the library
            // creates or reuses its own adapter with default settings. The page's item binding is
            // converted with toItemBinding first.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.mboundView2, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(bindingItemBinding), bindingItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, bindingTitle);
        }
    }
}
