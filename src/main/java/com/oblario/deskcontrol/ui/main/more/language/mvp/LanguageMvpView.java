/*
 * Callbacks that LanguagePresenter uses to hand its screen the language list, the loading state,
 * translation success and failures.
 */
package com.oblario.deskcontrol.ui.main.more.language.mvp;

import com.oblario.deskcontrol.base.mvp.MvpView;

import dk.nodes.nstack.util.model.Language;

import java.util.List;

public interface LanguageMvpView extends MvpView {

    void refreshAdapter(List<Language> items);
    void onTranslationsUpdated();
    void setRefreshing(boolean refreshing);
    void onError();
}
