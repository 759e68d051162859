/*
 * Shows a bindable's icon resource and text. setBinding and invalidateAll set bits 0x1 and 0x2 in
 * mDirtyFlags and request a rebind. executeBindings takes and clears those bits; when either was
 * set, it reads getIconRes and getText and writes both views together. Nothing inside the bindable
 * is observed, so a changed item shows only after setBinding is called again.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblario.deskcontrol.ui.onboarding.TermsSummaryBindable;

public class TermsSummaryItemBindingImpl extends TermsSummaryItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final ConstraintLayout mboundView0;

    public TermsSummaryItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three views are mapped: index 0 is the root, 1 the image and 2 the text.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private TermsSummaryItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.image.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.text.setTag(null);
        setRootTag(root);
        // Leaves 0x2 pending, so the first pass writes both views even when no item has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x2 is enough, because it alone passes the 0x3 mask.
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
        // Only id 1, the id announced by setBinding, is accepted; any other id returns false.
        if (1 == variableId) {
            setBinding((TermsSummaryBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable TermsSummaryBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false, because no field is observed; the local field count is 0.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Zeroing inside the lock keeps a concurrent setBinding from being lost: it sets new
            // bits and requests another pass.
            mDirtyFlags = 0;
        }
        // These defaults apply when the item is null: resource id 0 for the image and null text.
        int bindingIconRes = 0;
        TermsSummaryBindable binding = mBinding;
        String bindingText = null;

        // Example: setBinding on a fresh binding leaves 0x3, so the getters run once.
        // setBinding(null) later leaves 0x1, the getters are skipped, and the defaults above are
        // written.
        if ((dirtyFlags & 0x3L) != 0) {

                if (binding != null) {
                    // read binding.getIconRes()
                    bindingIconRes = binding.getIconRes();
                    // read binding.getText()
                    bindingText = binding.getText();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            this.image.setImageResource(bindingIconRes);
            TextViewBindingAdapter.setText(this.text, bindingText);
        }
    }
    //dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding
        flag 1 (0x2L): null
    flag mapping end*/
}
