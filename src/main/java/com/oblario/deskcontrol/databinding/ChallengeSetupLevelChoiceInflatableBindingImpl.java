/*
 * Drives the challenge level choice layout from a ChallengeSetupLevelChoiceInflatable. It fills
 * the RecyclerView with the bindable's items and item binding, sets the toolbar title and up
 * action, and wires two MaterialButtons to the customize and main actions. Only one observable,
 * customizeVisible, is watched, through local field 0; every other value is read only when the
 * bindable is set or everything is invalidated. setBinding, onChangeBindingCustomizeVisible and
 * invalidateAll set bits in mDirtyFlags under synchronized(this), and executeBindings snapshots,
 * clears and applies them. Three listener classes forward clicks to the current bindable.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.AsyncDifferConfig;

import com.oblario.deskcontrol.ui.util.binding.BindableItemBinding;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class ChallengeSetupLevelChoiceInflatableBindingImpl extends ChallengeSetupLevelChoiceInflatableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * These two fields are reached only through array slots 3 and 4. executeBindings gives
     * mboundView3 the customize click, text and visibility, and gives mboundView4 the button title
     * and button click.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView3;
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView4;
    /**
     * There is one cached listener per action; each is created on the first bind with a bindable
     * and later only retargeted.
     */
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mBindingOnCustomizeClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mBindingOnButtonClickAndroidViewViewOnClickListener;

    public ChallengeSetupLevelChoiceInflatableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Five views are mapped: the root at 0, the toolbar at 1, the RecyclerView at 2 and the
        // two buttons at 3 and 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChallengeSetupLevelChoiceInflatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count is 1 because customizeVisible is the only observable registered.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.challengeLevels.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (com.google.android.material.button.MaterialButton) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (com.google.android.material.button.MaterialButton) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone passes both masks used in executeBindings, 0x6 and 0x7, so the first
                // pass writes every view.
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
        // Id 1 is the only variable accepted; any other id returns false so the caller knows it
        // was not applied.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeSetupLevelChoiceInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeSetupLevelChoiceInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x2 marks a new bindable. It passes the 0x6 block that rereads every plain property
            // and the 0x7 block that reapplies visibility.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, fed by updateRegistration(0, customizeVisible); any other slot
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingCustomizeVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingCustomizeVisible(androidx.databinding.ObservableBoolean BindingCustomizeVisible, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports from set.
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
        // The flags are copied and zeroed under the lock; a change during the pass sets new bits
        // and triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean bindingCustomizeVisibleGet = false;
        com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeSetupLevelChoiceInflatable binding = mBinding;
        BindableItemBinding bindingItemBinding = null;
        java.lang.String bindingToolbarTitle = null;
        android.text.SpannedString bindingCustomizeText = null;
        androidx.databinding.ObservableBoolean bindingCustomizeVisible = null;
        OnClickListenerImpl bindingOnUpClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 bindingOnCustomizeClickAndroidViewViewOnClickListener = null;
        java.lang.String bindingButtonTitle = null;
        List bindingItems = null;
        OnClickListenerImpl2 bindingOnButtonClickAndroidViewViewOnClickListener = null;

        // Worked example: toggling customizeVisible gives dirtyFlags 0x1, and 0x6 & 0x1 is 0. The
        // adapter, texts and listeners are left as they are, while customizeVisible is reread and
        // its visibility reapplied. Setting a bindable gives 0x2, which passes both masks.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                // With a null bindable, every listener, text, list and item binding stays null and
                // is written as null below, which clears the click listeners and texts.
                if (binding != null) {
                    // read binding.onUpClick(android.view.View)
                    bindingOnUpClickAndroidViewViewOnClickListener = (((mBindingOnUpClickAndroidViewViewOnClickListener == null) ? (mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnUpClickAndroidViewViewOnClickListener).setValue(binding));
                    // read binding.onCustomizeClick(android.view.View)
                    bindingOnCustomizeClickAndroidViewViewOnClickListener = (((mBindingOnCustomizeClickAndroidViewViewOnClickListener == null) ? (mBindingOnCustomizeClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBindingOnCustomizeClickAndroidViewViewOnClickListener).setValue(binding));
                    // read binding.customizeText
                    bindingCustomizeText = binding.getCustomizeText();
                    // read binding.items
                    bindingItems = binding.getItems();
                    // read binding.itemBinding
                    bindingItemBinding = binding.getItemBinding();
                    // read binding.toolbarTitle
                    bindingToolbarTitle = binding.getToolbarTitle();
                    // read binding.buttonTitle
                    bindingButtonTitle = binding.getButtonTitle();
                    // read binding.onButtonClick(android.view.View)
                    bindingOnButtonClickAndroidViewViewOnClickListener = (((mBindingOnButtonClickAndroidViewViewOnClickListener == null) ? (mBindingOnButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mBindingOnButtonClickAndroidViewViewOnClickListener).setValue(binding));
                }
            }
            // There is no inner mask here because this branch's mask would equal the outer 0x7, so
            // customizeVisible is reread on any dirty bit.
            if (binding != null) {
                // read binding.customizeVisible
                bindingCustomizeVisible = binding.getCustomizeVisible();
            }
            // This runs even with null, so slot 0 is re-pointed at the current bindable's
            // customizeVisible, or at nothing.
            updateRegistration(0, bindingCustomizeVisible);


            if (bindingCustomizeVisible != null) {
                // read binding.customizeVisible.get()
                bindingCustomizeVisibleGet = bindingCustomizeVisible.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // Hands the item list and the converted item binding to the bindingcollectionadapter2
            // setter, with no adapter, item ids, view holder factory or diff config of its own.
            BindingRecyclerViewAdapters.setAdapter(this.challengeLevels, BindingCollectionAdapters.toItemBinding(bindingItemBinding), bindingItems, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
            // Button 3 gets the customize action and its text; button 4 gets the main action and
            // the button title.
            this.mboundView3.setOnClickListener(bindingOnCustomizeClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, bindingCustomizeText);
            this.mboundView4.setOnClickListener(bindingOnButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bindingButtonTitle);
            // Clicks on the toolbar's navigation icon go to onUpClick through the first listener
            // class.
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
            this.toolbar.setTitle(bindingToolbarTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Visibility is reapplied both on a toggle and on a new bindable. The value passed is
            // false when no observable is present.
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.mboundView3, bindingCustomizeVisibleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeSetupLevelChoiceInflatable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeSetupLevelChoiceInflatable value) {
            this.value = value;
            // A null target yields a null listener, so the view is left without one instead of
            // calling into null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Navigation clicks reach the bindable's onUpClick together with the clicked view.
            this.value.onUpClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeSetupLevelChoiceInflatable value;
        public OnClickListenerImpl1 setValue(com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeSetupLevelChoiceInflatable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on button 3 reach onCustomizeClick.
            this.value.onCustomizeClick(arg0); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeSetupLevelChoiceInflatable value;
        public OnClickListenerImpl2 setValue(com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeSetupLevelChoiceInflatable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Clicks on button 4 reach onButtonClick.
            this.value.onButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.customizeVisible
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
    flag mapping end*/
}
