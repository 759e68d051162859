/*
 * Sets the presenter field of AutomaticDriveTermsActivity from a Dagger provider. injectMembers
 * takes one value from the provider and assigns it directly to the package-private field. create
 * builds the injector, and injectPresenter does the bare assignment for a given presenter.
 */
package com.oblario.deskcontrol.ui.main.more.terms;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AutomaticDriveTermsActivity_MembersInjector implements MembersInjector<AutomaticDriveTermsActivity> {
  private final Provider<AutomaticDriveTermsPresenter> presenterProvider;

  public AutomaticDriveTermsActivity_MembersInjector(
      Provider<AutomaticDriveTermsPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AutomaticDriveTermsActivity> create(
      Provider<AutomaticDriveTermsPresenter> presenterProvider) {
    return new AutomaticDriveTermsActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AutomaticDriveTermsActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(AutomaticDriveTermsActivity instance,
      AutomaticDriveTermsPresenter presenter) {
    instance.presenter = presenter;
  }
}
