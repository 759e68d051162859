/*
 * Keeps the reminders screen's views in step with a RemindersFragment. The fragment's texts, item
 * lists and up-click handler go into a toolbar, two headers and two item containers, and an
 * observed flag shows or hides the desk header and container together. Setters and observer
 * callbacks only set bits in mDirtyFlags under the lock and ask for a rebind. executeBindings
 * later takes and clears those bits and updates only the views they cover. Each pass also
 * re-registers the observer on whatever deskSectionVisible object the fragment returns at that
 * moment.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binds the reminders page: toolbar, the phone section and the desk section, which shows only
 * while deskSectionVisible is set. Dirty bits: 0x1 deskSectionVisible, 0x2 the fragment, 0x4 full
 * rebind.
 */
public class RemindersFragmentBindingImpl extends RemindersFragmentBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView2;
    @NonNull
    private final android.widget.LinearLayout mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.LinearLayout mboundView5;
    // listeners
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;

    public RemindersFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree and returns six slots. The private constructor reads
        // slot 0 as the root, slot 1 as the toolbar, and slots 2 to 5 as the phone header, phone
        // container, desk header and desk container.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private RemindersFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot: deskSectionVisible.
        super(bindingComponent, root, 1
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.LinearLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.LinearLayout) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Starts with the full-rebind bit, so the first executeBindings writes every view before
        // any variable is set; with no fragment yet, that pass passes null texts and lists and
        // hides the desk section.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment rather than OR: 0x4 matches both masks in executeBindings, so a
                // full rebind already covers any bit it overwrites.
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
            setBinding((com.oblario.deskcontrol.ui.main.more.reminders.RemindersFragment) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.more.reminders.RemindersFragment Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x2 makes the next pass re-read every property from the fragment and register on
            // its current deskSectionVisible; the lock keeps this OR from racing the
            // read-and-clear in executeBindings.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindingDeskSectionVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingDeskSectionVisible(androidx.databinding.ObservableBoolean BindingDeskSectionVisible, int fieldId) {
        // An ObservableBoolean reports its change with field id 0; returning true makes the
        // library schedule a rebind that sees only bit 0x1.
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingToolbarTitle = null;
        java.lang.String bindingPhoneSectionHeader = null;
        java.lang.String bindingDeskSectionHeader = null;
        java.util.List<com.oblario.deskcontrol.ui.util.binding.Bindable> bindingPhoneItems = null;
        java.util.List<com.oblario.deskcontrol.ui.util.binding.Bindable> bindingDeskItems = null;
        androidx.databinding.ObservableBoolean bindingDeskSectionVisible = null;
        boolean bindingDeskSectionVisibleGet = false;
        android.view.View.OnClickListener bindingOnUpClickAndroidViewViewOnClickListener = null;
        com.oblario.deskcontrol.ui.main.more.reminders.RemindersFragment binding = mBinding;

        // Worked case: the flag toggles alone, so dirtyFlags is 0x1. This block runs, but the 0x6
        // test below fails, so headers, lists, title and listener stay as they are and only
        // visibility is written.
        if ((dirtyFlags & 0x7L) != 0) {


                if ((dirtyFlags & 0x6L) != 0) {
                    // With a null fragment every local keeps its null default, so the views below
                    // get null texts and lists and the toolbar loses its navigation listener.
                    if (binding != null) {
                        // read binding.toolbarTitle
                        bindingToolbarTitle = binding.getToolbarTitle();
                        // read binding.phoneSectionHeader
                        bindingPhoneSectionHeader = binding.getPhoneSectionHeader();
                        // read binding.deskSectionHeader
                        bindingDeskSectionHeader = binding.getDeskSectionHeader();
                        // read binding.phoneItems
                        bindingPhoneItems = binding.getPhoneItems();
                        // read binding.deskItems
                        bindingDeskItems = binding.getDeskItems();
                        // read (binding::onUpClick)
                        bindingOnUpClickAndroidViewViewOnClickListener = (((mBindingOnUpClickAndroidViewViewOnClickListener == null) ? (mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnUpClickAndroidViewViewOnClickListener).setValue(binding));
                    }
                }

                if (binding != null) {
                    // read binding.deskSectionVisible
                    bindingDeskSectionVisible = binding.getDeskSectionVisible();
                }
                // Moves the single observer to the object just read: a different ObservableBoolean
                // replaces the old registration and null drops it, so a fragment that swaps its
                // flag object is still followed.
                updateRegistration(0, bindingDeskSectionVisible);

                // A missing flag object reads as false and hides the desk section.
                if (bindingDeskSectionVisible != null) {
                    // read binding.deskSectionVisible.get()
                    bindingDeskSectionVisibleGet = bindingDeskSectionVisible.get();
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindingPhoneSectionHeader);
            // The adapter clears the container and inflates one reminders_item per entry.
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewGroupBindingsKt.setBindables(this.mboundView3, bindingPhoneItems);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, bindingDeskSectionHeader);
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewGroupBindingsKt.setBindables(this.mboundView5, bindingDeskItems);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
            this.toolbar.setTitle(bindingToolbarTitle);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // Uses the wider 0x7 mask because visibility depends on both the fragment and its
            // flag; header and container share one value, so they appear and disappear together.
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.mboundView4, bindingDeskSectionVisibleGet);
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.mboundView5, bindingDeskSectionVisibleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.more.reminders.RemindersFragment value;
        /**
         * One cached instance is repointed at each new fragment. It returns null for a null
         * fragment, so onClick never runs with a null value.
         */
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.more.reminders.RemindersFragment value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onUpClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.deskSectionVisible
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
    flag mapping end*/
}
