/*
 * Writes a FavoritePositionIndexButtonInflatable model into a FrameLayout button that holds a text
 * view and a star image. The model's starVisible ObservableBoolean is watched as local field 0, so
 * toggling it sets bit 0x1 and rebinds only the star. Replacing the model sets 0x2, which also
 * refreshes the text and the click listener on the root frame. executeBindings copies and clears
 * the flags under the lock before it reads the model, and a single cached listener is pointed at
 * each new model.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

/**
 * Binds one favorite slot button: its height text, the star of an empty slot and the click. Dirty
 * bits: 0x1 starVisible, 0x2 the binding object, 0x4 full rebind.
 */
public class FavoritePositionIndexButtonInflatableBindingImpl extends FavoritePositionIndexButtonInflatableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;

    public FavoritePositionIndexButtonInflatableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 3 slots: 0 is the root frame, 1 the text and 2 the star, in the order the
        // private constructor casts them.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private FavoritePositionIndexButtonInflatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field, slot 0, which tracks binding.starVisible.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.star.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Raises the full-rebind bit so the first pass sets text, listener and star together.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
        // Id 1 is the only variable accepted; any other id returns false and stores nothing.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionIndexButtonInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionIndexButtonInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // 0x2 forces the text and listener to be re-read, which a starVisible toggle (0x1)
            // does not do.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the starVisible registration; no other slot exists.
                return onChangeBindingStarVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingStarVisible(androidx.databinding.ObservableBoolean BindingStarVisible, int fieldId) {
        // fieldId 0 is the whole-value change an ObservableBoolean reports from set(); returning
        // true schedules a rebind.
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
            // Copying and clearing together under the lock keeps any change made during binding
            // for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean bindingStarVisible = null;
        boolean bindingStarVisibleGet = false;
        java.lang.String bindingText = null;
        com.oblario.deskcontrol.databinding.FavoritePositionIndexButtonInflatableBindingImpl.OnClickListenerImpl bindingOnClickAndroidViewViewOnClickListener = null;
        com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionIndexButtonInflatable binding = mBinding;

        if ((dirtyFlags & 0x7L) != 0) {


            // starVisible is re-read for every bit so that the registration below always follows
            // the current model's field.
            if (binding != null) {
                // read binding.starVisible
                bindingStarVisible = binding.getStarVisible();
            }
            // Re-registering slot 0 detaches the observer from a replaced model's
            // ObservableBoolean, and from any field when the model is null.
            updateRegistration(0, bindingStarVisible);


            // With dirtyFlags 0x1 this test fails and the check at 415 fails too, so a star toggle
            // leaves the text and click listener as they were.
            if ((dirtyFlags & 0x6L) != 0 && binding != null) {
                // read binding.text
                bindingText = binding.getText();
                // The listener object is made once and reused; only its target model changes.
                bindingOnClickAndroidViewViewOnClickListener = this.mBindingOnClickAndroidViewViewOnClickListener;
                if (bindingOnClickAndroidViewViewOnClickListener == null) {
                    bindingOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mBindingOnClickAndroidViewViewOnClickListener = bindingOnClickAndroidViewViewOnClickListener;
                }
                bindingOnClickAndroidViewViewOnClickListener = bindingOnClickAndroidViewViewOnClickListener.setValue(binding);
            }

            // A null model or field leaves the flag false, which is the value passed to setVisible
            // for the star.
            if (bindingStarVisible != null) {
                // read binding.starVisible.get()
                bindingStarVisibleGet = bindingStarVisible.get();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // When the model is null, both the listener and the text are null, and they are
            // applied that way.
            this.mboundView0.setOnClickListener(bindingOnClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.text, bindingText);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.star, bindingStarVisibleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionIndexButtonInflatable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionIndexButtonInflatable value) {
            this.value = value;
            // A null model gives back null, so the frame is left with no click listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.starVisible
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
    flag mapping end*/
}
