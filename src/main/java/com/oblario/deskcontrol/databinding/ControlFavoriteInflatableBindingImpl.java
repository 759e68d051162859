/*
 * Fills the favorites panel from a bound ControlFavoritePositionInflatable: its header text goes
 * to the TextView and its ObservableArrayList of ControlFavoriteButtonInflatable goes to the
 * button row. The header is made visible only while that list has items. Three dirty bits steer
 * the work: 0x1 when the observed list changes, 0x2 when setBinding replaces the variable, and 0x4
 * after invalidateAll. executeBindings re-reads only what the set bits affect, and it re-registers
 * the list on each pass so later edits to it come back through onFieldChange.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.control.ControlFavoriteButtonInflatable;
import com.oblario.deskcontrol.ui.main.control.ControlFavoritePositionInflatable;
import com.oblario.deskcontrol.ui.util.binding.adapters.LinearLayoutBindingsKt;
import com.oblario.deskcontrol.ui.util.binding.adapters.ViewBindingsKt;
import com.oblario.deskcontrol.ui.util.binding.adapters.ViewGroupBindingsKt;

public class ControlFavoriteInflatableBindingImpl extends ControlFavoriteInflatableBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final ConstraintLayout mboundView0;

  public ControlFavoriteInflatableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Three slots: index 0 is the root ConstraintLayout, 1 the header and 2 the button row,
    // matching the casts below.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
  }
  private ControlFavoriteInflatableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Local field count 1 reserves the single observable slot, id 0, that the button list uses.
    super(bindingComponent, root, 1
      , (LinearLayout) bindings[2]
      , (TextView) bindings[1]
      );
    this.favoritesButtons.setTag(null);
    this.favoritesHeader.setTag(null);
    this.mboundView0 = (ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only the invalidate bit is kept, yet it passes every mask in executeBindings, so the
        // first pass sets spacing, list, visibility and header.
        mDirtyFlags = 0x4L;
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
      setBinding((ControlFavoritePositionInflatable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBinding(@Nullable ControlFavoritePositionInflatable Binding) {
    this.mBinding = Binding;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onChangeBindingFavoriteButtons((ObservableArrayList<ControlFavoriteButtonInflatable>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBindingFavoriteButtons(ObservableArrayList<ControlFavoriteButtonInflatable> BindingFavoriteButtons, int fieldId) {
    // Only field id 0 counts as a list change; returning true tells the library a rebind is
    // needed.
    if (fieldId == 0) {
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
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    boolean bindingFavoriteButtonsNotEmpty = false;
    int bindingFavoriteButtonsSize = 0;
    ObservableArrayList<ControlFavoriteButtonInflatable> bindingFavoriteButtons = null;
    String bindingFavoritePositionsHeader = null;
    ControlFavoritePositionInflatable binding = mBinding;

    // Any of the three bits requires the list to be read again, since a replaced variable can hold
    // a different list and a list change needs its new size.
    if ((dirtyFlags & 0x7L) != 0) {

        // The header text depends only on the variable, so a bare list change (0x1) skips this
        // read.
        if ((dirtyFlags & 0x6L) != 0) {
            if (binding != null) {
              // read binding.favoritePositionsHeader
              bindingFavoritePositionsHeader = binding.getFavoritePositionsHeader();
            }
        }

        if (binding != null) {
          // read binding.favoriteButtons
          bindingFavoriteButtons = binding.getFavoriteButtons();
        }
        // Moves observable slot 0 onto the list now held, dropping any previous one; passing null
        // just removes the registration.
        updateRegistration(0, bindingFavoriteButtons);

        if (bindingFavoriteButtons != null) {
          // read binding.favoriteButtons.size()
          bindingFavoriteButtonsSize = bindingFavoriteButtons.size();
        }
        // Example: two buttons give size 2 and true; an empty list, a null list or a null variable
        // leave size 0 and false.
        bindingFavoriteButtonsNotEmpty = bindingFavoriteButtonsSize > 0;
    }
    if ((dirtyFlags & 0x7L) != 0) {

        ViewGroupBindingsKt.setInflatables(this.favoritesButtons, bindingFavoriteButtons);
        ViewBindingsKt.setVisibleOrInvisible(this.favoritesHeader, bindingFavoriteButtonsNotEmpty);
    }
    // Spacing is read from the dp28 dimension only on an invalidate, not on variable or list
    // changes.
    if ((dirtyFlags & 0x4L) != 0) {

        LinearLayoutBindingsKt.bindItemSpacing(this.favoritesButtons, this.favoritesButtons.getResources().getDimension(R.dimen.dp28));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.favoritesHeader, bindingFavoritePositionsHeader);
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): binding.favoriteButtons
      flag 1 (0x2L): binding
      flag 2 (0x4L): null
    flag mapping end*/
}
