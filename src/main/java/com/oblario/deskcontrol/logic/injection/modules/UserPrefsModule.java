/*
 * Provides UserPreferences built from the application context and a default Moshi instance.
 */
package com.oblario.deskcontrol.logic.injection.modules;

import com.oblario.deskcontrol.App;
import com.oblario.deskcontrol.logic.repositories.UserPreferences;
import com.squareup.moshi.Moshi;

import dagger.Provides;

import javax.inject.Singleton;

@dagger.Module
public class UserPrefsModule {

    @Provides
    @Singleton
    UserPreferences provideUserPreferences(App application){
        return new UserPreferences(application.getApplicationContext(), new Moshi.Builder().build());
    }
}
