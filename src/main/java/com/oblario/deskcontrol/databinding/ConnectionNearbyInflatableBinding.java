/*
 * Declares the views and layout variable of connection_nearby_inflatable: a toolbar, two header
 * texts, two RecyclerViews and a footer, all fed from one ConnectionNearbyInflatable. The static
 * inflate and bind overloads resolve the layout id and delegate to ViewDataBinding. The overloads
 * without a component argument supply DataBindingUtil.getDefaultComponent(). The subclass
 * implements setBinding and the rebinding.
 */
package com.oblario.deskcontrol.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.oblario.deskcontrol.R;
import com.oblario.deskcontrol.ui.connection.nearby.ConnectionNearbyInflatable;

public abstract class ConnectionNearbyInflatableBinding extends ViewDataBinding {
  /**
   * Screen model read by every binding expression of the layout. It is set only through the
   * subclass's setBinding.
   */
  @Bindable
  protected ConnectionNearbyInflatable mBinding;

  public final TextView footer;

  /**
   * Header above the nearby list, which the subclass fills from getNearbyDesksHeaderText.
   */
  public final TextView header;

  /**
   * Nearby desks list; its adapter is built from getNearbyDesks in the subclass.
   */
  public final RecyclerView list;

  public final Toolbar toolbar;

  public final TextView yourDesksHeader;

  /**
   * Second list, fed from getYourDesks and shown or hidden together with its group.
   */
  public final RecyclerView yourDesksList;

  /**
   * The views arrive already cast from the subclass's mapped array, and _localFieldCount is the
   * number of observable slots the subclass registers.
   */
  protected ConnectionNearbyInflatableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView footer, TextView header, RecyclerView list, Toolbar toolbar,
      TextView yourDesksHeader, RecyclerView yourDesksList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.footer = footer;
    this.header = header;
    this.list = list;
    this.toolbar = toolbar;
    this.yourDesksHeader = yourDesksHeader;
    this.yourDesksList = yourDesksList;
  }

  /**
   * The implementation marks the model bit, which makes every view be rewritten on the next pass.
   */
  public abstract void setBinding(@Nullable ConnectionNearbyInflatable binding);

  @Nullable
  public ConnectionNearbyInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static ConnectionNearbyInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionNearbyInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters for the inflated view.
    return ViewDataBinding.<ConnectionNearbyInflatableBinding>inflateInternal(inflater, R.layout.connection_nearby_inflatable, root, attachToRoot, component);
  }

  @NonNull
  public static ConnectionNearbyInflatableBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionNearbyInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with false inflates the view detached.
    return ViewDataBinding.<ConnectionNearbyInflatableBinding>inflateInternal(inflater, R.layout.connection_nearby_inflatable, null, false, component);
  }

  @NonNull
  public static ConnectionNearbyInflatableBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ConnectionNearbyInflatableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The lookup is keyed by this layout id, so view should be the root of a
    // connection_nearby_inflatable layout for the cast to fit.
    return (ConnectionNearbyInflatableBinding)bind(component, view, R.layout.connection_nearby_inflatable);
  }
}
