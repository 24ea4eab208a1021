/*
 * Callbacks a presenter uses to show progress, messages and errors, and to report network changes
 * and forced logout.
 */
package com.fenrelin.bazi.base;

import com.fenrelin.bazi.network.BaseBean;

/**
 * What every screen offers its presenter.
 */
public interface IView {
    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void showError(String message);

    void handleError(Exception e);

    void onNetChange(int type);

    void logOut(BaseBean bean);
}
