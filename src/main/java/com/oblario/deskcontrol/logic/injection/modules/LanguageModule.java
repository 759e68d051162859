/*
 * Supplies the language screen's presenter and list adapter; neither binding is scoped, so each
 * injection builds a new object.
 */
package com.oblario.deskcontrol.logic.injection.modules;

import com.oblario.deskcontrol.ui.main.more.language.adapter.LanguageAdapter;
import com.oblario.deskcontrol.ui.main.more.language.mvp.LanguagePresenter;

import dagger.Provides;

import java.util.ArrayList;

@dagger.Module
public class LanguageModule {

    @Provides
    LanguagePresenter providePresenter(){
        return new LanguagePresenter();
    }

    @Provides
    LanguageAdapter provideAdapter(){
        // Each adapter gets its own new empty ArrayList, so injected adapters never share a list
        // instance.
        return new LanguageAdapter(new ArrayList<>());
    }
}
