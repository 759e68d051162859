/*
 * Binds one YouDailyDayBindable to a day item made of a root ConstraintLayout, a TextView and a
 * DayProgressOverviewView. Setting the bindable, or a change in its selected ObservableBoolean,
 * sets bits in mDirtyFlags and requests a rebind. executeBindings then takes and clears those bits
 * and writes only the view properties the bits cover. Bit 0x1 means the selected observable fired,
 * 0x2 means a new bindable was set, and 0x4 means everything was invalidated. The bindable also
 * receives clicks through a reused OnClickListenerImpl.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblario.deskcontrol.BR;
import com.oblario.deskcontrol.ui.main.you.daily.YouDailyDayBindable;
import com.oblario.deskcontrol.ui.util.binding.adapters.TextViewBindingsKt;
import com.oblario.deskcontrol.ui.widgets.DayProgressOverviewView;

public class YouDailyDayBindableBindingImpl extends YouDailyDayBindableBinding  {

    /**
     * Both stay null, so mapBindings fills the three-slot view array with no included layouts and
     * no views looked up only by id.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Slot 2 of the mapped views; it receives the item text, its alpha, and bold styling from the
     * selected state.
     */
    @NonNull
    private final android.widget.TextView mboundView2;
    // variables
    @Nullable
    private OnClickListenerImpl mBindingOnClickAndroidxDatabindingViewViewOnClickListener;

    /**
     * Maps the inflated views into three slots: index 0 is the root, index 1 the progress view,
     * and index 2 the text.
     */
    public YouDailyDayBindableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private YouDailyDayBindableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves registration slot 0, which executeBindings uses to
        // observe the selected flag.
        super(bindingComponent, root, 1
            , (com.oblario.deskcontrol.ui.widgets.DayProgressOverviewView) bindings[1]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // The tags were only needed while mapping, so they are cleared once each view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.progress.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until it runs, the views show their layout defaults.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Assigning 0x4 rather than OR-ing passes both the 0x7 and 0x6 masks in executeBindings,
        // so every view property is rewritten.
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // True while any dirty bit is still waiting for executeBindings to consume it.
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
        // Only variable id 1, the bindable, is accepted; any other id returns false so the caller
        // knows nothing was set.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.you.daily.YouDailyDayBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.you.daily.YouDailyDayBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x2 makes the next executeBindings reread every value from the new bindable, not
            // just the selected flag.
            mDirtyFlags |= 0x2L;
        }
        // Lets observers of this binding's own variable see the swap before the views are
        // refreshed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            // Local field 0 is the selected observable registered through updateRegistration in
            // executeBindings.
            case 0 :
                return onChangeBindingSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingSelected(androidx.databinding.ObservableBoolean BindingSelected, int fieldId) {
        // Only a whole-object change marks bit 0x1; any other field id returns false and triggers
        // no rebind.
        if (fieldId == BR._all) {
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
        // The flags are taken and cleared under the lock, so a change that arrives mid-bind sets
        // fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when the bindable is null: disabled, zero progress, no text or
        // listener, and not bold.
        boolean bindingEnabled = false;
        float progressAlphaProgressCompat = 0.0f;
        float progressProgress = 0.0f;
        com.oblario.deskcontrol.ui.main.you.daily.YouDailyDayBindable binding = mBinding;
        android.view.View.OnClickListener bindingOnClickAndroidxDatabindingViewViewOnClickListener = null;
        androidx.databinding.ObservableBoolean bindingSelected = null;
        float textViewAlphaBindingEnabled0p11f = 0.0f;
        boolean bindingSelectedGet = false;
        java.lang.String bindingGetText = null;

        if ((dirtyFlags & 0x7L) != 0) {

                // Click, enabled, progress, text and alpha are reread only for a new bindable or a
                // full invalidate; a change to selected alone (0x1) skips this block.
                if ((dirtyFlags & 0x6L) != 0) {
                        // Enabled gives alphas of 1.0 for both text and progress; disabled gives
                        // 0.1 and 0.5. A null bindable leaves bindingEnabled false, so it also
                        // ends at 0.1 and 0.5.
                        if (binding != null) {
                            // read binding::onClick
                            bindingOnClickAndroidxDatabindingViewViewOnClickListener = (((mBindingOnClickAndroidxDatabindingViewViewOnClickListener == null) ? (mBindingOnClickAndroidxDatabindingViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnClickAndroidxDatabindingViewViewOnClickListener).setValue(binding));
                            // read binding::getEnabled()
                            bindingEnabled = binding.getEnabled();
                            // read binding::getProgress()
                            progressProgress = binding.getProgress();
                            // read binding::getText()
                            bindingGetText = binding.getText();


                            // read (bindingEnabled) ? (1.0f) : (0.1f)
                            textViewAlphaBindingEnabled0p11f = ((bindingEnabled) ? (1.0f) : (0.1f));
                            // read (bindingEnabled) ? (1.0f) : (0.5f)
                            progressAlphaProgressCompat = ((bindingEnabled) ? (1.0f) : (0.5f));
                        }
                        else {

                            // read (bindingEnabled) ? (1.0f) : (0.1f)
                            textViewAlphaBindingEnabled0p11f = ((bindingEnabled) ? (1.0f) : (0.1f));
                            // read (bindingEnabled) ? (1.0f) : (0.5f)
                            progressAlphaProgressCompat = ((bindingEnabled) ? (1.0f) : (0.5f));
                        }
                        if((dirtyFlags & 0x6L) != 0) {
                            if(bindingEnabled) {
                                    dirtyFlags |= 0x10L;
                                    dirtyFlags |= 0x40L;
                            }
                            else {
                                    dirtyFlags |= 0x8L;
                                    dirtyFlags |= 0x20L;
                            }
                        }
                }

                if ((dirtyFlags & 0x7L) != 0) {
                        if (binding != null) {
                            // read binding.selected
                            bindingSelected = binding.getSelected();
                        }
                        // Moves the listener in slot 0 from any earlier observable to the current
                        // one, or drops it when null, so later set() calls return through
                        // onFieldChange.
                        updateRegistration(0, bindingSelected);


                        // A null observable leaves the text not bold.
                        if (bindingSelected != null) {
                            // read binding.selected.get()
                            bindingSelectedGet = bindingSelected.get();
                        }
                }
        }
        if ((dirtyFlags & 0x6L) != 0) {

            // With a null bindable the listener is null, which removes click handling from the
            // root.
            this.mboundView0.setOnClickListener(bindingOnClickAndroidxDatabindingViewViewOnClickListener);
            this.mboundView0.setEnabled(bindingEnabled);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, bindingGetText);
            this.progress.setProgress(progressProgress);
            // View.setAlpha exists only from API 11, so older builds keep full opacity.
            if(getBuildSdkInt() >= 11) {
                this.mboundView2.setAlpha(textViewAlphaBindingEnabled0p11f);
                this.progress.setAlpha(progressAlphaProgressCompat);
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // This runs on every pass, so a change to selected alone updates only the bold state.
            com.oblario.deskcontrol.ui.util.binding.adapters.TextViewBindingsKt.setBold(this.mboundView2, bindingSelectedGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The bindable that clicks are forwarded to; it is replaced on each rebind instead of
         * creating a new listener.
         */
        private com.oblario.deskcontrol.ui.main.you.daily.YouDailyDayBindable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.you.daily.YouDailyDayBindable value) {
            this.value = value;
            // Returning null for a null value makes the caller install no listener at all.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // This is only reachable after setValue has returned this instance, which requires a
            // non-null value.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
