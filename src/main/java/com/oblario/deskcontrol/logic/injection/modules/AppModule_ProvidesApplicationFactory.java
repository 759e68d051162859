/*
 * Presents AppModule to Dagger as a Factory<App>. Both get() and the static providesApplication
 * call the module's provider and pass the result through Preconditions.checkNotNull. A null App
 * therefore fails at once with the fixed message instead of being injected.
 */
package com.oblario.deskcontrol.logic.injection.modules;

import com.oblario.deskcontrol.App;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the App. Singleton caching is applied by the component that wraps it, not here.
 */
public final class AppModule_ProvidesApplicationFactory implements Factory<App> {
  private final AppModule module;

  public AppModule_ProvidesApplicationFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public App get() {
    return providesApplication(module);
  }

  public static AppModule_ProvidesApplicationFactory create(AppModule module) {
    return new AppModule_ProvidesApplicationFactory(module);
  }

  public static App providesApplication(AppModule instance) {
    return Preconditions.checkNotNull(
        instance.providesApplication(),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
