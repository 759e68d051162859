/*
 * Declares the binding type for the challenge_setup_about_you_inflatable layout. It exposes four
 * views (a list, two text views and a toolbar) and one bindable variable, mBinding. Its static
 * inflate and bind factories pass the layout id to ViewDataBinding, and the overloads without a
 * component argument use DataBindingUtil's default component. A subclass supplies setBinding,
 * which is where mBinding is written and the views refreshed.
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
import com.oblario.deskcontrol.ui.main.challenge.aboutyou.ChallengeSetupAboutYouInflatable;

public abstract class ChallengeSetupAboutYouInflatableBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView list;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView tellMore;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Stays null until a subclass's setBinding stores a value, and getBinding returns it as is.
   */
  @Bindable
  protected ChallengeSetupAboutYouInflatable mBinding;

  /**
   * _localFieldCount is how many observable fields the subclass registers for change tracking.
   */
  protected ChallengeSetupAboutYouInflatableBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView list, TextView subtitle, TextView tellMore,
      Toolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.subtitle = subtitle;
    this.tellMore = tellMore;
    this.toolbar = toolbar;
  }

  public abstract void setBinding(@Nullable ChallengeSetupAboutYouInflatable binding);

  @Nullable
  public ChallengeSetupAboutYouInflatable getBinding() {
    return mBinding;
  }

  @NonNull
  public static ChallengeSetupAboutYouInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil currently holds, fetched on each call.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object here.
   */
  @NonNull
  @Deprecated
  public static ChallengeSetupAboutYouInflatableBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // With attachToRoot false, root only supplies layout params and the inflated view is not added
    // to it.
    return ViewDataBinding.<ChallengeSetupAboutYouInflatableBinding>inflateInternal(inflater, R.layout.challenge_setup_about_you_inflatable, root, attachToRoot, component);
  }

  @NonNull
  public static ChallengeSetupAboutYouInflatableBinding inflate(@NonNull LayoutInflater inflater) {
    // Same layout as the parent-aware overload, but root is null and attachToRoot false, so no
    // parent layout params apply.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object here.
   */
  @NonNull
  @Deprecated
  public static ChallengeSetupAboutYouInflatableBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ChallengeSetupAboutYouInflatableBinding>inflateInternal(inflater, R.layout.challenge_setup_about_you_inflatable, null, false, component);
  }

  public static ChallengeSetupAboutYouInflatableBinding bind(@NonNull View view) {
    // view is expected to be the root of this layout, otherwise the cast in the other overload can
    // fail.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * The DataBindingComponent is passed as an Object here.
   */
  @Deprecated
  public static ChallengeSetupAboutYouInflatableBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The result is cast to this type, so a view from a different layout fails here.
    return (ChallengeSetupAboutYouInflatableBinding)bind(component, view, R.layout.challenge_setup_about_you_inflatable);
  }
}
