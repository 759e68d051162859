/*
 * Declares how the dependency graph builds an AdjustGoalPresenter: each call creates a new one
 * around the UserPreferences instance that the graph supplies.
 */
package com.oblario.deskcontrol.logic.injection.modules;

import com.oblario.deskcontrol.logic.repositories.UserPreferences;
import com.oblario.deskcontrol.ui.main.more.challange.adjustgoal.AdjustGoalPresenter;

import dagger.Provides;

@dagger.Module
public class AdjustGoalModule {

    @Provides
    AdjustGoalPresenter providePresenter(UserPreferences userPreferences){
        return new AdjustGoalPresenter(userPreferences);
    }
}
