/*
 * Exposes the language module's presenter binding as a Factory; get() and the static
 * providePresenter delegate to the held module on each call.
 */
package com.oblario.deskcontrol.logic.injection.modules;

import com.oblario.deskcontrol.ui.main.more.language.mvp.LanguagePresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageModule_ProvidePresenterFactory implements Factory<LanguagePresenter> {
  private final LanguageModule module;

  public LanguageModule_ProvidePresenterFactory(LanguageModule module) {
    this.module = module;
  }

  @Override
  public LanguagePresenter get() {
    return providePresenter(module);
  }

  public static LanguageModule_ProvidePresenterFactory create(LanguageModule module) {
    return new LanguageModule_ProvidePresenterFactory(module);
  }

  public static LanguagePresenter providePresenter(LanguageModule instance) {
    // A null return fails fast here with a NullPointerException instead of reaching an injection
    // site.
    return Preconditions.checkNotNull(
        instance.providePresenter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
