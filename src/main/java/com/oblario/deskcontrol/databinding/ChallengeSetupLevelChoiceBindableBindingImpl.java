/*
 * Keeps one level-choice row in step with a ChallengeSetupLevelChoiceBindable. setBinding, or a
 * change in one of the bindable's three observables, sets bits in mDirtyFlags and asks for a
 * rebind. executeBindings later snapshots and clears those bits, then pushes only the affected
 * values into the row's title, icon, two description texts, click listener and selected state.
 * Outside its initializer, every access to mDirtyFlags happens inside synchronized(this), so bits
 * set while a pass is running wait for the next pass. onFieldChange is the callback path for
 * observables registered through updateRegistration.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ChallengeSetupLevelChoiceBindableBindingImpl extends ChallengeSetupLevelChoiceBindableBinding  {

    /**
     * Both tables are null, so mapBindings collects only the bound views handed to the
     * constructor.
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
     * One listener instance is created on the first bind with a bindable and reused after that;
     * later passes only retarget it with setValue.
     */
    private OnClickListenerImpl mBindingOnClickAndroidViewViewOnClickListener;

    public ChallengeSetupLevelChoiceBindableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns 5 views in an array, and the private constructor reads it by index:
        // slot 0 is the root ConstraintLayout and slots 1 to 4 are its children.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private ChallengeSetupLevelChoiceBindableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observables this binding can watch, matching local field ids 0 to
        // 2 used by updateRegistration and onFieldChange. Slot 4 is passed first, then 3, 1 and 2.
        super(bindingComponent, root, 3
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Each mapped view has its tag cleared, so no tag is left on the views once they are held
        // in fields.
        this.descriptionDaily.setTag(null);
        this.descriptionHour.setTag(null);
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        // invalidateAll sets the all-values bit, so the first executeBindings writes every view
        // even before a bindable is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR: 0x10 alone passes every mask in
                // executeBindings (0x19, 0x1a, 0x18, 0x1c).
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including the all-ones value the field starts with.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 is the only variable this layout accepts; any other id returns false, so the caller
        // can tell the value was not applied.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeSetupLevelChoiceBindable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeSetupLevelChoiceBindable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x8 marks a replaced bindable, and every update mask in executeBindings contains
            // it, so all values are reread.
            mDirtyFlags |= 0x8L;
        }
        // notifyPropertyChanged(1) tells listeners on this binding that the property changed;
        // requestRebind then schedules executeBindings instead of running it here.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 is descriptionHour, 1 is
        // descriptionDaily and 2 is selected. Returning true marks a rebind as needed.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingDescriptionHour((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeBindingDescriptionDaily((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeBindingSelected((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingDescriptionHour(androidx.databinding.ObservableField<java.lang.String> BindingDescriptionHour, int fieldId) {
        // fieldId 0 is the whole-value change that ObservableField and ObservableBoolean report
        // from set; any other id leaves the flags alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingDescriptionDaily(androidx.databinding.ObservableField<java.lang.String> BindingDescriptionDaily, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingSelected(androidx.databinding.ObservableBoolean BindingSelected, int fieldId) {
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
        // The flags are copied and zeroed under the lock, and the work runs on the copy outside
        // it, so a change arriving mid-pass sets new bits for another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String bindingDescriptionHourGet = null;
        java.lang.String bindingDescriptionDailyGet = null;
        com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeSetupLevelChoiceBindable binding = mBinding;
        int bindingIcon = 0;
        androidx.databinding.ObservableField<java.lang.String> bindingDescriptionHour = null;
        OnClickListenerImpl bindingOnClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableField<java.lang.String> bindingDescriptionDaily = null;
        androidx.databinding.ObservableBoolean bindingSelected = null;
        java.lang.String bindingTitle = null;
        boolean bindingSelectedGet = false;

        // Worked example: if only selected changed, dirtyFlags is 0x4. ANDed with 0x19, 0x1a and
        // 0x18 it gives 0, and with 0x1c it gives 0x4, so only setSelected runs. A new bindable
        // (0x8) or invalidateAll (0x10) passes all four masks.
        if ((dirtyFlags & 0x1fL) != 0) {


            if ((dirtyFlags & 0x19L) != 0) {

                    if (binding != null) {
                        // read binding.descriptionHour
                        bindingDescriptionHour = binding.getDescriptionHour();
                    }
                    // This runs even when the observable is null, so slot 0 always points at
                    // whatever the current bindable supplies.
                    updateRegistration(0, bindingDescriptionHour);


                    if (bindingDescriptionHour != null) {
                        // read binding.descriptionHour.get()
                        bindingDescriptionHourGet = bindingDescriptionHour.get();
                    }
            }
            if ((dirtyFlags & 0x1aL) != 0) {

                    if (binding != null) {
                        // read binding.descriptionDaily
                        bindingDescriptionDaily = binding.getDescriptionDaily();
                    }
                    updateRegistration(1, bindingDescriptionDaily);


                    if (bindingDescriptionDaily != null) {
                        // read binding.descriptionDaily.get()
                        bindingDescriptionDailyGet = bindingDescriptionDaily.get();
                    }
            }
            if ((dirtyFlags & 0x18L) != 0) {



                    // When binding is null this block is skipped, which leaves the listener null,
                    // the icon 0 and the title null; these are then written to the views.
                    if (binding != null) {
                        // read binding.onClick(android.view.View)
                        bindingOnClickAndroidViewViewOnClickListener = (((mBindingOnClickAndroidViewViewOnClickListener == null) ? (mBindingOnClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnClickAndroidViewViewOnClickListener).setValue(binding));
                        // read binding.icon
                        bindingIcon = binding.getIcon();
                        // read binding.title
                        bindingTitle = binding.getTitle();
                    }
            }
            if ((dirtyFlags & 0x1cL) != 0) {


                    if (binding != null) {
                        // read binding.selected
                        bindingSelected = binding.getSelected();
                    }
                    updateRegistration(2, bindingSelected);


                    if (bindingSelected != null) {
                        // read binding.selected.get()
                        bindingSelectedGet = bindingSelected.get();
                    }
            }
        }
        // Each write uses the same mask as its read above, so a view is touched only when a value
        // it depends on was reread.
        if ((dirtyFlags & 0x1aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionDaily, bindingDescriptionDailyGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.descriptionHour, bindingDescriptionHourGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {

            this.icon.setImageResource(bindingIcon);
            this.mboundView0.setOnClickListener(bindingOnClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, bindingTitle);
        }
        if ((dirtyFlags & 0x1cL) != 0) {

            // The selected state is false when either the bindable or its selected observable is
            // null.
            this.mboundView0.setSelected(bindingSelectedGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeSetupLevelChoiceBindable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.challenge.levelchoice.ChallengeSetupLevelChoiceBindable value) {
            this.value = value;
            // A null target gives a null result, so the row ends up with no click listener rather
            // than one whose target is null.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Passes the clicked view to the bindable's onClick.
            this.value.onClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.descriptionHour
        flag 1 (0x2L): binding.descriptionDaily
        flag 2 (0x4L): binding.selected
        flag 3 (0x8L): binding
        flag 4 (0x10L): null
    flag mapping end*/
}
