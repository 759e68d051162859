/*
 * Fills the final setup step screen from a ChallengeSetupFinalStepInflatable: the header, the
 * circle text and subtitle, the button's text and click handler, and a progress view shown as
 * full. No observable fields are tracked, so only setBinding (bit 0x1) and invalidateAll (bit 0x2)
 * mark work in mDirtyFlags. executeBindings takes and clears those bits, re-reads every string
 * when either bit is set, and writes the progress only on a full refresh. The bindable's getters
 * are read only during such a pass, so later changes to their values appear only after setBinding
 * or invalidateAll is called again.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;

public class ChallengeSetupFinalStepInflatableBindingImpl extends ChallengeSetupFinalStepInflatableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // circleIcon has an id but no bound expression, so it is found by id and placed in slot 6,
        // after the tagged views in slots 0 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.circleIcon, 6);
    }
    @Nullable
    private OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    // StateFields
    private long mDirtyFlags = -1L;

    public ChallengeSetupFinalStepInflatableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots are filled: root 0, header 1, progressView 2, circleText 3, subtitle 4,
        // button 5 and circleIcon 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ChallengeSetupFinalStepInflatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed for changes.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[1]
            , (com.oblario.deskcontrol.ui.widgets.DayProgressDetailView) bindings[2]
            );
        this.button.setTag(null);
        this.circleText.setTag(null);
        this.circleTextSubtitle.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.progressView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only 0x2, which falls within the 0x3 mask and also within the progress
                // check, so everything is written.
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
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.challenge.finalstep.ChallengeSetupFinalStepInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.challenge.finalstep.ChallengeSetupFinalStepInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Sets only 0x1, so texts and the listener refresh but the progress is not written
            // again, since 0x1 & 0x2 = 0.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no local observables, a field change never requests a rebind.
        switch (localFieldId) {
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
        java.lang.String bindingButtonText = null;
        java.lang.String bindingCircleTextSubtitle = null;
        java.lang.String bindingHeaderText = null;
        java.lang.String bindingCircleText = null;
        com.oblario.deskcontrol.ui.main.challenge.finalstep.ChallengeSetupFinalStepInflatable binding = mBinding;
        android.view.View.OnClickListener bindingOnClickAndroidViewViewOnClickListener = null;

        // 0x3 covers both bits, so either a new bindable or a full refresh re-reads all strings.
        if ((dirtyFlags & 0x3L) != 0) {



                // A null bindable leaves every string and the listener null, which clears the
                // texts and removes the button's click handler.
                if (binding != null) {
                    // read binding.buttonText
                    bindingButtonText = binding.getButtonText();
                    // read binding.circleTextSubtitle
                    bindingCircleTextSubtitle = binding.getCircleTextSubtitle();
                    // read binding.headerText
                    bindingHeaderText = binding.getHeaderText();
                    // read binding.circleText
                    bindingCircleText = binding.getCircleText();
                    // read binding::onClick
                    bindingOnClickAndroidViewViewOnClickListener = (((mBindingOnClickAndroidViewViewOnClickListener == null) ? (mBindingOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnClickAndroidViewViewOnClickListener).setValue(binding));
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.button.setOnClickListener(bindingOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, bindingButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleText, bindingCircleText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleTextSubtitle, bindingCircleTextSubtitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, bindingHeaderText);
        }
        // The progress is the constant 1.0f, so it is applied only under bit 0x2, which the
        // constructor sets through invalidateAll, and not on every setBinding.
        if ((dirtyFlags & 0x2L) != 0) {

            this.progressView.setProgress(1.0f);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.challenge.finalstep.ChallengeSetupFinalStepInflatable value;
        /**
         * One instance is reused across passes; it returns null for a null bindable, so no handler
         * is attached in that case.
         */
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.challenge.finalstep.ChallengeSetupFinalStepInflatable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the bindable's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
}
