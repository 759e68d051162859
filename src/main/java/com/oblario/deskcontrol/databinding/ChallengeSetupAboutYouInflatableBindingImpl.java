/*
 * Fills the about-you setup screen from a ChallengeSetupAboutYouInflatable. Its toolbar, subtitle,
 * tellMore text, recycler list and two buttons all take their values from that object. Three dirty
 * bits drive each rebind: 0x1 for a change in the observed buttonEnabled flag, 0x2 for a new
 * variable, 0x4 for invalidateAll. A pass with 0x2 or 0x4 re-reads every property and resets
 * texts, listeners, decoration and adapter. Any bit refreshes the enabled state of the main
 * button, so a buttonEnabled toggle alone touches only that button. The three click stubs are
 * created once, reused, and re-pointed at the current variable on each pass.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.ui.util.ListItemDecoration;
import com.oblario.deskcontrol.ui.util.binding.BindableItemBinding;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class ChallengeSetupAboutYouInflatableBindingImpl extends ChallengeSetupAboutYouInflatableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Main action button: takes buttonTitle, the onButtonClick listener and the enabled state from
     * buttonEnabled.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView5;
    /**
     * Second button: takes defaultsButtonText and forwards clicks to onUseDefaultButtonClick.
     */
    @NonNull
    private final com.google.android.material.button.MaterialButton mboundView6;
    // variables
    private ListItemDecoration mOldItemDecoration;
    // listeners
    private OnClickListenerImpl2 mOnButtonClickListener;
    /**
     * Created on the first bind with a non-null variable, then reused and re-targeted on later
     * passes.
     */
    private OnClickListenerImpl mOnUpClickListener;
    private OnClickListenerImpl1 mOnUseDefaultButtonClickListener;

    public ChallengeSetupAboutYouInflatableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven views are mapped: 0 is the root layout, 1 to 4 are toolbar, subtitle, tellMore and
        // list, and 5 and 6 are the buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChallengeSetupAboutYouInflatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field is tracked, slot 0, which holds the observed buttonEnabled value.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.list.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView5 = (com.google.android.material.button.MaterialButton) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (com.google.android.material.button.MaterialButton) bindings[6];
        this.mboundView6.setTag(null);
        this.subtitle.setTag(null);
        this.tellMore.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 falls inside both the 0x6 and 0x7 masks, so a full invalidate redoes every
                // view.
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
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.challenge.aboutyou.ChallengeSetupAboutYouInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.challenge.aboutyou.ChallengeSetupAboutYouInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Only bit 0x2 is set, but that bit alone makes executeBindings re-read every
            // property.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the one registered through updateRegistration for buttonEnabled, so
                // other slots are ignored.
                return onChangeBindingButtonEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingButtonEnabled(androidx.databinding.ObservableBoolean BindingButtonEnabled, int fieldId) {
        switch (fieldId) {
            // Field id 0 is the whole-object change that an ObservableBoolean reports when set.
            // Returning true marks the binding for a rebind with bit 0x1.
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Snapshot and clear under the lock, so a change that arrives mid-pass is kept for the
            // next pass.
            mDirtyFlags = 0;
        }
        com.oblario.deskcontrol.ui.main.challenge.aboutyou.ChallengeSetupAboutYouInflatable bindingJavaLangObjectNull = null;
        boolean bindingButtonEnabledGet = false;
        java.lang.String bindingTellMore = null;
        com.oblario.deskcontrol.ui.util.ListItemDecoration bindingItemDecoration = null;
        List bindingItems = null;
        java.lang.String bindingToolbarTitle = null;
        android.text.SpannedString bindingDefaultsButtonText = null;
        java.lang.String bindingSubtitle = null;
        OnClickListenerImpl bindingOnUpClickListener = null;
        java.lang.String bindingButtonTitle = null;
        BindableItemBinding bindingItemBinding = null;
        OnClickListenerImpl2 bindingOnButtonClickListener = null;
        OnClickListenerImpl1 bindingOnUseDefaultButtonClickListener = null;
        androidx.databinding.ObservableBoolean bindingButtonEnabled = null;

        bindingJavaLangObjectNull = mBinding;
        // Example: flags 0x1 only skips the block below but still re-reads buttonEnabled. Flags
        // 0x2 runs both.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x6L) != 0) {

                    // A null variable leaves every local null, so texts, adapter items and
                    // listeners are all reset to null.
                    if (bindingJavaLangObjectNull != null) {
                        // read binding.tellMore
                        bindingTellMore = bindingJavaLangObjectNull.getTellMore();
                        // read binding.itemDecoration
                        bindingItemDecoration = bindingJavaLangObjectNull.getItemDecoration();
                        // read binding.subtitle
                        bindingSubtitle = bindingJavaLangObjectNull.getSubtitle();
                        // read binding::onUpClick

                        if (mOnUpClickListener == null) { mOnUpClickListener = new OnClickListenerImpl(); }
                        // setValue returns null for a null target, so a listener is never
                        // installed that would forward to nothing.
                        bindingOnUpClickListener = mOnUpClickListener.setValue(bindingJavaLangObjectNull);
                        // read binding.defaultsButtonText
                        bindingDefaultsButtonText = bindingJavaLangObjectNull.getDefaultsButtonText();
                        // read binding.items
                        bindingItems = bindingJavaLangObjectNull.getItems();
                        // read binding.itemBinding
                        bindingItemBinding = bindingJavaLangObjectNull.getItemBinding();
                        // read binding::onUseDefaultButtonClick

                        if (mOnUseDefaultButtonClickListener == null) { mOnUseDefaultButtonClickListener = new OnClickListenerImpl1(); }
                        bindingOnUseDefaultButtonClickListener = mOnUseDefaultButtonClickListener.setValue(bindingJavaLangObjectNull);
                        // read binding.toolbarTitle
                        bindingToolbarTitle = bindingJavaLangObjectNull.getToolbarTitle();
                        // read binding.buttonTitle
                        bindingButtonTitle = bindingJavaLangObjectNull.getButtonTitle();
                        // read binding::onButtonClick

                        if (mOnButtonClickListener == null) { mOnButtonClickListener = new OnClickListenerImpl2(); }
                        bindingOnButtonClickListener = mOnButtonClickListener.setValue(bindingJavaLangObjectNull);
                    }
            }


                // This read runs for any dirty bit, so the current observable is picked up even if
                // the variable was swapped.
                if (bindingJavaLangObjectNull != null) {
                    // read binding.buttonEnabled
                    bindingButtonEnabled = bindingJavaLangObjectNull.getButtonEnabled();
                }
            // Re-registers slot 0 against the current ObservableBoolean. A null argument stops
            // observing the previous one.
            updateRegistration(0, bindingButtonEnabled);


            // A missing observable leaves the value false, so the button ends up disabled.
            if (bindingButtonEnabled != null) {
                    // read binding.buttonEnabled.get()
                    bindingButtonEnabledGet = bindingButtonEnabled.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // The helper is given the decoration from the previous pass as well as the new one.
            // mOldItemDecoration is updated only after this call.
            com.oblario.deskcontrol.ui.util.binding.adapters.RecyclerViewBindingsKt.setItemDecoration(this.list, mOldItemDecoration, bindingItemDecoration);
            // The adapter, item-id, view-holder-factory and differ arguments are all null, so
            // those choices are left to the collection library.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, BindingCollectionAdapters.toItemBinding(bindingItemBinding), bindingItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
            this.mboundView5.setOnClickListener(bindingOnButtonClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, bindingButtonTitle);
            this.mboundView6.setOnClickListener(bindingOnUseDefaultButtonClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, bindingDefaultsButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitle, bindingSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tellMore, bindingTellMore);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickListener);
            this.toolbar.setTitle(bindingToolbarTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Runs on any bit, so a lone buttonEnabled change (flags 0x1) updates this button and
            // nothing else.
            this.mboundView5.setEnabled(bindingButtonEnabledGet);
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Saved last, so the next pass hands this decoration to setItemDecoration as the old
            // one.
            mOldItemDecoration = bindingItemDecoration;
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        /**
         * The variable that clicks go to. It is overwritten on every pass that runs setValue.
         */
        private com.oblario.deskcontrol.ui.main.challenge.aboutyou.ChallengeSetupAboutYouInflatable value;
        /**
         * Returns this stub for a non-null target and null otherwise, so the view gets either a
         * working listener or none.
         */
        public OnClickListenerImpl2 setValue(com.oblario.deskcontrol.ui.main.challenge.aboutyou.ChallengeSetupAboutYouInflatable value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Delegates to onButtonClick on the variable stored in the last pass.
            this.value.onButtonClick(arg0); 
        }
    }
    /**
     * Stub for the toolbar's navigation click, forwarding to onUpClick in the same way as the
     * other stubs.
     */
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.challenge.aboutyou.ChallengeSetupAboutYouInflatable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.challenge.aboutyou.ChallengeSetupAboutYouInflatable value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpClick(arg0); 
        }
    }
    /**
     * Stub for the second button, forwarding to onUseDefaultButtonClick.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.challenge.aboutyou.ChallengeSetupAboutYouInflatable value;
        public OnClickListenerImpl1 setValue(com.oblario.deskcontrol.ui.main.challenge.aboutyou.ChallengeSetupAboutYouInflatable value) {
            this.value = value;
            return (value == null) ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUseDefaultButtonClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.buttonEnabled
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
    flag mapping end*/
}
