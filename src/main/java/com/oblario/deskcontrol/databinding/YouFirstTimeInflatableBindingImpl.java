/*
 * Binds one YouFirstTimeInflatable object to a screen with a headline, a body text and a button.
 * setBinding stores the object, sets dirty bit 0x1 and requests a rebind, and a later
 * executeBindings pass reads the three texts and the click handler and pushes them into the views.
 * mDirtyFlags is shared state guarded by synchronized(this): callers OR bits into it, and
 * executeBindings takes a copy and resets it to zero. The constructor finds the views in the
 * inflated root, clears their tags and calls invalidateAll, so the first pass runs even before any
 * object is set.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;

public class YouFirstTimeInflatableBindingImpl extends YouFirstTimeInflatableBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The toolbar and image have no bound expressions, so mapBindings finds them by id and
        // puts them in slots 4 and 5 of the bindings array.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 4);
        sViewsWithIds.put(R.id.image, 5);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private OnClickListenerImpl onButtonClickListener;

    // state
    private long mDirtyFlags = -1L;
    public YouFirstTimeInflatableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array holds 6 slots: 0 root, 1 headline, 2 body, 3 button, 4 toolbar, 5 image,
        // matching the casts in the private constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    @SuppressWarnings("unchecked")
    private YouFirstTimeInflatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are tracked, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[4]
            );
        // This clears the marker tags mapBindings used to find these views, leaving setTag free
        // for other code.
        this.body.setTag(null);
        this.button.setTag(null);
        this.headline.setTag(null);
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        // This links the binding to root so the binding can be retrieved from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 replaces any pending bits, and 0x2 falls inside the 0x3 mask that
                // executeBindings tests, so every view is refreshed.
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
        // Variable id 1 is the only variable this layout has; any other id returns false and
        // stores nothing.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.you.firsttime.YouFirstTimeInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.you.firsttime.YouFirstTimeInflatable Binding) {
        // Bit 0x1 marks the bound object as replaced; notifyPropertyChanged(1) informs listeners
        // on this binding, and requestRebind schedules executeBindings.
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
        // The copy and reset happen under one lock, so a change made during the update sets fresh
        // bits and triggers another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence bindingButtonText = null;
        com.oblario.deskcontrol.ui.main.you.firsttime.YouFirstTimeInflatable binding = mBinding;
        java.lang.CharSequence bindingHeadlineText = null;
        java.lang.CharSequence bindingBodyText = null;
        com.oblario.deskcontrol.databinding.YouFirstTimeInflatableBindingImpl.OnClickListenerImpl bindingOnButtonClickAndroidViewViewOnClickListener = null;

        // Mask 0x3 matches either a new bound object (0x1) or a full invalidate (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                // If binding is null, every local stays null, so all three texts are cleared and
                // the button gets no click listener.
                if (binding != null) {
                    // read binding.buttonText
                    bindingButtonText = binding.getButtonText();
                    // read binding.headlineText
                    bindingHeadlineText = binding.getHeadlineText();
                    // read binding.bodyText
                    bindingBodyText = binding.getBodyText();
                    // read binding::onButtonClick
                    bindingOnButtonClickAndroidViewViewOnClickListener = (((onButtonClickListener == null) ? (onButtonClickListener = new OnClickListenerImpl()) : onButtonClickListener).setValue(binding));
                }
        }
        // batch finished
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.body, bindingBodyText);
            // Passing null removes any earlier listener. Otherwise the one cached
            // OnClickListenerImpl is reused and simply pointed at the current object.
            this.button.setOnClickListener(bindingOnButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.button, bindingButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.headline, bindingHeadlineText);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.you.firsttime.YouFirstTimeInflatable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.you.firsttime.YouFirstTimeInflatable value) {
            this.value = value;
            // A null value yields a null listener rather than one whose onClick would dereference
            // null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // The click is forwarded with the clicked view as its argument.
            this.value.onButtonClick(arg0);
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
}
