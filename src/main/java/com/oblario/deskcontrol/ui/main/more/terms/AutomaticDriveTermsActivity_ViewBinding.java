/*
 * Looks up the subtitle text view and toolbar of an AutomaticDriveTermsActivity by id, stores them
 * in its fields, and clears them again on unbind. The one-argument constructor searches the
 * window's decor view. findRequiredViewAsType throws if a view is missing or has another type.
 */
package com.oblario.deskcontrol.ui.main.more.terms;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblario.deskcontrol.R;

/**
 * Binds the annotated views of the activity.
 */
public class AutomaticDriveTermsActivity_ViewBinding implements Unbinder {
  private AutomaticDriveTermsActivity target;

  public AutomaticDriveTermsActivity_ViewBinding(AutomaticDriveTermsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public AutomaticDriveTermsActivity_ViewBinding(AutomaticDriveTermsActivity target, View source) {
    this.target = target;

    target.subtitleTv = Utils.findRequiredViewAsType(source, R.id.subtitle_tv, "field 'subtitleTv'", TextView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    AutomaticDriveTermsActivity target = this.target;
    // A second unbind fails instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.subtitleTv = null;
    target.toolbar = null;
  }
}
