/*
 * Dagger members injector that fills the activity's presenter field; each injectMembers call takes
 * the presenter from the provider given at creation.
 */
package com.oblario.deskcontrol.ui.main.more.challange.adjustgoal;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AdjustGoalActivity_MembersInjector implements MembersInjector<AdjustGoalActivity> {
  private final Provider<AdjustGoalPresenter> presenterProvider;

  public AdjustGoalActivity_MembersInjector(Provider<AdjustGoalPresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AdjustGoalActivity> create(
      Provider<AdjustGoalPresenter> presenterProvider) {
    return new AdjustGoalActivity_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AdjustGoalActivity instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The field is package-private, so this static helper can assign it directly without reflection.
   */
  public static void injectPresenter(AdjustGoalActivity instance, AdjustGoalPresenter presenter) {
    instance.presenter = presenter;
  }
}
