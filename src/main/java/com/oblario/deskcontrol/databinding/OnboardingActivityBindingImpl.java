/*
 * Connects an onboarding screen object to a layout with a frame container and two material
 * buttons. The object arrives through setBinding or setVariable, which set dirty bit 0x1 and
 * request a rebind, while invalidateAll sets bit 0x2 for a full refresh. executeBindings copies
 * and clears the flags under the lock. It then hands the object's inflatable to the container and
 * puts the secondary title and the demo click handler on the demo button. The get-started button
 * gets the continue handler and a static translated label. Two reusable listener classes forward
 * clicks to whichever object was bound at the last pass.
 */
package com.oblario.deskcontrol.databinding;

import android.text.SpannedString;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class OnboardingActivityBindingImpl extends OnboardingActivityBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    private OnClickListenerImpl mBindingOnDemoClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl1 mBindingOnContinueClickAndroidViewViewOnClickListener;
    /**
     * Bit 0x1 means the bound object changed and 0x2 means a full refresh. Starting at -1 keeps
     * every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;

    public OnboardingActivityBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has four slots, and the private constructor reads indexes 0 to 3: 0 is the
        // root layout, 1 the container, and 2 and 3 the two buttons.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnboardingActivityBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing here is observed field by field, which matches
        // onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[1]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[2]
            );
        // Clears the layout tags that mapBindings used to find these views.
        this.container.setTag(null);
        this.demoButton.setTag(null);
        this.getStartedButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass sets the translated label and also runs the
        // object-dependent block, which covers both bits through the 0x3 mask.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so a pending 0x1 is dropped. The object bindings
                // still run because the 0x3 mask includes 0x2.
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
        // Only variable id 1 is accepted. Any other id returns false so the caller can tell the
        // variable was not applied.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.onboarding.OnboardingActivity) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.deskcontrol.ui.onboarding.OnboardingActivity Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Tells registered callbacks that bindable property 1 changed before the views are
        // refreshed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Clearing inside the lock means a setBinding that arrives during this pass sets a bit
            // again and schedules another pass, so the change is not lost.
            mDirtyFlags = 0;
        }
        com.oblario.deskcontrol.ui.onboarding.OnboardingActivity binding = mBinding;
        SpannedString bindingSecondaryButtonTitle = null;
        com.oblario.deskcontrol.ui.onboarding.OnboardingBenefitsInflatable bindingInflatable = null;
        OnClickListenerImpl bindingOnDemoClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl1 bindingOnContinueClickAndroidViewViewOnClickListener = null;
        java.lang.String translationOnboardingButtonGetStarted = null;

        // Example: after only setBinding the flags are 0x1. Then 0x1 & 0x3 is nonzero, so this
        // block runs, but 0x1 & 0x2 is zero, so the translation step is skipped.
        if ((dirtyFlags & 0x3L) != 0) {



                // With a null object every local stays null. The container gets a null inflatable,
                // both click handlers are cleared, and the demo text is set to null.
                if (binding != null) {
                    // read binding::getInflatable()
                    bindingInflatable = binding.getInflatable();
                    // read binding.secondaryButtonTitle
                    bindingSecondaryButtonTitle = binding.getSecondaryButtonTitle();


                    // Creates one listener on first use and reuses it afterwards, only swapping
                    // the object it forwards to.
                    bindingOnDemoClickAndroidViewViewOnClickListener = ((mBindingOnDemoClickAndroidViewViewOnClickListener == null) ? (mBindingOnDemoClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnDemoClickAndroidViewViewOnClickListener).setValue(binding);


                    bindingOnContinueClickAndroidViewViewOnClickListener = ((mBindingOnContinueClickAndroidViewViewOnClickListener == null) ? (mBindingOnContinueClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBindingOnContinueClickAndroidViewViewOnClickListener).setValue(binding);
                }
        }
        // The translated label is read from a static field only on a full refresh. A later change
        // to that field shows only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {

                // read com.oblario.deskcontrol.Translation.onboarding.buttonGetStarted
                translationOnboardingButtonGetStarted = com.oblario.deskcontrol.Translation.onboarding.buttonGetStarted;
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.oblario.deskcontrol.ui.util.binding.adapters.ViewGroupBindingsKt.setInflatable(this.container, bindingInflatable);
            this.demoButton.setOnClickListener(bindingOnDemoClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.demoButton, bindingSecondaryButtonTitle);
            this.getStartedButton.setOnClickListener(bindingOnContinueClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getStartedButton, translationOnboardingButtonGetStarted);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.onboarding.OnboardingActivity value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.onboarding.OnboardingActivity value) {
            this.value = value;
            // Returns null for a null object, so setOnClickListener removes the handler instead of
            // installing one that would dereference null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onDemoClick on the object captured at the last rebind.
            this.value.onDemoClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.onboarding.OnboardingActivity value;
        public OnClickListenerImpl1 setValue(com.oblario.deskcontrol.ui.onboarding.OnboardingActivity value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onContinueClick on the object captured at the last rebind.
            this.value.onContinueClick(arg0); 
        }
    }
}
