/*
 * Fills a preview screen from a ConnectionPreviewInflatable: the toolbar title, the desk label and
 * name, and the texts and click handlers of the connect and demo buttons. setBinding stores the
 * model, marks it dirty and requests a rebind. executeBindings later takes and clears the flags
 * under the lock and, when either bit is set, reads every value from the model and writes all the
 * views in one pass. The two click listeners are created on the first bind with a model and then
 * re-pointed at each new model. With a null model every text and click handler is set to null.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;

/**
 * Fills the desk preview from its ConnectionPreviewInflatable. Dirty bits: 0x1 the model, 0x2 full
 * rebind.
 */
public class ConnectionPreviewInflatableBindingImpl extends ConnectionPreviewInflatableBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The desk card has an id but no expression, so it is found by id at slot 6.
        sViewsWithIds.put(R.id.deskImage, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mBindingOnConnectClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mBindingOnNotMyDeskClickAndroidViewViewOnClickListener;

    /**
     * mapBindings fills 7 slots from the inflated root: 0 the root, 1 toolbar, 2 desk label, 3
     * desk name, 4 get-started button, 5 demo button and 6 the desk card.
     */
    public ConnectionPreviewInflatableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ConnectionPreviewInflatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Nothing here is observable, so no local field slots are needed.
        super(bindingComponent, root, 0
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (com.google.android.material.card.MaterialCardView) bindings[6]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (com.google.android.material.button.MaterialButton) bindings[4]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            );
        // Clears the tags by which mapBindings found each bound view; the desk card was found by
        // id and is not touched.
        this.demoButton.setTag(null);
        this.deskLabel.setTag(null);
        this.deskName.setTag(null);
        this.getStartedButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.toolbar.setTag(null);
        // Ties the root view to this binding, so a later lookup of the binding from that view
        // finds this instance.
        setRootTag(root);
        // Marks a full rebind at once, so the views are written on the first pass even if no model
        // is ever set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, since a full rebind covers the model bit too.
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
        // Only variable id 1 is handled; any other id returns false and leaves this binding
        // unchanged.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.connection.preview.ConnectionPreviewInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.connection.preview.ConnectionPreviewInflatable Binding) {
        // The model is stored before the bit is set, so the pass that follows reads the new model.
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        // requestRebind schedules executeBindings instead of running it here, so several
        // setBinding calls made before it runs lead to one pass.
        super.requestRebind();
    }

    /**
     * No local field slots are registered, so no observable change can arrive here.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Taking the flags and clearing them under the lock means a change made during this pass
        // sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingToolbarTitle = null;
        java.lang.String bindingDeskLabel = null;
        java.lang.CharSequence bindingDeskName = null;
        java.lang.String bindingConnectButtonText = null;
        android.text.SpannedString bindingNotMyDeskButtonText = null;
        android.view.View.OnClickListener bindingOnConnectClickAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener bindingOnNotMyDeskClickAndroidViewViewOnClickListener = null;
        com.oblario.deskcontrol.ui.connection.preview.ConnectionPreviewInflatable binding = mBinding;

        // 0x3 joins a model change and a full rebind; both need every value reread, as no single
        // value has a bit of its own.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local stays null, so the views below lose their texts
                // and click handlers.
                if (binding != null) {
                    // read binding.toolbarTitle
                    bindingToolbarTitle = binding.getToolbarTitle();
                    // read binding.deskLabel
                    bindingDeskLabel = binding.getDeskLabel();
                    // read binding.deskName
                    bindingDeskName = binding.getDeskName();
                    // read binding.connectButtonText
                    bindingConnectButtonText = binding.getConnectButtonText();
                    // read binding.notMyDeskButtonText
                    bindingNotMyDeskButtonText = binding.getNotMyDeskButtonText();
                    // read (binding::onConnectClick)
                    bindingOnConnectClickAndroidViewViewOnClickListener = (((mBindingOnConnectClickAndroidViewViewOnClickListener == null) ? (mBindingOnConnectClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnConnectClickAndroidViewViewOnClickListener).setValue(binding));
                    // read (binding::onNotMyDeskClick)
                    bindingOnNotMyDeskClickAndroidViewViewOnClickListener = (((mBindingOnNotMyDeskClickAndroidViewViewOnClickListener == null) ? (mBindingOnNotMyDeskClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBindingOnNotMyDeskClickAndroidViewViewOnClickListener).setValue(binding));
                }
        }
        // Same mask as the reads, so every value read above is written in the same pass.
        if ((dirtyFlags & 0x3L) != 0) {

            // The demo button carries the not-my-desk handler and text, and the get-started button
            // carries the connect ones.
            this.demoButton.setOnClickListener(bindingOnNotMyDeskClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.demoButton, bindingNotMyDeskButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deskLabel, bindingDeskLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.deskName, bindingDeskName);
            this.getStartedButton.setOnClickListener(bindingOnConnectClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.getStartedButton, bindingConnectButtonText);
            this.toolbar.setTitle(bindingToolbarTitle);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.connection.preview.ConnectionPreviewInflatable value;
        /**
         * Returns null for a null model, so the button then gets no listener at all rather than
         * one holding null.
         */
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.connection.preview.ConnectionPreviewInflatable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model last passed to setValue.
            this.value.onConnectClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.connection.preview.ConnectionPreviewInflatable value;
        public OnClickListenerImpl1 setValue(com.oblario.deskcontrol.ui.connection.preview.ConnectionPreviewInflatable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onNotMyDeskClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
}
