/*
 * Empty interface used as the bound for view type parameters.
 */
package com.oblario.deskcontrol.base.mvp;

public interface MvpView {
}
