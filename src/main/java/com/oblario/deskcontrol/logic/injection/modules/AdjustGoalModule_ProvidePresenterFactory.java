/*
 * Wraps the adjust-goal module's provider method as an injectable Factory. Each get() pulls a
 * UserPreferences from its provider, then asks the stored module for a new presenter, and rejects
 * a null result.
 */
package com.oblario.deskcontrol.logic.injection.modules;

import com.oblario.deskcontrol.logic.repositories.UserPreferences;
import com.oblario.deskcontrol.ui.main.more.challange.adjustgoal.AdjustGoalPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AdjustGoalModule_ProvidePresenterFactory implements Factory<AdjustGoalPresenter> {
  private final AdjustGoalModule module;

  /**
   * This provider is resolved on every get() call, so whoever supplies it decides whether
   * UserPreferences is shared or rebuilt.
   */
  private final Provider<UserPreferences> userPreferencesProvider;

  public AdjustGoalModule_ProvidePresenterFactory(
      AdjustGoalModule module, Provider<UserPreferences> userPreferencesProvider) {
    this.module = module;
    this.userPreferencesProvider = userPreferencesProvider;
  }

  @Override
  public AdjustGoalPresenter get() {
    return providePresenter(module, userPreferencesProvider.get());
  }

  public static AdjustGoalModule_ProvidePresenterFactory create(
      AdjustGoalModule module, Provider<UserPreferences> userPreferencesProvider) {
    return new AdjustGoalModule_ProvidePresenterFactory(module, userPreferencesProvider);
  }

  public static AdjustGoalPresenter providePresenter(
      AdjustGoalModule instance, UserPreferences userPreferences) {
    // Throws NullPointerException with this message if the module method returns null, because the
    // binding is not marked @Nullable.
    return Preconditions.checkNotNull(
        instance.providePresenter(userPreferences),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
