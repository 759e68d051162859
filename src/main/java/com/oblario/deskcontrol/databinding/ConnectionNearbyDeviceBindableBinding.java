/*
 * Exposes the views and the single layout variable of the connection_nearby_device_bindable
 * layout, leaving the variable's storage and rebinding to a subclass. Callers create it through
 * the static inflate and bind overloads, which all resolve the layout id and hand off to
 * ViewDataBinding. The overloads without a component argument pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.connection.nearby.ConnectionNearbyDeviceBindable;

public abstract class ConnectionNearbyDeviceBindableBinding extends ViewDataBinding {
  /**
   * Current ConnectionNearbyDeviceBindable that the layout reads from. It stays null until a
   * subclass's setBinding stores one, and getBinding returns it as is.
   */
  @Bindable
  protected ConnectionNearbyDeviceBindable mBinding;

  /**
   * Status text view, supplied by the subclass constructor from its mapped view array.
   */
  public final TextView connectionStatus;

  protected ConnectionNearbyDeviceBindableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView connectionStatus) {
    super(_bindingComponent, _root, _localFieldCount);
    this.connectionStatus = connectionStatus;
  }

  /**
   * The subclass stores the value, marks its dirty bit and requests a rebind rather than updating
   * views at once.
   */
  public abstract void setBinding(@Nullable ConnectionNearbyDeviceBindable binding);

  @Nullable
  public ConnectionNearbyDeviceBindable getBinding() {
    return mBinding;
  }

  @NonNull
  public static ConnectionNearbyDeviceBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionNearbyDeviceBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and returns its binding. With attachToRoot false, root
    // only supplies layout parameters and the view is not added to it.
    return ViewDataBinding.<ConnectionNearbyDeviceBindableBinding>inflateInternal(inflater, R.layout.connection_nearby_device_bindable, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionNearbyDeviceBindableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionNearbyDeviceBindableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view detached, without parent layout parameters.
    return ViewDataBinding.<ConnectionNearbyDeviceBindableBinding>inflateInternal(inflater, R.layout.connection_nearby_device_bindable, null, false, component);
  }

  @NonNull
  public static ConnectionNearbyDeviceBindableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionNearbyDeviceBindableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of a
    // connection_nearby_device_bindable layout for the cast to fit.
    return (ConnectionNearbyDeviceBindableBinding)bind(component, view, R.layout.connection_nearby_device_bindable);
  }
}
