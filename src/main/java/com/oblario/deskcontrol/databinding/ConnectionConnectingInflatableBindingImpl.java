/*
 * Keeps the views of the desk-connecting screen in step with a ConnectionConnectingInflatable
 * model held in mBinding. The model's three observable values are watched through registration
 * slots 0 to 2, while its desk name and label are read as plain values. A change only sets a bit
 * in mDirtyFlags and asks for a rebind; executeBindings later takes and clears those bits and
 * rewrites just the views whose bits are set. Bits 0x1, 0x2 and 0x4 stand for the loading flag,
 * the completed flag and the toolbar title, 0x8 for a new model and 0x10 for a full refresh.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;

public class ConnectionConnectingInflatableBindingImpl extends ConnectionConnectingInflatableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // deskImage has an id but no binding expression, so it is mapped to slot 8 of the bindings
        // array only so that the base class can receive it as a field.
        sViewsWithIds.put(R.id.deskImage, 8);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @NonNull
    private final android.widget.ImageView mboundView3;
    @NonNull
    private final android.widget.ImageView mboundView4;
    @NonNull
    private final android.view.View mboundView5;

    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 0x10 before any
     * pass runs.
     */
    private long mDirtyFlags = -1;

    public ConnectionConnectingInflatableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine is the number of slots mapBindings fills: the tagged views at 0 to 7 plus deskImage
        // at 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ConnectionConnectingInflatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three is the number of observable slots that updateRegistration uses in executeBindings.
        super(bindingComponent, root, 3
            , (com.google.android.material.card.MaterialCardView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[2]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // The tags only served to find each view's slot in the bindings array, so they are cleared
        // once each view is held in a field.
        this.deskLabel.setTag(null);
        this.deskName.setTag(null);
        this.loading.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.ImageView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.view.View) bindings[5];
        this.mboundView5.setTag(null);
        this.toolbar.setTag(null);
        setRootTag(root);
        // Sets the full-refresh bit so the first pass fills every view, even before any model is
        // set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit still awaits a pass, including the full-refresh bit set by the
            // constructor.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted, as the model; any other id returns false so the caller
        // knows it was not applied.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.connection.connecting.ConnectionConnectingInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.deskcontrol.ui.connection.connecting.ConnectionConnectingInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x8 is part of every mask in executeBindings, so a new model, or null, refreshes
            // all views and moves each registration to the new model's observables.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot numbers match the updateRegistration calls in executeBindings: 0 loading, 1
        // completed, 2 toolbar title; an unknown slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingConnectingLoading((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBindingConnectionCompleted((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBindingToolbarTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingConnectingLoading(androidx.databinding.ObservableBoolean BindingConnectingLoading, int fieldId) {
        // Field id 0 is the whole-value change an observable reports from set(); other ids return
        // false and so request no rebind. The two handlers below follow the same rule for their
        // own bits.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingConnectionCompleted(androidx.databinding.ObservableBoolean BindingConnectionCompleted, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingToolbarTitle(androidx.databinding.ObservableField<java.lang.String> BindingToolbarTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change arriving during this pass
            // sets fresh bits and gets a pass of its own instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        boolean bindingConnectingLoadingGet = false;
        java.lang.String bindingToolbarTitleGet = null;
        androidx.databinding.ObservableField<java.lang.String> bindingToolbarTitle = null;
        boolean bindingConnectionCompletedGet = false;
        androidx.databinding.ObservableBoolean bindingConnectionCompleted = null;
        com.oblario.deskcontrol.ui.connection.connecting.ConnectionConnectingInflatable binding = mBinding;
        java.lang.String bindingDeskName = null;
        java.lang.String bindingDeskLabel = null;
        androidx.databinding.ObservableBoolean bindingConnectingLoading = null;

        // 0x1f covers all five bits, so a pass with no bits set reads nothing from the model.
        if ((dirtyFlags & 0x1fL) != 0) {


                // Example: when only the loading flag changes, dirtyFlags is 0x1; 0x19 & 0x1 is
                // nonzero so this block runs, while 0x18, 0x1a and 0x1c give zero and those views
                // keep their values.
                if ((dirtyFlags & 0x19L) != 0) {
                        if (binding != null) {
                            // read binding.ConnectingLoading
                            bindingConnectingLoading = binding.getConnectingLoading();
                        }
                        // Points slot 0 at the current observable, or drops it when the model or
                        // its observable is null, so changes from a replaced model no longer
                        // arrive.
                        updateRegistration(0, bindingConnectingLoading);


                        // Without an observable the flag stays false, so a null model passes false
                        // to both loading views.
                        if (bindingConnectingLoading != null) {
                            // read binding.ConnectingLoading.get()
                            bindingConnectingLoadingGet = bindingConnectingLoading.get();
                        }
                }
                // Name and label are not observed; they change on screen only when a model is set
                // or everything is invalidated.
                if ((dirtyFlags & 0x18L) != 0) {
                        if (binding != null) {
                            // read binding.DeskName
                            bindingDeskName = binding.getDeskName();
                            // read binding.DeskLabel
                            bindingDeskLabel = binding.getDeskLabel();
                        }
                }
                if ((dirtyFlags & 0x1aL) != 0) {
                        if (binding != null) {
                            // read binding.ConnectionCompleted
                            bindingConnectionCompleted = binding.getConnectionCompleted();
                        }
                        updateRegistration(1, bindingConnectionCompleted);


                        if (bindingConnectionCompleted != null) {
                            // read binding.ConnectionCompleted.get()
                            bindingConnectionCompletedGet = bindingConnectionCompleted.get();
                        }
                }
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (binding != null) {
                            // read binding.ToolbarTitle
                            bindingToolbarTitle = binding.getToolbarTitle();
                        }
                        updateRegistration(2, bindingToolbarTitle);


                        if (bindingToolbarTitle != null) {
                            // read binding.ToolbarTitle.get()
                            bindingToolbarTitleGet = bindingToolbarTitle.get();
                        }
                }
        }
        // batch finished
        if ((0x18L & dirtyFlags) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deskLabel, bindingDeskLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deskName, bindingDeskName);
        }
        // The loading view and mboundView3 take the same flag value in the same pass.
        if ((0x19L & dirtyFlags) != 0) {

            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.loading, bindingConnectingLoadingGet);
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.mboundView3, bindingConnectingLoadingGet);
        }
        // A null model or observable gives a null title.
        if ((0x1cL & dirtyFlags) != 0) {

            this.toolbar.setTitle(bindingToolbarTitleGet);
        }
        // mboundView4 and mboundView5 both follow the completed flag, which is false when the
        // model or observable is null.
        if ((0x1aL & dirtyFlags) != 0) {

            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.mboundView4, bindingConnectionCompletedGet);
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.mboundView5, bindingConnectionCompletedGet);
        }
    }
}
