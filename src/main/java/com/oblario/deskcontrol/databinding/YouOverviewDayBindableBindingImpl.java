/*
 * Binds one YouOverviewDayBindable to a clickable row holding a label and a
 * DayProgressOverviewView. setBinding sets bit 0x1 and requests a rebind, and executeBindings then
 * reads selected, progress, text, enabled and the click handler in one pass. Those values drive
 * the label text and weight, the progress value, the row's enabled state and click listener, and
 * the alpha of the label and the progress view. onFieldChange tracks nothing, so the views update
 * only through setBinding or invalidateAll, not when properties of the same object change.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class YouOverviewDayBindableBindingImpl extends YouOverviewDayBindableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Every view here is found by tag, so no id table is needed.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    private final android.widget.TextView textView;
    // listeners
    private OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;

    // state
    private long mDirtyFlags = -1L;
    public YouOverviewDayBindableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There are three slots: 0 the ConstraintLayout root, 1 progress, 2 textView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private YouOverviewDayBindableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable slots are used. The progress view is handed to the base class, which
        // stores it in its public field.
        super(bindingComponent, root, 0
            , (com.oblario.deskcontrol.ui.widgets.DayProgressOverviewView) bindings[1]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.textView = (android.widget.TextView) bindings[2];
        this.textView.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit and falls inside the 0x3 mask in executeBindings.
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
        // Variable id 1 is the only variable this layout accepts; other ids return false.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.you.overview.YouOverviewDayBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.you.overview.YouOverviewDayBindable Binding) {
        // The field is written before the lock, and then bit 0x1 marks the object as replaced.
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable slots there are no cases, so a field change never triggers a rebind.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // The copy and reset share one lock, so updates made during the pass are kept for the next
        // one.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when binding is null: no text, not bold, progress 0, no listener
        // and enabled false, which disables the row and dims it to the low alpha values.
        boolean bindingSelected = false;
        float bindingProgress = 0f;
        java.lang.String bindingText = null;
        com.oblario.deskcontrol.ui.main.you.overview.YouOverviewDayBindable binding = mBinding;
        com.oblario.deskcontrol.databinding.YouOverviewDayBindableBindingImpl.OnClickListenerImpl bindingOnClickAndroidViewViewOnClickListener = null;
        float androidxDatabindingViewDataBindingSafeUnboxBindingEnabledFloat0F5F01F = 0f;
        boolean bindingEnabled = false;
        float bindingEnabledViewFloat10Float050F = 0f;

        // Either a new object (0x1) or a full invalidate (0x2) re-reads every property.
        if ((dirtyFlags & 0x3L) != 0) {



                if (binding != null) {
                    // read binding.selected
                    bindingSelected = binding.getSelected();
                    // read binding.progress
                    bindingProgress = binding.getProgress();
                    // read binding.text
                    bindingText = binding.getText();
                    // read binding::onClick
                    bindingOnClickAndroidViewViewOnClickListener = (((mBindingOnClickAndroidViewViewOnClickListener == null) ? (mBindingOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnClickAndroidViewViewOnClickListener).setValue(binding));
                    // read binding.enabled
                    bindingEnabled = binding.getEnabled();
                }
                if((dirtyFlags & 0x3L) != 0) {
                    if(bindingEnabled) {
                            dirtyFlags |= 0x8L;
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x4L;
                            dirtyFlags |= 0x10L;
                    }
                }
            // read androidx.databinding.ViewDataBinding.safeUnbox(binding.enabled)? 1.0f : 0.1f
            androidxDatabindingViewDataBindingSafeUnboxBindingEnabledFloat0F5F01F = ((androidx.databinding.ViewDataBinding.safeUnbox(bindingEnabled)) ? (1.0f) : (0.1f));
            // read androidx.databinding.ViewDataBinding.safeUnbox(binding.enabled)? 1.0f : .5f
            bindingEnabledViewFloat10Float050F = ((androidx.databinding.ViewDataBinding.safeUnbox(bindingEnabled)) ? (1.0f) : (.5f));
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            this.rootLayout.setOnClickListener(bindingOnClickAndroidViewViewOnClickListener);
            // A disabled root also stops click handling, on top of the dimming below.
            this.rootLayout.setEnabled(bindingEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView, bindingText);
            // A selected day is shown in bold, and an unselected one is not.
            com.oblario.deskcontrol.ui.util.binding.adapters.TextViewBindingsKt.setBold(this.textView, bindingSelected);
            this.progress.setProgress(bindingProgress);
            // View.setAlpha exists from API 11, so older platforms keep full opacity.
            if(getBuildSdkInt() >= 11) {
                // When enabled is true, both views use alpha 1.0. When it is false, the label
                // drops to 0.1 and the progress view to 0.5.
                this.textView.setAlpha(androidxDatabindingViewDataBindingSafeUnboxBindingEnabledFloat0F5F01F);
                this.progress.setAlpha(bindingEnabledViewFloat10Float050F);
            }
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.you.overview.YouOverviewDayBindable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.you.overview.YouOverviewDayBindable value) {
            this.value = value;
            // A null value returns no listener, so the row is left without a click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The click goes to the bound object's onClick with the row view as its argument.
            this.value.onClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
        flag 2 (0x4L): binding.enabled ? 1.0f : 0.1f (not enabled)
        flag 3 (0x8L): binding.enabled ? 1.0f : 0.1f (enabled)
        flag 4 (0x10L): binding.enabled ? 1.0f : .5f (not enabled)
        flag 5 (0x20L): binding.enabled ? 1.0f : .5f (enabled)
    flag mapping end*/
}
