/*
 * Holds the attached view through a weak reference, so the presenter alone never keeps the view
 * alive. attachView replaces any earlier reference, detachView clears it, and getView and
 * isViewAttached then report null and false, as they also do once the view has been collected.
 */
package com.oblario.deskcontrol.base;

import com.oblario.deskcontrol.base.mvp.MvpPresenter;
import com.oblario.deskcontrol.base.mvp.MvpView;

import java.lang.ref.WeakReference;

public class MvpBasePresenter<V extends MvpView> implements MvpPresenter<V> {
    private WeakReference<V> weakReference;

    @Override // com.oblario.deskcontrol.base.mvp.MvpPresenter
    public void attachView(V view) {
        this.weakReference = new WeakReference<>(view);
    }

    @Override // com.oblario.deskcontrol.base.mvp.MvpPresenter
    public void detachView(boolean retainInstance) {
        WeakReference<V> weakReference = this.weakReference;
        // Detaching twice, or before any attach, does nothing because the field is already null;
        // retainInstance is not read.
        if (weakReference != null) {
            weakReference.clear();
            this.weakReference = null;
        }
    }

    public V getView() {
        WeakReference<V> weakReference = this.weakReference;
        if (weakReference == null) {
            return null;
        }
        return weakReference.get();
    }

    public boolean isViewAttached() {
        WeakReference<V> weakReference = this.weakReference;
        return weakReference != null && weakReference.get() != null;
    }
}
