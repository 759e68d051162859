/*
 * Keeps the favorite button's label in step with the bound ControlFavoriteButtonInflatable.
 * setBinding and invalidateAll set bits in mDirtyFlags and ask for a rebind. executeBindings then
 * takes and clears those bits under the object lock and copies the variable's text onto the
 * button. No observable field is registered, so a change to the text inside the same object
 * appears only after setBinding or invalidateAll runs again.
 */
package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.oblario.common.favoritebutton.FavoritePositionButton;
import com.oblario.deskcontrol.ui.main.control.ControlFavoriteButtonInflatable;

public class ControlFavoriteButtonBindingImpl extends ControlFavoriteButtonBinding {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  public ControlFavoriteButtonBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // A view array of size 1 holds just the root, which is the button itself.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private ControlFavoriteButtonBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
      , (FavoritePositionButton) bindings[0]
      );
    this.button.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Assigns rather than ORs, replacing the all-ones start value; 0x2 alone still passes the
        // 0x3 test in executeBindings, so the first pass sets the text.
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
    if (1 == variableId) {
      setBinding((ControlFavoriteButtonInflatable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBinding(@Nullable ControlFavoriteButtonInflatable Binding) {
    this.mBinding = Binding;
    synchronized(this) {
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    String bindingText = null;
    ControlFavoriteButtonInflatable binding = mBinding;

    if ((dirtyFlags & 0x3L) != 0) {



      // With a null variable bindingText stays null, and null is what reaches setText.
      if (binding != null) {
        // read binding.text
        bindingText = binding.getText();
      }
    }
    if ((dirtyFlags & 0x3L) != 0) {

      this.button.setText(bindingText);
    }
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing to handle: the constructor declares zero local fields, so no observable can report
    // here.
    switch (localFieldId) {
    }
    return false;
  }

  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
      flag 0 (0x1L): binding
      flag 1 (0x2L): null
    flag mapping end*/
}
