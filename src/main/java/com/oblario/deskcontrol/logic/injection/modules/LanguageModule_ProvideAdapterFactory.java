/*
 * Exposes the language module's adapter binding as a Factory whose get() calls the module each
 * time, so every request yields a separate adapter.
 */
package com.oblario.deskcontrol.logic.injection.modules;

import com.oblario.deskcontrol.ui.main.more.language.adapter.LanguageAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LanguageModule_ProvideAdapterFactory implements Factory<LanguageAdapter> {
  private final LanguageModule module;

  public LanguageModule_ProvideAdapterFactory(LanguageModule module) {
    this.module = module;
  }

  @Override
  public LanguageAdapter get() {
    return provideAdapter(module);
  }

  public static LanguageModule_ProvideAdapterFactory create(LanguageModule module) {
    return new LanguageModule_ProvideAdapterFactory(module);
  }

  public static LanguageAdapter provideAdapter(LanguageModule instance) {
    // Rejects a null adapter with a NullPointerException, since the binding is not declared
    // @Nullable.
    return Preconditions.checkNotNull(
        instance.provideAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
