/*
 * Fills one about list row from an AboutLinkBindable. setBinding and invalidateAll mark
 * mDirtyFlags and request a rebind, and executeBindings copies and clears the flags, sets the row
 * text from getTitle, and routes clicks on the whole row frame to the bindable's onClick. No
 * fields are observed, so onFieldChange returns false and only setBinding or invalidateAll refresh
 * the row.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblario.deskcontrol.BR;
import com.oblario.deskcontrol.ui.main.more.about.AboutLinkBindable;

public class AboutItemBindingImpl extends AboutItemBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private OnClickListenerImpl onClickListener;
    private final FrameLayout mboundView0;
    /**
     * Bit 1 marks a new bindable and bit 2 a full invalidation; -1 sets every bit until
     * invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1;

    public AboutItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 2 views: index 0 is the root frame and index 1 the text view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }

    private AboutItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[1]);
        this.manualBtn.setTag(null);
        FrameLayout frameLayout = (FrameLayout) bindings[0];
        this.mboundView0 = frameLayout;
        frameLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override // androidx.databinding.ViewDataBinding
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override // androidx.databinding.ViewDataBinding
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only variable id 1 is accepted; any other id returns false.
        if (BR.binding == variableId) {
            setBinding((AboutLinkBindable) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // com.oblario.deskcontrol.databinding.AboutItemBinding
    public void setBinding(AboutLinkBindable Binding) {
        this.mBinding = Binding;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override // androidx.databinding.ViewDataBinding
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override // androidx.databinding.ViewDataBinding
    protected void executeBindings() {
        long dirtyFlags;
        OnClickListenerImpl clickListener;
        CharSequence title;
        // Copies and resets the flags under the lock, so a change during this pass schedules a
        // later one.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AboutLinkBindable aboutLinkBindable = this.mBinding;
        // With neither bit set the views are left alone; with a null bindable both the title and
        // the click listener are cleared.
        if ((dirtyFlags & 3) == 0 || aboutLinkBindable == null) {
            clickListener = null;
            title = null;
        } else {
            // The listener wrapper is built once and reused; only its target changes.
            OnClickListenerImpl onClickListenerImpl = this.onClickListener;
            if (onClickListenerImpl == null) {
                onClickListenerImpl = new OnClickListenerImpl();
                this.onClickListener = onClickListenerImpl;
            }
            clickListener = onClickListenerImpl.setValue(aboutLinkBindable);
            title = aboutLinkBindable.getTitle();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.manualBtn, title);
            // The listener goes on the root frame, so a tap anywhere in the row is handled, not
            // only on the text.
            this.mboundView0.setOnClickListener(clickListener);
        }
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private AboutLinkBindable value;

        /**
         * Returns null for a null bindable, so the row then gets no click listener.
         */
        public OnClickListenerImpl setValue(AboutLinkBindable value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View arg0) {
            this.value.onClick(arg0);
        }
    }
}
