/*
 * Binds AutomaticDriveTermsPresenter for injection; each call constructs a fresh presenter that
 * takes no dependencies.
 */
package com.oblario.deskcontrol.logic.injection.modules;

import com.oblario.deskcontrol.ui.main.more.terms.AutomaticDriveTermsPresenter;

import dagger.Provides;

@dagger.Module
public class AutomaticDriveTermsModule {

    @Provides
    AutomaticDriveTermsPresenter providePresenter(){
        return new AutomaticDriveTermsPresenter();
    }
}
