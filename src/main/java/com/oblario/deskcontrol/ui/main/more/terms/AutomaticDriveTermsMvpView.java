/*
 * Callback the terms presenter uses to tell its screen that the user accepted the terms.
 */
package com.oblario.deskcontrol.ui.main.more.terms;

import com.oblario.deskcontrol.base.mvp.MvpView;

public interface AutomaticDriveTermsMvpView extends MvpView {

    void userAcceptedTerms();

}
