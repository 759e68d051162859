package com.oblario.deskcontrol.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionIndexButtonInflatable;
import com.oblario.deskcontrol.ui.main.more.favoriteposition.FavoritePositionIndexPickerInflatable;
import com.oblario.deskcontrol.ui.util.binding.adapters.LinearLayoutBindingsKt;
import com.oblario.deskcontrol.ui.util.binding.adapters.ViewGroupBindingsKt;

/**
 * Bit 0x1 is a change to the model's favoriteButtons list, 0x2 a new model and 0x4 a full rebind.
 * A list change refreshes only the button row, while a new model also resets the header, the
 * toolbar title and the up listener.
 */
public class FavoritePositionIndexPickerInflatableBindingImpl extends FavoritePositionIndexPickerInflatableBinding  {

  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // views
  @NonNull
  private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
  // listeners
  private OnClickListenerImpl mBindingOnUpClickAndroidViewViewOnClickListener;

  public FavoritePositionIndexPickerInflatableBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array has 4 slots: 0 is the root ConstraintLayout, 1 the toolbar, 2 the header and 3 the
    // button row, as the private constructor casts them.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
  }
  private FavoritePositionIndexPickerInflatableBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 1
      , (android.widget.LinearLayout) bindings[3]
      , (android.widget.TextView) bindings[2]
      , (androidx.appcompat.widget.Toolbar) bindings[1]
      );
    this.favoritesButtons.setTag(null);
    this.header.setTag(null);
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.toolbar.setTag(null);
    setRootTag(root);
    // The first pass needs every bit's work, including the item spacing that only 0x4 triggers.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4 is the "all" flag; it also triggers the one-time item spacing.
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
    // Id 1 is the only variable accepted; any other id returns false and stores nothing.
    if (1 == variableId) {
      setBinding((FavoritePositionIndexPickerInflatable) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setBinding(@Nullable FavoritePositionIndexPickerInflatable Binding) {
    this.mBinding = Binding;
    synchronized(this) {
      // 0x2 makes executeBindings re-read the title, header and listener as well as the button
      // list.
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(1);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        // Slot 0 is the favoriteButtons list registered in executeBindings; changes to the list's
        // contents come back here.
        return onChangeBindingFavoriteButtons((ObservableArrayList<FavoritePositionIndexButtonInflatable>) object, fieldId);
    }
    return false;
  }
  private boolean onChangeBindingFavoriteButtons(ObservableArrayList<FavoritePositionIndexButtonInflatable> BindingFavoriteButtons, int fieldId) {
    // Changes to the registered list arrive as fieldId 0; setting 0x1 and returning true schedules
    // a rebind of just the button row.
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
      // Copying and clearing under the lock keeps any change that arrives during binding for a
      // later pass.
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    ObservableArrayList<FavoritePositionIndexButtonInflatable> bindingFavoriteButtons = null;
    String bindingToolbarTitle = null;
    String bindingFavoritePositionsHeader = null;
    OnClickListenerImpl bindingOnUpClickAndroidViewViewOnClickListener = null;
    FavoritePositionIndexPickerInflatable binding = mBinding;

    if ((dirtyFlags & 0x7L) != 0) {

        // With dirtyFlags 0x1 (an item was added), 0x7 passes and 0x6 fails, so only the list is
        // re-read and passed to setInflatables; the header, the toolbar and the spacing are left
        // alone.
        if ((dirtyFlags & 0x6L) != 0) {
            if (binding != null) {
              // read binding.toolbarTitle
              bindingToolbarTitle = binding.getToolbarTitle();
              // read binding.favoritePositionsHeader
              bindingFavoritePositionsHeader = binding.getFavoritePositionsHeader();
              // read (binding::onUpClick)
              bindingOnUpClickAndroidViewViewOnClickListener = (((mBindingOnUpClickAndroidViewViewOnClickListener == null) ? (mBindingOnUpClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mBindingOnUpClickAndroidViewViewOnClickListener).setValue(binding));
            }
        }

        if (binding != null) {
          // read binding.favoriteButtons
          bindingFavoriteButtons = binding.getFavoriteButtons();
        }
        // Re-registration makes a replaced model's old list stop starting rebinds; a null model
        // drops the observer.
        updateRegistration(0, bindingFavoriteButtons);
    }
    if ((dirtyFlags & 0x7L) != 0) {

        // setInflatables runs for every bit, because any list change or model swap can change
        // which buttons the row shows.
        ViewGroupBindingsKt.setInflatables(this.favoritesButtons, bindingFavoriteButtons);
    }
    // Spacing depends on no variable, so it runs only on the initial or full invalidation.
    if ((dirtyFlags & 0x4L) != 0) {

        // The spacing value is read from the dp28 dimension resource, which is converted to pixels
        // for the current display density.
        LinearLayoutBindingsKt.bindItemSpacing(this.favoritesButtons, this.favoritesButtons.getResources().getDimension(R.dimen.dp28));
    }
    if ((dirtyFlags & 0x6L) != 0) {

        TextViewBindingAdapter.setText(this.header, bindingFavoritePositionsHeader);
        // When the model is null, the listener is null, so the toolbar's navigation click does
        // nothing.
        this.toolbar.setNavigationOnClickListener(bindingOnUpClickAndroidViewViewOnClickListener);
        this.toolbar.setTitle(bindingToolbarTitle);
    }
  }
  // Listener Stub Implementations
  public static class OnClickListenerImpl implements View.OnClickListener{
        private FavoritePositionIndexPickerInflatable value;
        public OnClickListenerImpl setValue(FavoritePositionIndexPickerInflatable value) {
            this.value = value;
            // A null model gives back null instead of a listener with no target.
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            value.onUpClick(arg0);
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
