/*
 * Binds the automatic-drive screen to an AutomaticDriveInflatable. This covers two switches with
 * two-way checked state and one-way enabled state; texts for the switches, subtitle, terms button
 * and toolbar title; click handlers for toolbar navigation and the terms button; and a looping
 * video view whose uri, scale mode and visibility come from the bindable. Five ObservableBooleans
 * are registered as local fields 0–4, and each one's change sets its own dirty bit. setBinding
 * sets 0x20 and invalidateAll sets 0x40, and executeBindings reads and applies only the groups
 * whose masks overlap the taken bits. User toggles travel back through two InverseBindingListeners
 * that copy isChecked into the matching observable, which in turn triggers its own dirty bit and a
 * rebind.
 */
package com.oblario.deskcontrol.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblario.deskcontrol.R;

public class MoreAutomaticDriveInflatableBindingImpl extends MoreAutomaticDriveInflatableBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // switch_container has no bound value, so mapBindings locates it by id and stores it at
        // index 7 instead of finding it by tag.
        sViewsWithIds.put(R.id.switch_container, 7);
    }
    // listeners
    private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;
    /**
     * Both listener objects survive across passes. Each pass points them at the current bindable
     * through setValue.
     */
    private OnClickListenerImpl1 mBindingOnTermsClickAndroidViewViewOnClickListener;
    // Inverse Binding Event Handlers
    private InverseBindingListener downSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Runs when downSwitch's checked state changes, through the listener that setListeners
        // installs. It writes the new state into binding.downSwitchChecked. Nothing is written if
        // the bindable or that observable is null.
        @Override
        public void onChange() {
            // Inverse of binding.downSwitchChecked
            //         is = downSwitch.isChecked()
            boolean downSwitchIsChecked = downSwitch.isChecked();
            // binding
            com.oblario.deskcontrol.ui.main.more.automaticdrive.AutomaticDriveInflatable binding = mBinding;
            // binding.downSwitchChecked != null
            boolean bindingDownSwitchCheckedJavaLangObjectNull = false;
            // binding.downSwitchChecked
            androidx.databinding.ObservableBoolean bindingDownSwitchChecked = null;
            // binding != null
            boolean bindingJavaLangObjectNull = false;
            // binding.downSwitchChecked.set(androidx_databinding_adapters_CompoundButtonBindingAdapter_isChecked)
            boolean bindingDownSwitchCheckedSetAndroidDatabindingAdaptersCompoundButtonBindingAdapterIsChecked = false;



            bindingJavaLangObjectNull = (binding) != (null);
            if (bindingJavaLangObjectNull) {


                bindingDownSwitchChecked = binding.getDownSwitchChecked();

                bindingDownSwitchCheckedJavaLangObjectNull = (bindingDownSwitchChecked) != (null);
                if (bindingDownSwitchCheckedJavaLangObjectNull) {




                    bindingDownSwitchCheckedSetAndroidDatabindingAdaptersCompoundButtonBindingAdapterIsChecked = downSwitchIsChecked;
                    // set notifies only when the value differs. The notification reaches local
                    // field 0 and dirty bit 0x1, and the next pass's setChecked leaves the switch
                    // alone because it already matches, so no loop forms.
                    bindingDownSwitchChecked.set(bindingDownSwitchCheckedSetAndroidDatabindingAdaptersCompoundButtonBindingAdapterIsChecked);
                }
            }
        }
    };
    private InverseBindingListener upSwitchandroidCheckedAttrChanged = new InverseBindingListener() {
        // Mirror of the down-switch handler: copies upSwitch's checked state into
        // binding.upSwitchChecked, skipping when the bindable or observable is null.
        @Override
        public void onChange() {
            // Inverse of binding.upSwitchChecked
            //         is = upSwitch.isChecked()
            boolean upSwitchIsChecked = upSwitch.isChecked();
            // binding
            com.oblario.deskcontrol.ui.main.more.automaticdrive.AutomaticDriveInflatable binding = mBinding;
            // binding.upSwitchChecked.set(androidx_databinding_adapters_CompoundButtonBindingAdapter_isChecked)
            boolean bindingUpSwitchCheckedSetAndroidDatabindingAdaptersCompoundButtonBindingAdapterIsChecked = false;
            // binding.upSwitchChecked != null
            boolean bindingUpSwitchCheckedJavaLangObjectNull = false;
            // binding != null
            boolean bindingJavaLangObjectNull = false;
            // binding.upSwitchChecked
            androidx.databinding.ObservableBoolean bindingUpSwitchChecked = null;



            bindingJavaLangObjectNull = (binding) != (null);
            if (bindingJavaLangObjectNull) {


                bindingUpSwitchChecked = binding.getUpSwitchChecked();

                bindingUpSwitchCheckedJavaLangObjectNull = (bindingUpSwitchChecked) != (null);
                if (bindingUpSwitchCheckedJavaLangObjectNull) {




                    bindingUpSwitchCheckedSetAndroidDatabindingAdaptersCompoundButtonBindingAdapterIsChecked = upSwitchIsChecked;
                    // As with the down switch, the matching value makes the following setChecked
                    // leave upSwitch unchanged.
                    bindingUpSwitchChecked.set(bindingUpSwitchCheckedSetAndroidDatabindingAdaptersCompoundButtonBindingAdapterIsChecked);
                }
            }
        }
    };

    public MoreAutomaticDriveInflatableBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 8 slots are the seven tagged views plus the switch container found by id at index 7.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private MoreAutomaticDriveInflatableBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 5 local fields are the observables with ids 0–4. The view slots are: root 0, toolbar
        // 1, upSwitch 2, downSwitch 3, subtitle 4, terms button 5, video 6 and container 7.
        super(bindingComponent, root, 5
            , (androidx.appcompat.widget.SwitchCompat) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[7]
            , (com.google.android.material.button.MaterialButton) bindings[5]
            , (androidx.appcompat.widget.Toolbar) bindings[1]
            , (androidx.appcompat.widget.SwitchCompat) bindings[2]
            , (com.oblario.deskcontrol.ui.util.VideoTextureView) bindings[6]
            );
        // switchContainer is skipped here because it was located by id rather than by a tag.
        this.downSwitch.setTag(null);
        this.parent.setTag(null);
        this.subtitle.setTag(null);
        this.termsButton.setTag(null);
        this.toolbar.setTag(null);
        this.upSwitch.setTag(null);
        this.video.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 lies inside every mask that executeBindings tests (0x61, 0x62, 0x60, 0x64,
                // 0x68, 0x70). It is also the only bit that reaches the branch that installs the
                // switch listeners and looping.
                mDirtyFlags = 0x40L;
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
        // Variable id 1 is the only accepted variable. Other ids report false.
        if (1 == variableId) {
            setBinding((com.oblario.deskcontrol.ui.main.more.automaticdrive.AutomaticDriveInflatable) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setBinding(@Nullable com.oblario.deskcontrol.ui.main.more.automaticdrive.AutomaticDriveInflatable Binding) {
        this.mBinding = Binding;
        synchronized(this) {
            // Bit 0x20 makes every group reread its values from the new bindable, including a null
            // one.
            mDirtyFlags |= 0x20L;
        }
        // Lets observers of this binding object know that its binding property was replaced.
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field n matches dirty bit 1<<n. For example, a change in upSwitchEnabled (local 3)
        // sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeBindingDownSwitchChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 1 :
                return onChangeBindingDownSwitchEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeBindingUpSwitchChecked((androidx.databinding.ObservableBoolean) object, fieldId);
            case 3 :
                return onChangeBindingUpSwitchEnabled((androidx.databinding.ObservableBoolean) object, fieldId);
            case 4 :
                return onChangeBindingVideoVisible((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBindingDownSwitchChecked(androidx.databinding.ObservableBoolean BindingDownSwitchChecked, int fieldId) {
        // Field id 0 is the whole-value notification that ObservableBoolean.set sends. Other ids
        // are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingDownSwitchEnabled(androidx.databinding.ObservableBoolean BindingDownSwitchEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingUpSwitchChecked(androidx.databinding.ObservableBoolean BindingUpSwitchChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingUpSwitchEnabled(androidx.databinding.ObservableBoolean BindingUpSwitchEnabled, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBindingVideoVisible(androidx.databinding.ObservableBoolean BindingVideoVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The bits are taken and cleared together under the lock. Changes that arrive mid-pass
            // set new bits for a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.databinding.ObservableBoolean bindingDownSwitchChecked = null;
        java.lang.String bindingAutomaticDriveDown = null;
        int bindingScaleMode = 0;
        boolean androidDatabindingAdaptersCompoundButtonBindingAdapterIsChecked = false;
        java.lang.String bindingAutomaticDriveSubtitle = null;
        java.lang.String bindingToolbarTitle = null;
        com.oblario.deskcontrol.ui.main.more.automaticdrive.AutomaticDriveInflatable binding = mBinding;
        com.oblario.deskcontrol.databinding.MoreAutomaticDriveInflatableBindingImpl.OnClickListenerImpl1 bindingOnTermsClickAndroidViewViewOnClickListener = null;
        java.lang.String bindingAutomaticDriveUp = null;
        androidx.databinding.ObservableBoolean bindingVideoVisible = null;
        com.oblario.deskcontrol.databinding.MoreAutomaticDriveInflatableBindingImpl.OnClickListenerImpl bindingOnUpClickAndroidViewViewOnClickListener = null;
        boolean androidDatabindingAdaptersCompoundButtonBindingAdapterIsChecked1 = false;
        boolean bindingDownSwitchCheckedGet = false;
        android.net.Uri bindingVideoUri = null;
        boolean bindingVideoVisibleGet = false;
        android.text.SpannedString bindingAutomaticDriveTerms = null;
        boolean bindingDownSwitchEnabledGet = false;
        boolean bindingUpSwitchCheckedGet = false;
        androidx.databinding.ObservableBoolean bindingDownSwitchEnabled = null;
        androidx.databinding.ObservableBoolean bindingUpSwitchChecked = null;
        androidx.databinding.ObservableBoolean bindingUpSwitchEnabled = null;
        boolean bindingUpSwitchEnabledGet = false;

        // 0x7f is the union of all seven bits.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x61 is the downSwitchChecked bit plus the rebinding bits 0x20 and 0x40. For
            // example, an upSwitchChecked change alone gives 0x4, and 0x4 & 0x61 is 0, so the down
            // switch is not touched.
            if ((dirtyFlags & 0x61L) != 0) {
                    if (binding != null) {
                        // read binding.downSwitchChecked
                        bindingDownSwitchChecked = binding.getDownSwitchChecked();
                    }
                    // Moves observation to the current downSwitchChecked observable, or drops it
                    // when that is null.
                    updateRegistration(0, bindingDownSwitchChecked);


                    if (bindingDownSwitchChecked != null) {
                        // read binding.downSwitchChecked.get()
                        bindingDownSwitchCheckedGet = bindingDownSwitchChecked.get();
                    }
            }
            // Same pattern for downSwitchEnabled, local field 1, bit 0x2.
            if ((dirtyFlags & 0x62L) != 0) {

                    if (binding != null) {
                        // read binding.downSwitchEnabled
                        bindingDownSwitchEnabled = binding.getDownSwitchEnabled();
                    }
                    updateRegistration(1, bindingDownSwitchEnabled);


                    if (bindingDownSwitchEnabled != null) {
                        // read binding.downSwitchEnabled.get()
                        bindingDownSwitchEnabledGet = bindingDownSwitchEnabled.get();
                    }
            }
            // The plain getters are not observed, so they are reread only when the bindable is
            // replaced or everything is invalidated. With a null bindable they keep their defaults
            // (null or 0), and those defaults are pushed to the views.
            if ((dirtyFlags & 0x60L) != 0 && binding != null) {



                        // read binding.getAutomaticDriveUp()
                        bindingAutomaticDriveUp = binding.getAutomaticDriveUp();
                        // read binding.getScaleMode()
                        bindingScaleMode = binding.getScaleMode();
                    if ((dirtyFlags & 0x60L) != 0) {
                        bindingOnUpClickAndroidViewViewOnClickListener = this.mBindingOnUpClickAndroidViewViewOnClickListener;
                        if (bindingOnUpClickAndroidViewViewOnClickListener == null) {
                            bindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                            this.mBindingOnUpClickAndroidViewViewOnClickListener = bindingOnUpClickAndroidViewViewOnClickListener;
                        }
                        // The bindable is non-null here, so setValue returns the reused listener
                        // itself.
                        bindingOnUpClickAndroidViewViewOnClickListener = bindingOnUpClickAndroidViewViewOnClickListener.setValue(binding);
                    }
                    if ((dirtyFlags & 0x60L) != 0) {
                        bindingOnTermsClickAndroidViewViewOnClickListener = this.mBindingOnTermsClickAndroidViewViewOnClickListener;
                        if (bindingOnTermsClickAndroidViewViewOnClickListener == null) {
                            bindingOnTermsClickAndroidViewViewOnClickListener = new OnClickListenerImpl1();
                            this.mBindingOnTermsClickAndroidViewViewOnClickListener = bindingOnTermsClickAndroidViewViewOnClickListener;
                        }
                        bindingOnTermsClickAndroidViewViewOnClickListener = bindingOnTermsClickAndroidViewViewOnClickListener.setValue(binding);
                    }
                        // read binding.getAutomaticDriveSubtitle()
                        bindingAutomaticDriveSubtitle = binding.getAutomaticDriveSubtitle();
                        // read binding.getToolbarTitle()
                        bindingToolbarTitle = binding.getToolbarTitle();
                        // read binding.getVideoUri()
                        bindingVideoUri = binding.getVideoUri();
                        // read binding.getAutomaticDriveTerms()
                        bindingAutomaticDriveTerms = binding.getAutomaticDriveTerms();
                        // read binding.getAutomaticDriveDown()
                        bindingAutomaticDriveDown = binding.getAutomaticDriveDown();
                }
            // upSwitchChecked is tracked as local field 2, bit 0x4.
            if ((dirtyFlags & 0x64L) != 0) {

                    if (binding != null) {
                        // read binding.upSwitchChecked
                        bindingUpSwitchChecked = binding.getUpSwitchChecked();
                    }
                    updateRegistration(2, bindingUpSwitchChecked);


                    if (bindingUpSwitchChecked != null) {
                        // read binding.upSwitchChecked.get()
                        bindingUpSwitchCheckedGet = bindingUpSwitchChecked.get();
                    }
            }
            // upSwitchEnabled is tracked as local field 3, bit 0x8.
            if ((dirtyFlags & 0x68L) != 0) {

                    if (binding != null) {
                        // read binding.upSwitchEnabled
                        bindingUpSwitchEnabled = binding.getUpSwitchEnabled();
                    }
                    updateRegistration(3, bindingUpSwitchEnabled);


                    if (bindingUpSwitchEnabled != null) {
                        // read binding.upSwitchEnabled.get()
                        bindingUpSwitchEnabledGet = bindingUpSwitchEnabled.get();
                    }
            }
            // videoVisible is tracked as local field 4, bit 0x10.
            if ((dirtyFlags & 0x70L) != 0) {

                    if (binding != null) {
                        // read binding.videoVisible
                        bindingVideoVisible = binding.getVideoVisible();
                    }
                    updateRegistration(4, bindingVideoVisible);


                    if (bindingVideoVisible != null) {
                        // read binding.videoVisible.get()
                        bindingVideoVisibleGet = bindingVideoVisible.get();
                    }
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            androidDatabindingAdaptersCompoundButtonBindingAdapterIsChecked1 = bindingDownSwitchCheckedGet;
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.downSwitch, androidDatabindingAdaptersCompoundButtonBindingAdapterIsChecked1);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            this.downSwitch.setEnabled(bindingDownSwitchEnabledGet);
        }
        if ((dirtyFlags & 0x60L) != 0) {

            // The switch's own text label is set through the TextView adapter, since SwitchCompat
            // extends TextView.
            TextViewBindingAdapter.setText(this.downSwitch, bindingAutomaticDriveDown);
            TextViewBindingAdapter.setText(this.subtitle, bindingAutomaticDriveSubtitle);
            this.termsButton.setOnClickListener(bindingOnTermsClickAndroidViewViewOnClickListener);
            TextViewBindingAdapter.setText(this.termsButton, bindingAutomaticDriveTerms);
            // A null listener, which comes from a null bindable, clears the toolbar's navigation
            // click handler.
            this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
            this.toolbar.setTitle(bindingToolbarTitle);
            TextViewBindingAdapter.setText(this.upSwitch, bindingAutomaticDriveUp);
            this.video.setScaleMode(bindingScaleMode);
            this.video.setVideoUri(bindingVideoUri);
        }
        // Runs only after invalidateAll. It attaches the inverse-binding listeners with no extra
        // OnCheckedChangeListener and fixes looping on.
        if ((dirtyFlags & 0x40L) != 0) {

            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.downSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, downSwitchandroidCheckedAttrChanged);
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setListeners(this.upSwitch, (android.widget.CompoundButton.OnCheckedChangeListener)null, upSwitchandroidCheckedAttrChanged);
            this.video.setLooping(true);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            androidDatabindingAdaptersCompoundButtonBindingAdapterIsChecked = bindingUpSwitchCheckedGet;
            // Applies the observed up-switch state. The adapter skips the call when the switch
            // already matches.
            androidx.databinding.adapters.CompoundButtonBindingAdapter.setChecked(this.upSwitch, androidDatabindingAdaptersCompoundButtonBindingAdapterIsChecked);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            this.upSwitch.setEnabled(bindingUpSwitchEnabledGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Passes the observed boolean to the project's setVisible adapter for the video view.
            com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt.setVisible(this.video, bindingVideoVisibleGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The bindable that toolbar navigation clicks are forwarded to.
         */
        private com.oblario.deskcontrol.ui.main.more.automaticdrive.AutomaticDriveInflatable value;
        public OnClickListenerImpl setValue(com.oblario.deskcontrol.ui.main.more.automaticdrive.AutomaticDriveInflatable value) {
            this.value = value;
            // Returns null for a null bindable, so no navigation listener is installed.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click view to onUpClick on the current bindable.
            this.value.onUpClick(arg0); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The bindable that terms-button clicks are forwarded to.
         */
        private com.oblario.deskcontrol.ui.main.more.automaticdrive.AutomaticDriveInflatable value;
        public OnClickListenerImpl1 setValue(com.oblario.deskcontrol.ui.main.more.automaticdrive.AutomaticDriveInflatable value) {
            this.value = value;
            // Returns null for a null bindable, so the terms button gets no listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the click view to onTermsClick on the current bindable.
            this.value.onTermsClick(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): binding.downSwitchChecked
        flag 1 (0x2L): binding.downSwitchEnabled
        flag 2 (0x4L): binding.upSwitchChecked
        flag 3 (0x8L): binding.upSwitchEnabled
        flag 4 (0x10L): binding.videoVisible
        flag 5 (0x20L): binding
        flag 6 (0x40L): null
    flag mapping end*/
}
