/*
 * Binds a YouDailyInflatable model to the daily summary layout: label, unit and value texts, a
 * progress circle with icon and text, an item list, and two buttons. Each Observable the model
 * exposes is registered under a local field id from 0 to 9. When one of them changes,
 * onFieldChange sets that id's bit in mDirtyFlags and returns true, so the base class schedules a
 * rebind. executeBindings then takes and clears the flags under the object lock, re-reads only the
 * values whose bits are set, and pushes them to their views. Replacing the model sets bit 0x400,
 * invalidateAll sets 0x800, and either bit re-runs nearly every block.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;

public class YouDailyInflatableBindingImpl extends YouDailyInflatableBinding  {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lists views that have ids but no bound expressions, placing them in slots 16 to 19 of the
     * 20-slot bindings array so the constructor can hand them to the base class.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.toolbarGuideline, 16);
        sViewsWithIds.put(R.id.footer, 17);
        sViewsWithIds.put(R.id.divider33, 18);
        sViewsWithIds.put(R.id.divider66, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    /**
     * Shows the goal unit, and is visible only while the goal text is non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView10;
    /**
     * Shows the burned unit, and is visible only while the burned text is non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView13;
    /**
     * Shows the achieved unit, and is visible only while the achieved text is non-empty.
     */
    @NonNull
    private final android.widget.TextView mboundView7;
    // dirty flags
    private long mDirtyFlags = 0xffffffffffffffffL;
    // listeners
    @Nullable
    private OnClickListenerImpl mBindingOnOverviewButtonClickAndroidViewViewOnClickListener;
    /**
     * Both listener stubs are created on first use and reused afterwards; each rebind only swaps
     * the model they forward clicks to.
     */
    @Nullable
    private OnClickListenerImpl1 mBindingOnChallengeButtonClickAndroidViewViewOnClickListener;

    /**
     * mapBindings walks the view tree under root and fills a 20-slot array with the tagged bound
     * views and the four id-only views from sViewsWithIds.
     */
    public YouDailyInflatableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    private YouDailyInflatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 10 is the local field count and matches the ten observable ids (0 to 9) used by
        // updateRegistration and onFieldChange. The array slots must follow the parameter order of
        // the base constructor.
        super(bindingComponent, root, 10
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[12]
            , (com.google.android.material.button.MaterialButton) bindings[15]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.view.View) bindings[18]
            , (android.view.View) bindings[19]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (com.oblario.deskcontrol.ui.widgets.DayProgressDetailView) bindings[3]
            , (androidx.constraintlayout.widget.Guideline) bindings[16]
            );
        // Each layout tag was needed only so mapBindings could find its view, so it is cleared
        // once the view is held in a field.
        this.achievedLabel.setTag(null);
        this.achievedText.setTag(null);
        this.burnedLabel.setTag(null);
        this.burnedText.setTag(null);
        this.challengeButton.setTag(null);
        this.circleIcon.setTag(null);
        this.circleText.setTag(null);
        this.dailyButton.setTag(null);
        this.goalLabel.setTag(null);
        this.goalText.setTag(null);
        this.header.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView13 = (android.widget.TextView) bindings[13];
        this.mboundView13.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.progressView.setTag(null);
        // Links the root view to this binding, so the binding can later be looked up from the
        // view.
        setRootTag(root);
        // Narrows the all-ones initial flags to the single 0x800 bit and requests the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns the bit rather than OR-ing it in, because 0x800 is part of every update
                // mask and so already covers any bits it overwrites.
                mDirtyFlags = 0x800L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including 0x800 right after construction.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 1 is accepted. Any other id returns false so the caller knows nothing
        // was set, and a value of the wrong type fails the cast with a ClassCastException.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.you.daily.YouDailyInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.you.daily.YouDailyInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x400 marks the model itself as replaced. Every value block then re-reads from
            // the new model, or falls back to its null, zero or false default when the model is
            // null.
            mDirtyFlags |= 0x400L;
        }
        // Id 1 is the same id that setVariable accepts, so observers of this binding's Bindable
        // model property are told it changed.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration in executeBindings: 0 CircleIcon, 1
        // CircleProgress, 2 AchievedText, 3 BurnedText, 4 IsToday, 5 Items, 6 IsConnectedToDesk, 7
        // GoalText, 8 ChallengeButtonText, 9 CircleText. An unknown id returns false and triggers
        // no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingCircleIcon((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeBindingCircleProgress((androidx.databinding.ObservableFloat) object, fieldId);
            case 2 :
                return onChangeBindingAchievedText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 3 :
                return onChangeBindingBurnedText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 4 :
                return onChangeBindingIsToday((androidx.databinding.ObservableBoolean) object, fieldId);
            case 5 :
                return onChangeBindingItems((com.oblario.deskcontrol.ui.util.binding.DiffBindableObservableList) object, fieldId);
            case 6 :
                return onChangeBindingIsConnectedToDesk((androidx.databinding.ObservableBoolean) object, fieldId);
            case 7 :
                return onChangeBindingGoalText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 8 :
                return onChangeBindingChallengeButtonText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
            case 9 :
                return onChangeBindingCircleText((androidx.databinding.ObservableField<java.lang.CharSequence>) object, fieldId);
        }
        return false;
    }
    /**
     * Each handler marks its bit only for field id 0 and returns true so the base class requests a
     * rebind. Any other field id changes nothing and returns false. CircleIcon owns bit 0x1.
     */
    private boolean onChangeBindingCircleIcon(androidx.databinding.ObservableInt BindingCircleIcon, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * CircleProgress owns bit 0x2, which is read by the 0xc02 block that drives the progress view.
     */
    private boolean onChangeBindingCircleProgress(androidx.databinding.ObservableFloat BindingCircleProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingAchievedText(androidx.databinding.ObservableField<java.lang.CharSequence> BindingAchievedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingBurnedText(androidx.databinding.ObservableField<java.lang.CharSequence> BindingBurnedText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * IsToday owns bit 0x10. That bit sits in the 0xc50 mask, so the connection state is re-read
     * before IsToday itself.
     */
    private boolean onChangeBindingIsToday(androidx.databinding.ObservableBoolean BindingIsToday, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Items owns bit 0x20, which re-applies the list adapter to the RecyclerView.
     */
    private boolean onChangeBindingItems(com.oblario.deskcontrol.ui.util.binding.DiffBindableObservableList BindingItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingIsConnectedToDesk(androidx.databinding.ObservableBoolean BindingIsConnectedToDesk, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingGoalText(androidx.databinding.ObservableField<java.lang.CharSequence> BindingGoalText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingChallengeButtonText(androidx.databinding.ObservableField<java.lang.CharSequence> BindingChallengeButtonText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingCircleText(androidx.databinding.ObservableField<java.lang.CharSequence> BindingCircleText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    /**
     * The low ten bits map one-to-one to the observables in local field id order, 0x400 means the
     * model changed, and 0x800 means a full invalidate. Bits 0x1000 and 0x2000 exist only in the
     * local copy; they record which branch the connection test took.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and clears the flags in one locked step, so a change that arrives while
            // views are updating sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the model field once, so the whole pass works against a single model even if
        // setBinding runs during it.
        com.oblario.deskcontrol.ui.main.you.daily.YouDailyInflatable binding = mBinding;
        // These defaults (null, 0, false) are what the views receive when the model or one of its
        // observables is null. For example, the progress becomes 0, the icon resource id 0, and
        // the challenge button is disabled.
        java.lang.String bindingAchievedUnit = null;
        android.text.SpannedString bindingOverviewButtonText = null;
        java.lang.String bindingBurnedUnit = null;
        java.lang.String bindingBurnedLabel = null;
        com.oblario.deskcontrol.ui.util.binding.DiffBindableItemBinding bindingItemBinding = null;
        OnClickListenerImpl1 bindingOnChallengeButtonClickAndroidViewViewOnClickListener = null;
        androidx.databinding.ObservableInt bindingCircleIcon = null;
        java.lang.String bindingAchievedLabel = null;
        java.lang.CharSequence bindingGoalTextGet = null;
        int bindingCircleIconGet = 0;
        float bindingCircleProgressGet = 0;
        androidx.databinding.ObservableFloat bindingCircleProgress = null;
        java.lang.CharSequence bindingAchievedTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> bindingAchievedText = null;
        java.lang.CharSequence bindingBurnedTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> bindingBurnedText = null;
        boolean bindingIsTodayGet = false;
        androidx.databinding.ObservableBoolean bindingIsToday = null;
        boolean bindingAchievedTextGetLength0 = false;
        com.oblario.deskcontrol.ui.util.binding.DiffBindableObservableList bindingItems = null;
        boolean bindingIsConnectedToDeskGet = false;
        androidx.databinding.ObservableBoolean bindingIsConnectedToDesk = null;
        boolean bindingBurnedTextGetLength0 = false;
        java.lang.CharSequence bindingChallengeButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> bindingGoalText = null;
        java.lang.String bindingGoalUnit = null;
        boolean bindingGoalTextGetLength0 = false;
        OnClickListenerImpl bindingOnOverviewButtonClickAndroidViewViewOnClickListener = null;
        java.lang.String bindingGoalLabel = null;
        androidx.databinding.ObservableField<java.lang.CharSequence> bindingChallengeButtonText = null;
        boolean bindingIsConnectedToDeskGetBindingIsTodayGetBooleanFalse = false;
        androidx.databinding.ObservableField<java.lang.CharSequence> bindingCircleText = null;
        java.lang.CharSequence bindingCircleTextGet = null;

        // 0xfff covers bits 0x1 through 0x800. The IsToday block and the view updates below are
        // tested separately.
        if ((dirtyFlags & 0xfffL) != 0) {


            // 0xc01 is 0x800, 0x400 and 0x1 combined, so this block runs on a full invalidate, a
            // model change or a CircleIcon change. The other masks follow the same pattern with
            // their own bit.
            if ((dirtyFlags & 0xc01L) != 0) {

                    if (binding != null) {
                        // read binding.CircleIcon
                        bindingCircleIcon = binding.getCircleIcon();
                    }
                // Moves the change listener from any previously registered observable to the
                // current one, or drops it when null, so later changes come back as local field id
                // 0.
                updateRegistration(0, bindingCircleIcon);


                    if (bindingCircleIcon != null) {
                        // read binding.CircleIcon.get()
                        bindingCircleIconGet = bindingCircleIcon.get();
                    }
            }
            // These plain getters have no observable, so they are re-read only on a model change
            // or a full invalidate.
            if ((dirtyFlags & 0xc00L) != 0) {

                // When the model is null, both listener locals stay null and both buttons receive
                // a null listener.
                if (binding != null) {
                    // read binding.AchievedUnit
                    bindingAchievedUnit = binding.getAchievedUnit();
                    // read binding.AchievedLabel
                    bindingAchievedLabel = binding.getAchievedLabel();
                    // read binding.BurnedLabel
                    bindingBurnedLabel = binding.getBurnedLabel();
                    // read binding.BurnedUnit
                    bindingBurnedUnit = binding.getBurnedUnit();
                    // read binding.OverviewButtonText
                    bindingOverviewButtonText = binding.getOverviewButtonText();
                    // read binding::onOverviewButtonClick
                    bindingOnOverviewButtonClickAndroidViewViewOnClickListener = (((mBindingOnOverviewButtonClickAndroidViewViewOnClickListener == null) ? (mBindingOnOverviewButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnOverviewButtonClickAndroidViewViewOnClickListener).setValue(binding));
                    // read binding.GoalUnit
                    bindingGoalUnit = binding.getGoalUnit();
                    // read binding.GoalLabel
                    bindingGoalLabel = binding.getGoalLabel();
                    // read binding::onChallengeButtonClick
                    bindingOnChallengeButtonClickAndroidViewViewOnClickListener = (((mBindingOnChallengeButtonClickAndroidViewViewOnClickListener == null) ? (mBindingOnChallengeButtonClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mBindingOnChallengeButtonClickAndroidViewViewOnClickListener).setValue(binding));
                }
            }

            if ((dirtyFlags & 0xc02L) != 0) {

                    if (binding != null) {
                        // read binding.CircleProgress
                        bindingCircleProgress = binding.getCircleProgress();
                    }
                updateRegistration(1, bindingCircleProgress);


                    if (bindingCircleProgress != null) {
                        // read binding.CircleProgress.get()
                        bindingCircleProgressGet = bindingCircleProgress.get();
                    }
            }

            // Besides the text, this block derives whether it is non-empty: null or "" yield
            // false, while "12" has length 2 and yields true, which later shows the unit view
            // mboundView7.
            if ((dirtyFlags & 0xc04L) != 0) {

                    if (binding != null) {
                        // read binding.AchievedText
                        bindingAchievedText = binding.getAchievedText();
                    }
                updateRegistration(2, bindingAchievedText);


                    if (bindingAchievedText != null) {
                        // read binding.AchievedText.get()
                        bindingAchievedTextGet = bindingAchievedText.get();
                    }


                    // read (binding.AchievedText.get().length() > 0)
                    bindingAchievedTextGetLength0 = (androidx.databinding.ViewDataBinding.safeUnbox(bindingAchievedTextGet != null ? bindingAchievedTextGet.length() : 0) > 0);
            }

            if ((dirtyFlags & 0xc08L) != 0) {

                    if (binding != null) {
                        // read binding.BurnedText
                        bindingBurnedText = binding.getBurnedText();
                    }
                updateRegistration(3, bindingBurnedText);


                    if (bindingBurnedText != null) {
                        // read binding.BurnedText.get()
                        bindingBurnedTextGet = bindingBurnedText.get();
                    }


                    // read (binding.BurnedText.get().length() > 0)
                    bindingBurnedTextGetLength0 = (androidx.databinding.ViewDataBinding.safeUnbox(bindingBurnedTextGet != null ? bindingBurnedTextGet.length() : 0) > 0);
            }

            // Items and ItemBinding are read together, but only Items is registered (id 5),
            // because only the list is observable here.
            if ((dirtyFlags & 0xc20L) != 0) {


                if (binding != null) {
                    // read binding.Items
                    bindingItems = binding.getItems();
                    // read binding.ItemBinding
                    bindingItemBinding = binding.getItemBinding();
                }
                updateRegistration(5, bindingItems);
            }

            // 0xc50 also contains IsToday's bit 0x10, so an IsToday change first re-reads the
            // connection state, which decides whether IsToday is read at all.
            if ((dirtyFlags & 0xc50L) != 0) {

                    if (binding != null) {
                        // read binding.IsConnectedToDesk
                        bindingIsConnectedToDesk = binding.isConnectedToDesk();
                    }
                updateRegistration(6, bindingIsConnectedToDesk);


                    if (bindingIsConnectedToDesk != null) {
                        // read binding.IsConnectedToDesk.get()
                        bindingIsConnectedToDeskGet = bindingIsConnectedToDesk.get();
                    }
                // Records the branch in the local flags. For example, an IsToday change gives
                // flags 0x10; with the desk connected they become 0x2010, and the IsToday block
                // below runs.
                if((dirtyFlags & 0xc50L) != 0) {
                    if(bindingIsConnectedToDeskGet) {
                            dirtyFlags |= 0x2000L;
                    }
                    else {
                            dirtyFlags |= 0x1000L;
                    }
                }
            }

            if ((dirtyFlags & 0xc80L) != 0) {

                    if (binding != null) {
                        // read binding.GoalText
                        bindingGoalText = binding.getGoalText();
                    }
                updateRegistration(7, bindingGoalText);


                    if (bindingGoalText != null) {
                        // read binding.GoalText.get()
                        bindingGoalTextGet = bindingGoalText.get();
                    }


                    // read (binding.GoalText.get().length() > 0)
                    bindingGoalTextGetLength0 = (androidx.databinding.ViewDataBinding.safeUnbox(bindingGoalTextGet != null ? bindingGoalTextGet.length() : 0) > 0);
            }

            if ((dirtyFlags & 0xd00L) != 0) {

                    if (binding != null) {
                        // read binding.ChallengeButtonText
                        bindingChallengeButtonText = binding.getChallengeButtonText();
                    }
                updateRegistration(8, bindingChallengeButtonText);


                    if (bindingChallengeButtonText != null) {
                        // read binding.ChallengeButtonText.get()
                        bindingChallengeButtonTextGet = bindingChallengeButtonText.get();
                    }
            }

            if ((dirtyFlags & 0xe00L) != 0) {

                    if (binding != null) {
                        // read binding.CircleText
                        bindingCircleText = binding.getCircleText();
                    }
                updateRegistration(9, bindingCircleText);


                    if (bindingCircleText != null) {
                        // read binding.CircleText.get()
                        bindingCircleTextGet = bindingCircleText.get();
                    }
            }
        }

        // only evaluated while connected to the desk
        if ((dirtyFlags & 0x2000L) != 0) {

                // Reached only when connected. When not connected, IsToday is neither read nor
                // re-registered, and bindingIsTodayGet stays false.
                if (binding != null) {
                    // read binding.IsToday
                    bindingIsToday = binding.isToday();
                }
            updateRegistration(4, bindingIsToday);


                if (bindingIsToday != null) {
                    // read binding.IsToday.get()
                    bindingIsTodayGet = bindingIsToday.get();
                }
        }

        // The challenge button is enabled only when the desk is connected and the day is today.
        // Connected but not today gives false, and not connected gives false without IsToday being
        // read.
        if ((dirtyFlags & 0xc50L) != 0) {

                // read binding.IsConnectedToDesk.get() ? binding.IsToday.get() : false
                bindingIsConnectedToDeskGetBindingIsTodayGetBooleanFalse = ((bindingIsConnectedToDeskGet) ? (bindingIsTodayGet) : (false));
        }
        // This group depends only on the model's plain getters and listeners, so it runs on a
        // model change or a full invalidate.
        if ((dirtyFlags & 0xc00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievedLabel, bindingAchievedLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.burnedLabel, bindingBurnedLabel);
            // The challenge button's enabled state is set in the 0xc50 block and its text in the
            // 0xd00 block.
            this.challengeButton.setOnClickListener(bindingOnChallengeButtonClickAndroidViewViewOnClickListener);
            this.dailyButton.setOnClickListener(bindingOnOverviewButtonClickAndroidViewViewOnClickListener);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dailyButton, bindingOverviewButtonText);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalLabel, bindingGoalLabel);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, bindingGoalUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView13, bindingBurnedUnit);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, bindingAchievedUnit);
        }
        if ((dirtyFlags & 0xc04L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.achievedText, bindingAchievedTextGet);
            // Passes the non-empty result derived above, so the unit view follows whether the
            // achieved text has any characters.
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.mboundView7, bindingAchievedTextGetLength0);
        }
        if ((dirtyFlags & 0xc08L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.burnedText, bindingBurnedTextGet);
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.mboundView13, bindingBurnedTextGetLength0);
        }
        if ((dirtyFlags & 0xc50L) != 0) {

            this.challengeButton.setEnabled(bindingIsConnectedToDeskGetBindingIsTodayGetBooleanFalse);
        }
        if ((dirtyFlags & 0xd00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.challengeButton, bindingChallengeButtonTextGet);
        }
        if ((dirtyFlags & 0xc01L) != 0) {

            // Receives a resource id, which is 0 when the model or its CircleIcon observable is
            // null.
            this.circleIcon.setImageResource(bindingCircleIconGet);
        }
        if ((dirtyFlags & 0xe00L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.circleText, bindingCircleTextGet);
        }
        if ((dirtyFlags & 0xc80L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.goalText, bindingGoalTextGet);
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.mboundView10, bindingGoalTextGetLength0);
        }
        if ((dirtyFlags & 0xc20L) != 0) {

            // Only the item binding and the observable list are supplied; the adapter, item ids,
            // view holder factory and diff config arguments are all null.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.header, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(bindingItemBinding), bindingItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds)null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory)null, (androidx.recyclerview.widget.AsyncDifferConfig)null);
        }
        if ((dirtyFlags & 0xc02L) != 0) {

            this.progressView.setProgress(bindingCircleProgressGet);
        }
        // Guarded by 0x800 alone, so the thumb is turned on at a full invalidate but not
        // re-applied when only the model changes.
        if ((dirtyFlags & 0x800L) != 0) {

            this.progressView.setShowThumb(true);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the model that clicks are forwarded to. setValue returns null for a null model, so
         * the view receives no listener at all.
         */
        private com.oblario.deskcontrol.ui.main.you.daily.YouDailyInflatable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.you.daily.YouDailyInflatable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to the model's overview handler.
            this.value.onOverviewButtonClick(arg0); 
        }
    }
    /**
     * Works like OnClickListenerImpl, but routes clicks to the challenge handler.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.oblario.deskcontrol.ui.main.you.daily.YouDailyInflatable value;
        public OnClickListenerImpl1 setValue(com.oblario.deskcontrol.ui.main.you.daily.YouDailyInflatable value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onChallengeButtonClick(arg0); 
        }
    }
}
