/*
 * Declares view callbacks for data, content, error message and loading.
 */
package com.oblario.deskcontrol.base.mvp;

public interface MvpLceView<M> extends MvpView {
    void setData(M data);

    void showContent();

    void showError(String message);

    void showLoading(boolean show);
}
