/*
 * Declares attaching and detaching a view bounded by MvpView.
 */
package com.oblario.deskcontrol.base.mvp;

public interface MvpPresenter<V extends MvpView> {
    void attachView(V view);

    void detachView(boolean retainInstance);
}
