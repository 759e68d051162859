/*
 * Pulls every value from the bound TermsSummaryActivity in a single pass. setBinding and
 * invalidateAll set bits in mDirtyFlags and request a rebind. executeBindings then reads the
 * headline, the button texts, the list items and the item binding, points three reusable click
 * listeners at the activity, and pushes everything to the views. Clicks on the toolbar navigation
 * icon and on the two buttons reach onUpClick, onPrimaryButtonClick and onSecondaryButtonClick.
 * Nothing inside the activity is observed, so new values appear only after another setBinding or
 * invalidateAll.
 */
package com.oblario.deskcontrol.databinding;

import android.text.SpannedString;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.oblario.deskcontrol.ui.onboarding.TermsSummaryActivity;
import com.oblario.deskcontrol.ui.util.binding.BindableItemBinding;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class TermsSummaryBindingImpl extends TermsSummaryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;
    /**
     * This RecyclerView at index 3 has no public field; it is used only to receive the adapter.
     */
    @NonNull
    private final RecyclerView mboundView3;
    // listeners
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mBindingOnSecondaryButtonClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mBindingOnPrimaryButtonClickAndroidViewViewOnClickListener;

    public TermsSummaryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Six views are mapped: 0 is the root, 1 the toolbar, 2 the title, 3 the list, 4 the
        // primary button and 5 the secondary button, matching the casts below.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private TermsSummaryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (MaterialButton) bindings[4]
            , (MaterialButton) bindings[5]
            , (TextView) bindings[2]
            , (MaterialToolbar) bindings[1]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (RecyclerView) bindings[3];
        this.mboundView3.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.title.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending so the first pass runs; without setBinding, every value handed to the
        // views is null.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment is enough, because 0x2 alone passes the 0x3 mask.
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
        // Only id 1, the id announced by setBinding, is accepted; any other id returns false.
        if (1 == variableId) {
            setBinding((TermsSummaryActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable TermsSummaryActivity Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells observers of this binding that the variable changed, before the views are
        // refreshed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is observed; the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and zeroed under the lock, so a setBinding during this pass
            // leaves new bits and a new rebind request rather than being dropped.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TermsSummaryActivity binding = mBinding;
        SpannedString bindingSecondaryButtonText = null;
        OnClickListenerImpl bindingTermsSummaryActivityOnUpClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 bindingTermsSummaryActivityOnPrimaryButtonClickAndroidViewViewOnClickListener = null;
        CharSequence bindingPrimaryButtonText = null;
        BindableItemBinding bindingItemBinding = null;
        OnClickListenerImpl1 bindingTermsSummaryActivityOnSecondaryButtonClickAndroidViewViewOnClickListener = null;
        CharSequence bindingHeadline = null;
        List bindingItems = null;

        // Example: setBinding right after construction gives 0x2 | 0x1 = 0x3, so all getters run
        // once. A null activity skips them, and every local above stays null.
        if ((dirtyFlags & 0x3L) != 0) {

                if (binding != null) {
                    // read binding.getSecondaryButtonText()
                    bindingSecondaryButtonText = binding.getSecondaryButtonText();
                    if (mBindingOnUpClickAndroidViewViewOnClickListener == null) {
                        mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null only for a null target, and this branch runs only with
                    // a non-null activity, so here it returns the listener itself.
                    bindingTermsSummaryActivityOnUpClickAndroidViewViewOnClickListener = mBindingOnUpClickAndroidViewViewOnClickListener.setValue(binding);
                    // read binding.getPrimaryButtonText()
                    bindingPrimaryButtonText = binding.getPrimaryButtonText();
                    // read binding.getItems()
                    bindingItems = binding.getItems();
                    // read binding.getItemBinding()
                    bindingItemBinding = binding.getItemBinding();
                    // read binding.getHeadline()
                    bindingHeadline = binding.getHeadline();
                    if (mBindingOnSecondaryButtonClickAndroidViewViewOnClickListener == null) {
                        mBindingOnSecondaryButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                    }
                    bindingTermsSummaryActivityOnSecondaryButtonClickAndroidViewViewOnClickListener = mBindingOnSecondaryButtonClickAndroidViewViewOnClickListener.setValue(binding);
                    if (mBindingOnPrimaryButtonClickAndroidViewViewOnClickListener == null) {
                        mBindingOnPrimaryButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl2();
                    }
                    bindingTermsSummaryActivityOnPrimaryButtonClickAndroidViewViewOnClickListener = mBindingOnPrimaryButtonClickAndroidViewViewOnClickListener.setValue(binding);
                }

        }
        // With a null activity the listeners passed here are null, which removes the click
        // handlers from both buttons and the toolbar.
        if ((dirtyFlags & 0x3L) != 0) {

            // The item binding is wrapped by BindingCollectionAdapters.toItemBinding. Passing null
            // for the adapter, item ids, holder factory and differ config leaves those choices to
            // BindingRecyclerViewAdapters.
            BindingRecyclerViewAdapters.setAdapter(this.mboundView3, BindingCollectionAdapters.toItemBinding(bindingItemBinding), bindingItems, (BindingRecyclerViewAdapter)null, (BindingRecyclerViewAdapter.ItemIds)null, (BindingRecyclerViewAdapter.ViewHolderFactory)null, (AsyncDifferConfig)null);
            this.primaryButton.setOnClickListener(bindingTermsSummaryActivityOnPrimaryButtonClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.primaryButton, bindingPrimaryButtonText);
            this.secondaryButton.setOnClickListener(bindingTermsSummaryActivityOnSecondaryButtonClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.secondaryButton, bindingSecondaryButtonText);
            TextViewBindingAdapter.setText(this.title, bindingHeadline);
            this.toolbar.setNavigationOnClickListener(bindingTermsSummaryActivityOnUpClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements View.OnClickListener{
        /**
         * Holds the target activity, which is replaced on every pass. onClick dereferences it, so
         * the listener should only be attached while the target is non-null.
         */
        private TermsSummaryActivity value;
        public OnClickListenerImpl setValue(TermsSummaryActivity value) {
            this.value = value;
            // Returning null for a null target lets the result go straight to the view, which then
            // clears its listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onUpClick(arg0); 
        }
    }
    /**
     * Uses the same pattern as OnClickListenerImpl, wired to the secondary button.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private TermsSummaryActivity value;
        public OnClickListenerImpl1 setValue(TermsSummaryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onSecondaryButtonClick(arg0); 
        }
    }
    /**
     * Uses the same pattern, wired to the primary button.
     */
    public static class OnClickListenerImpl2 implements View.OnClickListener{
        private TermsSummaryActivity value;
        public OnClickListenerImpl2 setValue(TermsSummaryActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.onPrimaryButtonClick(arg0); 
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
}
