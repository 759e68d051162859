/*
 * Fills the about screen from an AboutActivity. setBinding and invalidateAll set bits in
 * mDirtyFlags and request a rebind; executeBindings then copies and clears the flags, reads text,
 * title, item decoration, items, item binding and the up-click target from the activity, and
 * pushes them into the four mapped views. No fields are observed, so only a new setBinding or
 * invalidateAll refreshes the screen.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.AsyncDifferConfig;
import androidx.recyclerview.widget.RecyclerView;

import com.oblario.deskcontrol.BR;
import com.oblario.deskcontrol.ui.main.more.about.AboutActivity;
import com.oblario.deskcontrol.ui.util.binding.BindableItemBinding;
import com.oblario.deskcontrol.ui.util.binding.adapters.RecyclerViewBindingsKt;

import java.util.List;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter;
import me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters;

public class AboutBindingImpl extends AboutBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    private OnClickListenerImpl onUpClickListener;
    private RecyclerView.ItemDecoration mOldBindingItemDecoration;
    /**
     * Bit 1 marks a new activity and bit 2 a full invalidation; -1 sets every bit until the
     * constructor's invalidateAll narrows it to 2.
     */
    private long mDirtyFlags = -1;

    public AboutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings returns 4 views, read below as 0 root layout, 1 toolbar, 2 content text, 3
        // list.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private AboutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[2], (ConstraintLayout) bindings[0], (RecyclerView) bindings[3], (Toolbar) bindings[1]);
        this.contentTv.setTag(null);
        this.linearLayout.setTag(null);
        this.list.setTag(null);
        this.toolbar.setTag(null);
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
        // Only variable id 1 is accepted; any other id returns false and changes nothing.
        if (BR.binding == variableId) {
            setBinding((AboutActivity) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override // com.oblario.deskcontrol.databinding.AboutBinding
    public void setBinding(AboutActivity Binding) {
        // The field is stored before bit 1 is raised, so the pass triggered by requestRebind reads
        // the new activity.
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
        String content;
        List items;
        String toolbarTitle;
        BindableItemBinding itemBinding;
        RecyclerView.ItemDecoration itemDecoration;
        long dirtyFlags;
        OnClickListenerImpl upClickListener;
        // Copies and resets the flags under the lock, so a change arriving mid-pass raises fresh
        // flags for another pass.
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        AboutActivity aboutActivity = this.mBinding;
        // Mask 3 tests bits 1 and 2; with a null activity, every value stays null, so the text,
        // title, listener and list are cleared.
        if ((dirtyFlags & 3) == 0 || aboutActivity == null) {
            toolbarTitle = null;
            upClickListener = null;
            itemDecoration = null;
            items = null;
            itemBinding = null;
            content = null;
        } else {
            itemDecoration = aboutActivity.getItemDecoration();
            content = aboutActivity.getContent();
            OnClickListenerImpl onUpClickListenerImpl = this.onUpClickListener;
            if (onUpClickListenerImpl == null) {
                onUpClickListenerImpl = new OnClickListenerImpl();
                this.onUpClickListener = onUpClickListenerImpl;
            }
            upClickListener = onUpClickListenerImpl.setValue(aboutActivity);
            items = aboutActivity.getItems();
            itemBinding = aboutActivity.getItemBinding();
            toolbarTitle = aboutActivity.getToolbarTitle();
        }
        if ((dirtyFlags & 3) != 0) {
            TextViewBindingAdapter.setText(this.contentTv, content);
            // Receives the decoration from the previous pass along with the new one; the old field
            // is updated only after this call.
            RecyclerViewBindingsKt.setItemDecoration(this.list, this.mOldBindingItemDecoration, itemDecoration);
            // Only the item binding and items come from the activity; adapter, ids, view holder
            // factory and differ config are passed as null.
            BindingRecyclerViewAdapters.setAdapter(this.list, BindingCollectionAdapters.toItemBinding(itemBinding), items, (BindingRecyclerViewAdapter) null, (BindingRecyclerViewAdapter.ItemIds) null, (BindingRecyclerViewAdapter.ViewHolderFactory) null, (AsyncDifferConfig) null);
            this.toolbar.setNavigationOnClickListener(upClickListener);
            this.toolbar.setTitle(toolbarTitle);
        }
        if ((dirtyFlags & 3) != 0) {
            this.mOldBindingItemDecoration = itemDecoration;
        }
    }

    /**
     * Wraps the activity as the toolbar's up listener; setValue returns null for a null activity,
     * so no listener is installed then.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private AboutActivity value;

        public OnClickListenerImpl setValue(AboutActivity value) {
            this.value = value;
            if (value == null) {
                return null;
            }
            return this;
        }

        @Override // android.view.View.OnClickListener
        public void onClick(View arg0) {
            this.value.onUpClick(arg0);
        }
    }
}
