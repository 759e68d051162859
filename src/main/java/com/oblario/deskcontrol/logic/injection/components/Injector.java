/*
 * Declares the injection component: it lists the modules that supply dependencies, with one inject
 * method per activity whose fields are filled from them; DaggerInjector implements it.
 */
package com.oblario.deskcontrol.logic.injection.components;

import com.oblario.deskcontrol.logic.injection.modules.AdjustGoalModule;
import com.oblario.deskcontrol.logic.injection.modules.AppModule;
import com.oblario.deskcontrol.logic.injection.modules.AutomaticDriveTermsModule;
import com.oblario.deskcontrol.logic.injection.modules.LanguageModule;
import com.oblario.deskcontrol.logic.injection.modules.UserPrefsModule;
import com.oblario.deskcontrol.ui.main.more.challange.adjustgoal.AdjustGoalActivity;
import com.oblario.deskcontrol.ui.main.more.language.LanguageActivity;
import com.oblario.deskcontrol.ui.main.more.terms.AutomaticDriveTermsActivity;

import dagger.Component;

import javax.inject.Singleton;

@Component(
    modules = {
        AppModule.class,
        UserPrefsModule.class,
        LanguageModule.class,
        AdjustGoalModule.class,
        AutomaticDriveTermsModule.class
    }
)
@Singleton
public interface Injector {
    // Each overload fills the given activity's injected fields, so it must run before the activity
    // uses them.
    void inject(LanguageActivity activity);
    void inject(AdjustGoalActivity activity);
    void inject(AutomaticDriveTermsActivity activity);
}
