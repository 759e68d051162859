/*
 * Connects an OnboardingBenefitsInflatable to a layout with a page indicator, a ViewPager and an
 * up ImageView. setBinding sets dirty bit 0x1, and invalidateAll sets 0x2 for a full refresh. For
 * either bit, executeBindings sets the up image's visibility and click handler and gives the pager
 * the object's page list and item binding. Only on a full refresh does it link the indicator to
 * the pager. The flags are read and cleared under the object's lock before any view is touched.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.oblario.deskcontrol.ui.util.binding.BindableItemBinding;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;

public class OnboardingBenefitsInflatableBindingImpl extends OnboardingBenefitsInflatableBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;

    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final com.oblario.deskcontrol.ui.widgets.CirclePageIndicator mboundView1;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @Nullable
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    private long mDirtyFlags = -1L;

    public OnboardingBenefitsInflatableBindingImpl(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: 0 is the root layout, 1 the page indicator, 2 the pager and 3 the up image.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private OnboardingBenefitsInflatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.viewpager.widget.ViewPager) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (com.oblario.deskcontrol.ui.widgets.CirclePageIndicator) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.pager.setTag(null);
        setRootTag(root);
        // Sets bit 0x2, so the first pass both links the indicator and applies the
        // object-dependent values.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites any pending 0x1. The 0x3 mask still covers the object bindings on the
                // next pass.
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
        // Only variable id 1 is recognised. Other ids return false.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.onboarding.OnboardingBenefitsInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.deskcontrol.ui.onboarding.OnboardingBenefitsInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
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
            // Cleared inside the lock so a change made during this pass sets a bit again and
            // triggers a later pass.
            mDirtyFlags = 0;
        }
        com.oblario.deskcontrol.ui.onboarding.OnboardingBenefitsInflatable binding = mBinding;
        // With no object this stays false and is passed to setVisible for the up image.
        boolean bindingUpVisible = false;
        OnClickListenerImpl bindingOnUpClickAndroidViewViewOnClickListener = null;
        BindableItemBinding bindingPageBinding = null;
        java.util.List<com.oblario.deskcontrol.ui.onboarding.OnboardingPageBindable> bindingPages = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null object leaves the click handler, item binding and page list null, so the
                // pager is given a null list.
                if (binding != null) {
                    // read binding.getUpVisible()
                    bindingUpVisible = binding.getUpVisible();

                    // One listener is created on first use and then reused with the current
                    // object.
                    bindingOnUpClickAndroidViewViewOnClickListener = ((mBindingOnUpClickAndroidViewViewOnClickListener == null) ? (mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnUpClickAndroidViewViewOnClickListener).setValue(binding);
                    // read binding.getPageBinding()
                    bindingPageBinding = binding.getPageBinding();
                    // read binding.getPages()
                    bindingPages = binding.getPages();
                }
        }
        // The indicator and pager do not depend on the bound object, so they are linked only on a
        // full refresh. On a full refresh this linking runs before the adapter is set in the same
        // pass.
        if ((dirtyFlags & 0x2L) != 0) {

                com.oblario.deskcontrol.ui.util.binding.adapters.CirclePagerIndicatorBindingsKt.updateViewPager(this.mboundView1, this.pager);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.mboundView3, bindingUpVisible);
            this.mboundView3.setOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
            // Turns the object's per-page binding into the library's ItemBinding. It passes no
            // custom adapter and no page titles, which leaves adapter handling to the library.
            BindingCollectionAdapters.setAdapter(this.pager, BindingCollectionAdapters.toItemBinding(bindingPageBinding), bindingPages, (BindingViewPagerAdapter) null, (BindingViewPagerAdapter.PageTitles) null);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.onboarding.OnboardingBenefitsInflatable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.onboarding.OnboardingBenefitsInflatable value) {
            this.value = value;
            // Returns null for a null object, so the up image ends up with no click handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Calls onUpClick on the object captured at the last rebind.
            this.value.onUpClick(arg0); 
        }
    }
}
