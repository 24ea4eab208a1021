package com.fenrelin.bazi.base;

import java.lang.ref.WeakReference;

/**
 * Holds the attached view weakly; getView() is null once the screen is gone.
 */
public class BasePresenter<V extends IView> implements IPresenter<V> {
    private WeakReference<V> mViewRef;

    @Override
    public void attachView(V view) {
        mViewRef = new WeakReference<>(view);
    }

    public V getView() {
        return mViewRef == null ? null : mViewRef.get();
    }

    @Override
    public void onDestroy() {
        if (mViewRef != null) {
            mViewRef.clear();
            mViewRef = null;
        }
    }
}
