/*
 * Binds one bottom-navigation item layout to a MainBottomNavigationItemBindable: the icon
 * resource, the label text, a click handler on the root ConstraintLayout, and the root's selected
 * state taken from the bindable's ObservableBoolean. Changes are recorded as bits in mDirtyFlags:
 * setBinding sets 0x2, a change in the observed selected flag sets 0x1 through onFieldChange, and
 * invalidateAll sets 0x4. requestRebind then leads to executeBindings, which takes and clears
 * those bits under the lock and updates only the views the set bits affect.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class MainBottomNavigationItemBindingImpl extends MainBottomNavigationItemBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;

    public MainBottomNavigationItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of tagged views mapBindings collects: the root layout at index 0,
        // the icon at 1 and the label at 2. Both lookup tables are null, so only tags are used.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private MainBottomNavigationItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, id 0, is the observed selected ObservableBoolean.
        super(bindingComponent, root, 1
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags removes the markers that mapBindings used to find these views.
        this.icon.setTag(null);
        this.label.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Forces the first executeBindings pass to push every value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigned rather than OR-ed so the all-ones initial value is replaced. The 0x4
                // bit lies inside both the 0x7 and 0x6 masks, so every branch of executeBindings
                // runs.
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
        // Variable id 1 is the only one this layout accepts. Any other id returns false so the
        // caller knows the value was not taken.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.MainBottomNavigationItemBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.MainBottomNavigationItemBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding object know that its binding property was replaced.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeBindingSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingSelected(androidx.databinding.ObservableBoolean BindingSelected, int fieldId) {
        // Field id 0 is the whole-value notification that ObservableBoolean.set sends.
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
            // The bits are read and cleared in one locked step. A change that arrives during the
            // pass sets new bits and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int bindingIconRes = 0;
        androidx.databinding.ObservableBoolean bindingSelected = null;
        com.oblario.deskcontrol.ui.main.MainBottomNavigationItemBindable binding = mBinding;
        com.oblario.deskcontrol.databinding.MainBottomNavigationItemBindingImpl.OnClickListenerImpl bindingOnClickAndroidViewViewOnClickListener = null;
        boolean bindingSelectedGet = false;
        java.lang.String bindingLabel = null;

        if ((dirtyFlags & 0x7L) != 0) {


            if (binding != null) {
                // read binding.selected
                bindingSelected = binding.getSelected();
            }
            // Moves the listener from any earlier selected observable to the current one. If the
            // bindable or its observable is null, the listener is removed.
            updateRegistration(0, bindingSelected);


            // Only a new bindable (0x2) or a full invalidate (0x4) rereads the icon, label and
            // click target. For example, a toggle of selected alone gives 0x1, and 0x1 & 0x6 is 0,
            // so only setSelected runs.
            if ((dirtyFlags & 0x6L) != 0 && binding != null) {
                // read binding.getIconRes()
                bindingIconRes = binding.getIconRes();
                // One listener object is kept and reused. setValue points it at the current
                // bindable.
                bindingOnClickAndroidViewViewOnClickListener = this.mBindingOnClickAndroidViewViewOnClickListener;
                if (bindingOnClickAndroidViewViewOnClickListener == null) {
                    bindingOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    this.mBindingOnClickAndroidViewViewOnClickListener = bindingOnClickAndroidViewViewOnClickListener;
                }
                bindingOnClickAndroidViewViewOnClickListener = bindingOnClickAndroidViewViewOnClickListener.setValue(binding);
                // read binding.getLabel()
                bindingLabel = binding.getLabel();
            }

            if (bindingSelected != null) {
                // read binding.selected.get()
                bindingSelectedGet = bindingSelected.get();
            }
        }
        // With a null bindable these calls reset the icon to resource 0, the label to null and the
        // click listener to null.
        if ((dirtyFlags & 0x6L) != 0) {

            this.icon.setImageResource(bindingIconRes);
            TextViewBindingAdapter.setText(this.label, bindingLabel);
            this.mboundView0.setOnClickListener(bindingOnClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            this.mboundView0.setSelected(bindingSelectedGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The bindable that clicks are forwarded to. It is replaced on each rebind that reads the
         * click target.
         */
        private com.oblario.deskcontrol.ui.main.MainBottomNavigationItemBindable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.MainBottomNavigationItemBindable value) {
            this.value = value;
            // Returns null for a null bindable, so the caller installs no listener instead of one
            // whose onClick would call through a null value.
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
        flag 0 (0x1L): binding.selected
        flag 1 (0x2L): binding
        flag 2 (0x4L): null
    flag mapping end*/
}
