/*
 * ButterKnife binding for the adjust-goal screen. The constructor looks up every bound view by id
 * in the given root, casts it to the field's type and stores it in the activity. The reset text
 * and the done button also get debouncing click listeners that forward to the activity's onClick.
 * unbind clears every field and listener, and it may run only once per binding.
 */
package com.oblario.deskcontrol.ui.main.more.challange.adjustgoal;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.button.MaterialButton;
import com.oblario.deskcontrol.R;

public class AdjustGoalActivity_ViewBinding implements Unbinder {
  private AdjustGoalActivity target;

  /**
   * The reset view is kept so unbind can remove its click listener.
   */
  private View view2131231064;

  /**
   * The done button is kept so unbind can remove its click listener.
   */
  private View view2131230895;

  public AdjustGoalActivity_ViewBinding(AdjustGoalActivity target) {
    // The decor view is used as the root, so setContentView must already have run when this
    // constructor is called.
    this(target, target.getWindow().getDecorView());
  }

  public AdjustGoalActivity_ViewBinding(final AdjustGoalActivity target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the id is not in the layout or the view has another type, so a
    // layout change shows up at bind time instead of later as a null field.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    view = Utils.findRequiredView(source, R.id.reset_tv, "field 'resetTv' and method 'onClick'");
    target.resetTv = Utils.castView(view, R.id.reset_tv, "field 'resetTv'", TextView.class);
    view2131231064 = view;
    // The debouncing listener drops a click that arrives while an earlier one is still being
    // handled, so a quick double tap on reset or done reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.descriptionTv = Utils.findRequiredViewAsType(source, R.id.description_tv, "field 'descriptionTv'", TextView.class);
    target.standTv = Utils.findRequiredViewAsType(source, R.id.stand_tv, "field 'standTv'", TextView.class);
    target.standDownIb = Utils.findRequiredViewAsType(source, R.id.stand_down_ib, "field 'standDownIb'", ImageButton.class);
    target.standValueTv = Utils.findRequiredViewAsType(source, R.id.stand_value_tv, "field 'standValueTv'", TextView.class);
    target.standUpIb = Utils.findRequiredViewAsType(source, R.id.stand_up_ib, "field 'standUpIb'", ImageButton.class);
    target.followedTv = Utils.findRequiredViewAsType(source, R.id.followed_tv, "field 'followedTv'", TextView.class);
    target.sitTv = Utils.findRequiredViewAsType(source, R.id.sit_tv, "field 'sitTv'", TextView.class);
    target.sitDownIb = Utils.findRequiredViewAsType(source, R.id.sit_down_ib, "field 'sitDownIb'", ImageButton.class);
    target.sitValueTv = Utils.findRequiredViewAsType(source, R.id.sit_value_tv, "field 'sitValueTv'", TextView.class);
    target.sitUpIb = Utils.findRequiredViewAsType(source, R.id.sit_up_ib, "field 'sitUpIb'", ImageButton.class);
    view = Utils.findRequiredView(source, R.id.done_btn, "field 'doneBtn' and method 'onClick'");
    target.doneBtn = Utils.castView(view, R.id.done_btn, "field 'doneBtn'", MaterialButton.class);
    view2131230895 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    AdjustGoalActivity target = this.target;
    // Clearing target first makes a second unbind throw instead of running the cleanup twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.resetTv = null;
    target.descriptionTv = null;
    target.standTv = null;
    target.standDownIb = null;
    target.standValueTv = null;
    target.standUpIb = null;
    target.followedTv = null;
    target.sitTv = null;
    target.sitDownIb = null;
    target.sitValueTv = null;
    target.sitUpIb = null;
    target.doneBtn = null;

    // Removing the listeners stops the views from holding references back to the activity after
    // unbinding.
    view2131231064.setOnClickListener(null);
    view2131231064 = null;
    view2131230895.setOnClickListener(null);
    view2131230895 = null;
  }
}
