/*
 * Adapts the terms module's no-argument provider method into a Factory. Both get() and the static
 * providePresenter delegate to the module instance held here.
 */
package com.oblario.deskcontrol.logic.injection.modules;

import com.oblario.deskcontrol.ui.main.more.terms.AutomaticDriveTermsPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AutomaticDriveTermsModule_ProvidePresenterFactory implements Factory<AutomaticDriveTermsPresenter> {
  /**
   * Held for the factory's lifetime; every get() calls back into this same module.
   */
  private final AutomaticDriveTermsModule module;

  public AutomaticDriveTermsModule_ProvidePresenterFactory(AutomaticDriveTermsModule module) {
    this.module = module;
  }

  @Override
  public AutomaticDriveTermsPresenter get() {
    return providePresenter(module);
  }

  public static AutomaticDriveTermsModule_ProvidePresenterFactory create(
      AutomaticDriveTermsModule module) {
    return new AutomaticDriveTermsModule_ProvidePresenterFactory(module);
  }

  public static AutomaticDriveTermsPresenter providePresenter(AutomaticDriveTermsModule instance) {
    // A null from the module becomes a NullPointerException with this message instead of being
    // handed to the caller.
    return Preconditions.checkNotNull(
        instance.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
