package com.oblario.deskcontrol.logic.injection.modules;

import com.oblario.deskcontrol.App;

import dagger.Provides;

import javax.inject.Singleton;

/**
 * Supplies the application the component was built with.
 */
@dagger.Module
public class AppModule {

    private final App app;

    public AppModule(App app) {
        this.app = app;
    }

    /**
     * Within one component, every request gets this same App instance.
     */
    @Provides
    @Singleton
    App providesApplication() {
        return app;
    }
}
