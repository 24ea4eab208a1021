package com.fenrelin.bazi.base;

import androidx.viewbinding.ViewBinding;

/**
 * A BaseActivity screen without a presenter.
 */
public abstract class BaseActivityNoP<T extends ViewBinding> extends BaseActivity<T, BasePresenter<IView>> {
    @Override
    public BasePresenter<IView> createPresenter() {
        return null;
    }
}
