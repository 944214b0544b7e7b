package com.dorvizo.paceanorder.mvp;

/**
 * Holds the attached view. mView is null once the screen is gone, so replies that arrive later are
 * dropped by the presenters.
 */
public class BasePresenterImpl<V extends BaseView> implements BasePresenter<V> {

    protected V mView;

    @Override
    public void attachView(V view) {
        mView = view;
    }

    @Override
    public void detachView() {
        mView = null;
    }
}
