/*
 * Callbacks the presenter uses to show both goals, apply one repeat step and return the saved
 * minutes.
 */
package com.oblario.deskcontrol.ui.main.more.challange.adjustgoal;

import android.view.View;

import com.oblario.deskcontrol.base.mvp.MvpView;

public interface AdjustGoalMvpView extends MvpView {

    void setGoalValues(String sit, String stand);

    void changeValue(View view);

    void onSaved(int sitting, int standing);
}
