package com.oblario.deskcontrol.ui.main.more.terms;

import com.oblario.deskcontrol.base.MvpBasePresenter;

/**
 * Passes the user's acceptance of the automatic-drive terms on to the attached view.
 */
public class AutomaticDriveTermsPresenter extends MvpBasePresenter<AutomaticDriveTermsMvpView> {

    public void userAcceptedTerms() {
        // A call while no view is attached is dropped.
        if (isViewAttached()) {
            getView().userAcceptedTerms();
        }
    }
}
