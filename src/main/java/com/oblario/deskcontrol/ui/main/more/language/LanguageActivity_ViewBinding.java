/*
 * Looks up the activity's list, pull-to-refresh layout and toolbar by id and stores them in the
 * activity's fields, then sets those fields back to null on unbind. The one-argument constructor
 * searches the window's decor view.
 */
package com.oblario.deskcontrol.ui.main.more.language;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.oblario.deskcontrol.R;

/**
 * Binds the annotated views of the activity.
 */
public class LanguageActivity_ViewBinding implements Unbinder {
  private LanguageActivity target;

  public LanguageActivity_ViewBinding(LanguageActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public LanguageActivity_ViewBinding(LanguageActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if a view with this id is missing or is of another type.
    target.languageRv = Utils.findRequiredViewAsType(source, R.id.language_rv, "field 'languageRv'", RecyclerView.class);
    target.languageSrl = Utils.findRequiredViewAsType(source, R.id.language_srl, "field 'languageSrl'", SwipeRefreshLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    LanguageActivity target = this.target;
    // unbind works once; a second call finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.languageRv = null;
    target.languageSrl = null;
    target.toolbar = null;
  }
}
