/*
 * Turns the preferences module's provider method into a Factory that fetches the App from its
 * provider and passes it to the module. The factory keeps no instance itself, so each direct get()
 * builds a new UserPreferences.
 */
package com.oblario.deskcontrol.logic.injection.modules;

import com.oblario.deskcontrol.App;
import com.oblario.deskcontrol.logic.repositories.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UserPrefsModule_ProvideUserPreferencesFactory implements Factory<UserPreferences> {
  private final UserPrefsModule module;

  /**
   * Read on every get(), just before the module call.
   */
  private final Provider<App> applicationProvider;

  public UserPrefsModule_ProvideUserPreferencesFactory(
      UserPrefsModule module, Provider<App> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public UserPreferences get() {
    return provideUserPreferences(module, applicationProvider.get());
  }

  public static UserPrefsModule_ProvideUserPreferencesFactory create(
      UserPrefsModule module, Provider<App> applicationProvider) {
    return new UserPrefsModule_ProvideUserPreferencesFactory(module, applicationProvider);
  }

  public static UserPreferences provideUserPreferences(UserPrefsModule instance,
      App application) {
    // A null result fails here with a NullPointerException that carries this message.
    return Preconditions.checkNotNull(
        instance.provideUserPreferences(application),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
