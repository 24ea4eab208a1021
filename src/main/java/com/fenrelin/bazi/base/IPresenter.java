/*
 * A presenter binds to its view, then releases it in onDestroy.
 */
package com.fenrelin.bazi.base;

public interface IPresenter<V extends IView> {
    void attachView(V view);

    void onDestroy();
}
