package com.dorvizo.paceanorder.mvp;

/**
 * What every screen offers its presenter: a loading indicator and an error message.
 */
public interface BaseView {

    void showLoading();

    /** Closes the indicator that showLoading opened. */
    void dissmissLoading();

    void showErrMsg(String errMsg);
}
