/*
 * Fills LanguageActivity's injected fields from two Dagger providers. injectMembers asks each
 * provider for a value and writes it straight into the activity's package-private adapter and
 * presenter fields, which is why those fields cannot be private. The static inject methods do the
 * same bare assignment with values supplied by the caller.
 */
package com.oblario.deskcontrol.ui.main.more.language;

import com.oblario.deskcontrol.ui.main.more.language.adapter.LanguageAdapter;
import com.oblario.deskcontrol.ui.main.more.language.mvp.LanguagePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LanguageActivity_MembersInjector implements MembersInjector<LanguageActivity> {
  private final Provider<LanguageAdapter> adapterProvider;

  private final Provider<LanguagePresenter> presenterProvider;

  public LanguageActivity_MembersInjector(Provider<LanguageAdapter> adapterProvider,
      Provider<LanguagePresenter> presenterProvider) {
    this.adapterProvider = adapterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LanguageActivity> create(
      Provider<LanguageAdapter> adapterProvider, Provider<LanguagePresenter> presenterProvider) {
    return new LanguageActivity_MembersInjector(adapterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LanguageActivity instance) {
    // The adapter is set before the presenter. Whether each get returns a new or a shared instance
    // depends on the provider's scope.
    injectAdapter(instance, adapterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectAdapter(LanguageActivity instance, LanguageAdapter adapter) {
    instance.adapter = adapter;
  }

  public static void injectPresenter(LanguageActivity instance, LanguagePresenter presenter) {
    instance.presenter = presenter;
  }
}
