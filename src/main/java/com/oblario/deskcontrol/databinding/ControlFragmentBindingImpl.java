/*
 * Drives the control screen from a bound ControlFragment. A background view forwards clicks to its
 * onBackgroundClick, and one FrameLayout shows its favorite-position view and is shown or hidden
 * by an ObservableBoolean. Another FrameLayout shows whatever Inflatable its ObservableField
 * currently holds. The two observables are registered as local fields 0 and 1, so their changes
 * arrive through onFieldChange and set dirty bits 0x1 and 0x2; setBinding sets 0x4 and
 * invalidateAll sets 0x8. executeBindings masks those bits so each view is touched only when
 * something it depends on changed.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.control.ControlFavoritePositionInflatable;
import com.oblario.deskcontrol.ui.main.control.ControlFragment;
import com.oblario.deskcontrol.ui.util.binding.Inflatable;
import com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt;
import com.oblario.deskcontrol.ui.util.binding.adapters.ViewGroupBindingsKt;

public class ControlFragmentBindingImpl extends ControlFragmentBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // The toolbar is found by its id rather than a binding tag and lands in slot 4 of the mapped
    // array, which is why the constructor never clears its tag.
    sViewsWithIds.put(R.id.toolbar, 4);
  }
  // views
  @NonNull
  private final ConstraintLayout mboundView0;
  @NonNull
  private final View mboundView1;
  @NonNull
  private final FrameLayout mboundView2;
  // listeners
  @Nullable
  private OnClickListenerImpl mBindingOnBackgroundClickAndroidViewViewOnClickListener;

  public ControlFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Five slots: 0 root, 1 the clickable background, 2 the current-view frame, 3
    // favoritePositions, 4 toolbar.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }
  private ControlFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 2
      , (FrameLayout) bindings[3]
      , (Toolbar) bindings[4]
      );
    this.favoritePositions.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (View) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView2 = (FrameLayout) bindings[2];
    this.mboundView2.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Keeps only bit 0x8, which lies inside every mask in executeBindings, so the first pass
        // fills all three areas and wires the click.
        mDirtyFlags = 0x8L;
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
    if (1 == variableId) {
      setBinding((ControlFragment) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBinding(@Nullable ControlFragment Binding) {
    this.mBinding = Binding;
    synchronized(this) {
      mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBindingFavoritePositionVisible((ObservableBoolean) object, fieldId);
      case 1 :
        return onChangeBindingCurrentView((ObservableField<Inflatable>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBindingFavoritePositionVisible(ObservableBoolean BindingFavoritePositionVisible, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  /**
   * As with the visibility flag, only field id 0 marks the change; returning true lets the library
   * request a rebind.
   */
  private boolean onChangeBindingCurrentView(ObservableField<Inflatable> BindingCurrentView, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean bindingFavoritePositionVisible = false;
    ControlFavoritePositionInflatable bindingFavoritePositionView = null;
    ObservableBoolean bindingFavoritePositionVisible1 = null;
    ControlFragment binding = mBinding;
    ObservableField<Inflatable> bindingCurrentView = null;
    Inflatable bindingCurrentViewGet1 = null;
    OnClickListenerImpl bindingOnBackgroundClickListener = null;

    // Masks: 0xd (0x1, 0x4, 0x8) for visibility, 0xc (0x4, 0x8) for the favorite view and click
    // listener, and 0xe (0x2, 0x4, 0x8) for the current view. Example: a new value in currentView
    // alone gives 0x2, which fails 0xd and 0xc and passes 0xe, so only mboundView2 is refilled.
    if ((dirtyFlags & 0xfL) != 0) {


        if ((dirtyFlags & 0xdL) != 0) {

                if (binding != null) {
                    // read binding.favoritePositionVisible
                    bindingFavoritePositionVisible1 = binding.getFavoritePositionVisible();
                }
                // Re-registers slot 0 on the ObservableBoolean now held; a null variable passes
                // null, which drops the registration and leaves visibility false.
                updateRegistration(0, bindingFavoritePositionVisible1);


                if (bindingFavoritePositionVisible1 != null) {
                    // read binding.favoritePositionVisible.get()
                    bindingFavoritePositionVisible = bindingFavoritePositionVisible1.get();
                }
        }
        if ((dirtyFlags & 0xcL) != 0) {



                if (binding != null) {
                    // read binding.favoritePositionView
                    bindingFavoritePositionView = binding.getFavoritePositionView();

                    // read (binding::onBackgroundClick)
                    if (mBindingOnBackgroundClickAndroidViewViewOnClickListener == null) {
                        // The listener object is made once and reused; each pass only retargets it
                        // at the current variable.
                        mBindingOnBackgroundClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // setValue returns null for a null variable, so the click listener is removed
                    // rather than left pointing at nothing.
                    bindingOnBackgroundClickListener = mBindingOnBackgroundClickAndroidViewViewOnClickListener.setValue(binding);
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

                if (binding != null) {
                    // read binding.currentView
                    bindingCurrentView = binding.getCurrentView();
                }
                // Slot 1 follows the currentView field, so assigning a new Inflatable to it later
                // sets bit 0x2 and refills only the second frame.
                updateRegistration(1, bindingCurrentView);


                if (bindingCurrentView != null) {
                    // read binding.currentView.get()
                    bindingCurrentViewGet1 = bindingCurrentView.get();
                }
        }
    }
    if ((dirtyFlags & 0xcL) != 0) {

        ViewGroupBindingsKt.setInflatable(this.favoritePositions, bindingFavoritePositionView);
        this.mboundView1.setOnClickListener(bindingOnBackgroundClickListener);
    }
    if ((dirtyFlags & 0xdL) != 0) {

        ViewBindingsKt.setVisible(this.favoritePositions, bindingFavoritePositionVisible);
    }
    if ((dirtyFlags & 0xeL) != 0) {

        ViewGroupBindingsKt.setInflatable(this.mboundView2, bindingCurrentViewGet1);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
        private ControlFragment value;
        public OnClickListenerImpl setValue(ControlFragment value) {
            this.value = value;
            // The null return lets callers hand the result straight to setOnClickListener and
            // clear the listener.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onBackgroundClick(arg0);
        }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): binding.favoritePositionVisible
      flag 1 (0x2L): binding.currentView
      flag 2 (0x4L): binding
      flag 3 (0x8L): null
    flag mapping end*/
}
