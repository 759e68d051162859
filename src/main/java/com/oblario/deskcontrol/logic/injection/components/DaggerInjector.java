/*
 * Builds the object graph for three activities. A builder collects module instances, the
 * constructor keeps the modules needed later and creates cached providers, and each inject method
 * fills an activity's fields. The application and user preferences come from providers wrapped in
 * DoubleCheck, so each is made once per injector and then shared. The language adapter and the
 * language, goal and terms presenters are made anew on every injection call, and the goal
 * presenter receives the shared preferences. Only the app module must be supplied; the others
 * default to fresh instances.
 */
package com.oblario.deskcontrol.logic.injection.components;

import com.oblario.deskcontrol.App;
import com.oblario.deskcontrol.logic.injection.modules.AdjustGoalModule;
import com.oblario.deskcontrol.logic.injection.modules.AdjustGoalModule_ProvidePresenterFactory;
import com.oblario.deskcontrol.logic.injection.modules.AppModule;
import com.oblario.deskcontrol.logic.injection.modules.AppModule_ProvidesApplicationFactory;
import com.oblario.deskcontrol.logic.injection.modules.AutomaticDriveTermsModule;
import com.oblario.deskcontrol.logic.injection.modules.AutomaticDriveTermsModule_ProvidePresenterFactory;
import com.oblario.deskcontrol.logic.injection.modules.LanguageModule;
import com.oblario.deskcontrol.logic.injection.modules.LanguageModule_ProvideAdapterFactory;
import com.oblario.deskcontrol.logic.injection.modules.LanguageModule_ProvidePresenterFactory;
import com.oblario.deskcontrol.logic.injection.modules.UserPrefsModule;
import com.oblario.deskcontrol.logic.injection.modules.UserPrefsModule_ProvideUserPreferencesFactory;
import com.oblario.deskcontrol.logic.repositories.UserPreferences;
import com.oblario.deskcontrol.ui.main.more.challange.adjustgoal.AdjustGoalActivity;
import com.oblario.deskcontrol.ui.main.more.challange.adjustgoal.AdjustGoalActivity_MembersInjector;
import com.oblario.deskcontrol.ui.main.more.challange.adjustgoal.AdjustGoalPresenter;
import com.oblario.deskcontrol.ui.main.more.language.LanguageActivity;
import com.oblario.deskcontrol.ui.main.more.language.LanguageActivity_MembersInjector;
import com.oblario.deskcontrol.ui.main.more.terms.AutomaticDriveTermsActivity;
import com.oblario.deskcontrol.ui.main.more.terms.AutomaticDriveTermsActivity_MembersInjector;

import dagger.internal.DoubleCheck;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DaggerInjector implements Injector {
  // Cached provider for the application; it is the input to the preferences provider.
  private Provider<App> providesApplicationProvider;

  // Cached provider, so every goal presenter built by this injector gets the same preferences
  // object.
  private Provider<UserPreferences> provideUserPreferencesProvider;

  // Kept because its provision methods run on each injection; the app and prefs modules are only
  // used inside initialize and are not stored.
  private final LanguageModule languageModule;

  private final AdjustGoalModule adjustGoalModule;

  private final AutomaticDriveTermsModule automaticDriveTermsModule;

  private DaggerInjector(AppModule appModuleParam, UserPrefsModule userPrefsModuleParam,
      LanguageModule languageModuleParam, AdjustGoalModule adjustGoalModuleParam,
      AutomaticDriveTermsModule automaticDriveTermsModuleParam) {
    this.languageModule = languageModuleParam;
    this.adjustGoalModule = adjustGoalModuleParam;
    this.automaticDriveTermsModule = automaticDriveTermsModuleParam;
    // Modules are stored first and providers built next, both before any inject call, so the
    // providers are never null when used.
    initialize(appModuleParam, userPrefsModuleParam, languageModuleParam, adjustGoalModuleParam, automaticDriveTermsModuleParam);

  }

  public static Builder builder() {
    return new Builder();
  }

  private AdjustGoalPresenter getAdjustGoalPresenter() {
    // Called once per injectAdjustGoalActivity, so each activity gets a new presenter. get() on
    // the cached provider returns the shared preferences and creates them on first use.
    return AdjustGoalModule_ProvidePresenterFactory.providePresenter(adjustGoalModule, provideUserPreferencesProvider.get());
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppModule appModuleParam, final UserPrefsModule userPrefsModuleParam,
      final LanguageModule languageModuleParam, final AdjustGoalModule adjustGoalModuleParam,
      final AutomaticDriveTermsModule automaticDriveTermsModuleParam) {
    // DoubleCheck makes the factory run at most once, on the first get(), even with concurrent
    // callers.
    this.providesApplicationProvider = DoubleCheck.provider(AppModule_ProvidesApplicationFactory.create(appModuleParam));
    // Must follow the line above, because the application provider is passed in as this factory's
    // dependency.
    this.provideUserPreferencesProvider = DoubleCheck.provider(UserPrefsModule_ProvideUserPreferencesFactory.create(userPrefsModuleParam, providesApplicationProvider));
  }

  @Override
  public void inject(LanguageActivity activity) {
    injectLanguageActivity(activity);
  }

  @Override
  public void inject(AdjustGoalActivity activity) {
    injectAdjustGoalActivity(activity);
  }

  @Override
  public void inject(AutomaticDriveTermsActivity activity) {
    injectAutomaticDriveTermsActivity(activity);
  }

  private LanguageActivity injectLanguageActivity(LanguageActivity instance) {
    // The adapter and presenter are both new on each call, so two LanguageActivity instances do
    // not share them.
    LanguageActivity_MembersInjector.injectAdapter(instance, LanguageModule_ProvideAdapterFactory.provideAdapter(languageModule));
    LanguageActivity_MembersInjector.injectPresenter(instance, LanguageModule_ProvidePresenterFactory.providePresenter(languageModule));
    return instance;
  }

  private AdjustGoalActivity injectAdjustGoalActivity(AdjustGoalActivity instance) {
    AdjustGoalActivity_MembersInjector.injectPresenter(instance, getAdjustGoalPresenter());
    return instance;
  }

  private AutomaticDriveTermsActivity injectAutomaticDriveTermsActivity(
      AutomaticDriveTermsActivity instance) {
    // The terms presenter is built from the module alone and is new on each call.
    AutomaticDriveTermsActivity_MembersInjector.injectPresenter(instance, AutomaticDriveTermsModule_ProvidePresenterFactory.providePresenter(automaticDriveTermsModule));
    return instance;
  }

  public static final class Builder {
    private AppModule appModule;

    private UserPrefsModule userPrefsModule;

    private LanguageModule languageModule;

    private AdjustGoalModule adjustGoalModule;

    private AutomaticDriveTermsModule automaticDriveTermsModule;

    private Builder() {
    }

    public Builder appModule(AppModule appModule) {
      // checkNotNull throws NullPointerException on a null module instead of leaving it for build
      // to default.
      this.appModule = Preconditions.checkNotNull(appModule);
      return this;
    }

    public Builder userPrefsModule(UserPrefsModule userPrefsModule) {
      this.userPrefsModule = Preconditions.checkNotNull(userPrefsModule);
      return this;
    }

    public Builder languageModule(LanguageModule languageModule) {
      this.languageModule = Preconditions.checkNotNull(languageModule);
      return this;
    }

    public Builder adjustGoalModule(AdjustGoalModule adjustGoalModule) {
      this.adjustGoalModule = Preconditions.checkNotNull(adjustGoalModule);
      return this;
    }

    public Builder automaticDriveTermsModule(AutomaticDriveTermsModule automaticDriveTermsModule) {
      this.automaticDriveTermsModule = Preconditions.checkNotNull(automaticDriveTermsModule);
      return this;
    }

    public Injector build() {
      // Throws when no app module was set, since it has no default and the application comes from
      // it.
      Preconditions.checkBuilderRequirement(appModule, AppModule.class);
      // Modules left unset are created with their no-argument constructors.
      if (userPrefsModule == null) {
        this.userPrefsModule = new UserPrefsModule();
      }
      if (languageModule == null) {
        this.languageModule = new LanguageModule();
      }
      if (adjustGoalModule == null) {
        this.adjustGoalModule = new AdjustGoalModule();
      }
      if (automaticDriveTermsModule == null) {
        this.automaticDriveTermsModule = new AutomaticDriveTermsModule();
      }
      // Each call builds a separate injector with its own cached application and preferences.
      return new DaggerInjector(appModule, userPrefsModule, languageModule, adjustGoalModule, automaticDriveTermsModule);
    }
  }
}
