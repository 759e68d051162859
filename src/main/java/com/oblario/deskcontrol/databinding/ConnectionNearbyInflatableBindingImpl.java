/*
 * Binds a ConnectionNearbyInflatable to the nearby-connection screen: the toolbar title and up
 * action, two section headers, a footer, a visibility group, and two RecyclerViews whose adapters
 * share one item binding and one item decoration. Three observable members take observation slots
 * 0 to 2 and dirty bits 0x1 to 0x4. Replacing the model sets 0x8, and invalidateAll sets 0x10.
 * executeBindings snapshots the bits, reads only the values whose masks match, then writes only
 * the matching views, so a change to one observable leaves unrelated views untouched.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.BR;
import com.oblario.deskcontrol.ui.connection.nearby.ConnectionNearbyInflatable;
import com.oblario.deskcontrol.ui.util.ListItemDecoration;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;

public class ConnectionNearbyInflatableBindingImpl extends ConnectionNearbyInflatableBinding {

    /**
     * Both are null, so mapBindings resolves no included layouts and no id-only views.
     */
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
    private final android.widget.LinearLayout mboundView0;
    /**
     * ConstraintLayout Group whose visibility tracks yourDesksVisible.
     */
    @NonNull
    private final androidx.constraintlayout.widget.Group mboundView4;
    // OnClickListener
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    // values
    private ListItemDecoration mOldBindingItemDecoration;

    public ConnectionNearbyInflatableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The array has 8 slots: 0 the root LinearLayout, 1 toolbar, 2 yourDesksHeader, 3
        // yourDesksList, 4 the group, 5 header, 6 list and 7 footer.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ConnectionNearbyInflatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields, matching onFieldChange cases 0, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            );
        // The layout tags that let mapBindings find the views are cleared once the views are
        // mapped.
        this.footer.setTag(null);
        this.header.setTag(null);
        this.list.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (androidx.constraintlayout.widget.Group) bindings[4];
        this.mboundView4.setTag(null);
        this.toolbar.setTag(null);
        this.yourDesksHeader.setTag(null);
        this.yourDesksList.setTag(null);
        setRootTag(root);
        // Queues a full first pass before any model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x10 lies in every mask that executeBindings tests (0x1f, 0x19, 0x1a, 0x1c,
                // 0x1b, 0x18), so the next pass rewrites every view.
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Accepts only variable id 1, the model. Any other id returns false and changes nothing.
        if (1 == variableId) {
            setBinding((ConnectionNearbyInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable ConnectionNearbyInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x8 is also in every mask, so a new model re-reads all values and re-points all
            // three observation slots.
            mDirtyFlags |= 0x8L;
        }
        // Reports property id 1 to listeners of this binding.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Each slot maps to its own dirty bit: slot 0 (yourDesks) to 0x1, slot 1 (nearbyDesks)
            // to 0x2, and slot 2 (yourDesksVisible) to 0x4.
            case 0 :
                return onChangeBindingYourDesks((com.oblario.deskcontrol.ui.util.binding.DiffBindableObservableList) object, fieldId);
            case 1 :
                return onChangeBindingNearbyDesks((com.oblario.deskcontrol.ui.util.binding.DiffBindableObservableList) object, fieldId);
            case 2 :
                return onChangeBindingYourDesksVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingYourDesks(com.oblario.deskcontrol.ui.util.binding.DiffBindableObservableList BindingYourDesks, int fieldId) {
        // Only BR._all marks the bit. Any other field id returns false with the flags unchanged,
        // and the two handlers below follow the same rule.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingNearbyDesks(com.oblario.deskcontrol.ui.util.binding.DiffBindableObservableList BindingNearbyDesks, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingYourDesksVisible(androidx.databinding.ObservableBoolean BindingYourDesksVisible, int fieldId) {
        if (fieldId == BR._all) {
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
        // Reading and clearing under the lock means changes made during the pass set bits for the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingFooterText = null;
        androidx.databinding.ObservableBoolean bindingYourDesksVisible = null;
        java.lang.String bindingNearbyDesksHeaderText = null;
        com.oblario.deskcontrol.ui.util.binding.DiffBindableItemBinding bindingItemBinding = null;
        com.oblario.deskcontrol.ui.connection.nearby.ConnectionNearbyInflatable binding = mBinding;
        com.oblario.deskcontrol.ui.util.binding.DiffBindableObservableList bindingNearbyDesks = null;
        android.view.View.OnClickListener bindingOnUpClickAndroidViewViewOnClickListener = null;
        boolean bindingYourDesksVisibleGet = false;
        java.lang.String bindingToolbarTitle = null;
        java.lang.String bindingYourDesksHeaderText = null;
        com.oblario.deskcontrol.ui.util.binding.DiffBindableObservableList bindingYourDesks = null;
        com.oblario.deskcontrol.ui.util.ListItemDecoration bindingItemDecoration = null;

        // 0x1f is the union of all five bits, so this block runs on any pending change.
        if ((dirtyFlags & 0x1fL) != 0) {


                // 0x19 is 0x10, 0x8 and 0x1: yourDesks is re-read, and slot 0 is re-pointed at it,
                // only when that list or the model changed.
                if ((dirtyFlags & 0x19L) != 0) {

                        if (binding != null) {
                            // read binding.yourDesks
                            bindingYourDesks = binding.getYourDesks();
                        }
                        updateRegistration(0, bindingYourDesks);
                }
                // 0x1a is 0x10, 0x8 and 0x2, which applies the same rule to nearbyDesks and slot
                // 1.
                if ((dirtyFlags & 0x1aL) != 0) {

                        if (binding != null) {
                            // read binding.nearbyDesks
                            bindingNearbyDesks = binding.getNearbyDesks();
                        }
                        updateRegistration(1, bindingNearbyDesks);
                }
                // 0x18 holds only the model and full-invalidate bits. These getters are not
                // observed, so a change in what they return shows only after setBinding or
                // invalidateAll. The up listener is created once and re-targeted with setValue.
                if ((dirtyFlags & 0x18L) != 0) {
                    if (binding != null) {
                        // read binding::getFooterText
                        bindingFooterText = binding.getFooterText();
                        // read binding::getYourDesksHeaderText
                        bindingYourDesksHeaderText = binding.getYourDesksHeaderText();
                        // read binding::getNearbyDesksHeaderText
                        bindingNearbyDesksHeaderText = binding.getNearbyDesksHeaderText();
                        // read binding::getItemDecoration
                        bindingItemDecoration = binding.getItemDecoration();
                        // read binding::getToolbarTitle
                        bindingToolbarTitle = binding.getToolbarTitle();
                    }

                    // read (binding != null) ? (binding::onUpClick) : (null)
                    bindingOnUpClickAndroidViewViewOnClickListener = (((binding!= null))) ? (((mBindingOnUpClickAndroidViewViewOnClickListener == null) ? (mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnUpClickAndroidViewViewOnClickListener).setValue(binding)) : (null);
                }
                // 0x1c adds the visibility bit. A null model or null field leaves
                // bindingYourDesksVisibleGet false.
                if ((dirtyFlags & 0x1cL) != 0) {



                        if (binding != null) {
                            // read binding.yourDesksVisible
                            bindingYourDesksVisible = binding.getYourDesksVisible();
                        }
                        updateRegistration(2, bindingYourDesksVisible);


                        if (bindingYourDesksVisible != null) {
                            // read binding.yourDesksVisible.get()
                            bindingYourDesksVisibleGet = bindingYourDesksVisible.get();
                        }
                }
                // 0x1b covers both list bits because both adapter calls below need the item
                // binding. For dirtyFlags 0x2, 0x2 & 0x1b is 0x2, so the item binding is re-read
                // while 0x19 and 0x18 give 0, and the other list and the texts stay as they are.
                if ((dirtyFlags & 0x1bL) != 0) {



                        if (binding != null) {
                            // read binding.itemBinding
                            bindingItemBinding = binding.getItemBinding();
                        }
                }
        }
        // Builds the nearby list adapter from nearbyDesks and the wrapped item binding. The
        // trailing nulls leave the adapter, item ids, view holder factory and differ config unset.
        if ((dirtyFlags & 0x1aL) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.list, BindingCollectionAdapters.toItemBinding(bindingItemBinding), bindingNearbyDesks, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        // With dirtyFlags 0x4, only this mask and the read masks 0x1c and 0x1f match, so a
        // visibility change touches just the group.
        if ((dirtyFlags & 0x1cL) != 0) {

            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.mboundView4, bindingYourDesksVisibleGet);
        }
        // yourDesksList uses the same item binding as list, with the yourDesks list as its items.
        if ((dirtyFlags & 0x19L) != 0) {

            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.yourDesksList, BindingCollectionAdapters.toItemBinding(bindingItemBinding), bindingYourDesks, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null, (androidx.recyclerview.widget.AsyncDifferConfig) null);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.footer, bindingFooterText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.header, bindingNearbyDesksHeaderText);
            // Receives the decoration from the previous pass together with the new one. Both lists
            // get the same decoration object.
            com.oblario.deskcontrol.ui.util.binding.adapters.RecyclerViewBindingsKt.setItemDecoration(this.list, mOldBindingItemDecoration, bindingItemDecoration);
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
            this.toolbar.setTitle(bindingToolbarTitle);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.yourDesksHeader, bindingYourDesksHeaderText);
            com.oblario.deskcontrol.ui.util.binding.adapters.RecyclerViewBindingsKt.setItemDecoration(this.yourDesksList, mOldBindingItemDecoration, bindingItemDecoration);
        }
        // The new decoration is stored only after both lists have received the old one, so the
        // next pass reports the right previous value. Storing it first would pass the new
        // decoration as the old one.
        if ((dirtyFlags & 0x18L) != 0) {

            mOldBindingItemDecoration = bindingItemDecoration;
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.connection.nearby.ConnectionNearbyInflatable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.connection.nearby.ConnectionNearbyInflatable value) {
            this.value = value;
            // A null value gives a null listener, which removes the toolbar's navigation click
            // handler.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards navigation clicks to the model's onUpClick.
            this.value.onUpClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.yourDesks
        flag 1 (0x2L): binding.nearbyDesks
        flag 2 (0x4L): binding.yourDesksVisible
        flag 3 (0x8L): binding
        flag 4 (0x10L): null
    flag mapping end*/
}
