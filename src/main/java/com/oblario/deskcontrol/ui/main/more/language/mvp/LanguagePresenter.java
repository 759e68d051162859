/*
 * Loads the languages NStack knows and switches the app's translations to a chosen one, reporting
 * through the attached LanguageMvpView. Every result callback first checks that a view is still
 * attached, so answers that arrive after the screen detaches are dropped. The last loaded list is
 * kept in items, and whether it is empty decides if a load turns on the spinner.
 */
package com.oblario.deskcontrol.ui.main.more.language.mvp;

import com.oblario.deskcontrol.base.MvpBasePresenter;

import dk.nodes.nstack.NStack;
import dk.nodes.nstack.util.model.Language;
import dk.nodes.nstack.util.translation.backend.OnLanguageResultListener;
import dk.nodes.nstack.util.translation.backend.OnTranslationResultListener;

import java.util.ArrayList;
import java.util.List;

public class LanguagePresenter extends MvpBasePresenter<LanguageMvpView> {

    /**
     * Cleared and refilled on each successful load, so it only holds the latest result.
     */
    List<Language> items = new ArrayList<>();

    @Override
    public void attachView(LanguageMvpView view) {
        super.attachView(view);
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
    }

    public void getLanguages() {
        // The spinner is turned on only when nothing has been loaded yet. On pull-to-refresh, the
        // swipe layout already shows its own.
        if (items.isEmpty())
            getView().setRefreshing(true);
        NStack.getStack().getAllLanguages(new OnLanguageResultListener() {
            @Override
            public void onSuccess(ArrayList<Language> languages, boolean cached) {
                if (!isViewAttached())
                    return;
                items.clear();
                items.addAll(languages);
                getView().setRefreshing(false);
                getView().refreshAdapter(items);
            }

            @Override
            public void onFailure() {
                if (!isViewAttached())
                    return;
                getView().setRefreshing(false);
                getView().onError();
            }
        });
    }

    public void updateTranslations(Language language) {
        // Called from a row tap while the screen is attached. The spinner runs until NStack's
        // result comes back.
        getView().setRefreshing(true);
        NStack.getStack().updateTranlations(language.getLocale(), new OnTranslationResultListener() {
            @Override
            public void onSuccess(boolean cached) {
                if (!isViewAttached())
                    return;
                getView().setRefreshing(false);
                getView().onTranslationsUpdated();
            }

            @Override
            public void onFailure() {
                if (!isViewAttached())
                    return;
                getView().setRefreshing(false);
                getView().onError();
            }
        });
    }
}
