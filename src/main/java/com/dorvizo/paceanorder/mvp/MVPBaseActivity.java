package com.dorvizo.paceanorder.mvp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;

import com.dorvizo.paceanorder.manager.ActivityManager;
import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.lang.reflect.ParameterizedType;

import butterknife.ButterKnife;

/**
 * Base of every MVP screen. onCreate sets the layout, binds the annotated views, creates the
 * presenter named by the second type argument and attaches this screen to it, then runs
 * onSetUpView and onSetEntry. The screen is kept in ActivityManager while it lives.
 */
public abstract class MVPBaseActivity<V extends BaseView, T extends BasePresenterImpl<V>> extends AppCompatActivity implements BaseView {

    protected final String TAG = getClass().getSimpleName();
    protected T presenterImpl;
    protected Context context;

    @SuppressWarnings("unchecked")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityManager.getAppManager().addActivity(this);
        setContentView(onSetContentViewId());
        ButterKnife.bind(this);
        context = this;
        try {
            Class<T> type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
            presenterImpl = type.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        presenterImpl.attachView((V) this);
        onSetUpView(savedInstanceState);
        onSetEntry();
    }

    @Override
    protected void onDestroy() {
        presenterImpl.detachView();
        ActivityManager.getAppManager().removeActivity(this);
        super.onDestroy();
    }

    protected abstract int onSetContentViewId();

    protected abstract void onSetUpView(Bundle savedInstanceState);

    protected abstract void onSetEntry();

    public Context getContext() {
        return context;
    }

    /** Closes this screen. */
    protected void finishActivity() {
        finish();
    }

    /** Closes this screen with the given result code for the screen that started it. */
    @Override
    public void finishActivity(int resultCode) {
        setResult(resultCode);
        finish();
    }

    /** Opens the given screen and closes this one. */
    protected void startActivityWithFinish(Class<?> cls) {
        startActivity(new Intent(this, cls));
        finish();
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getSupportFragmentManager(), true);
    }

    @Override
    public void dissmissLoading() {
        LoadingDialog.dismiss(getSupportFragmentManager());
    }

    @Override
    public void showErrMsg(String errMsg) {
        ToastUtil.showToast(context, errMsg);
    }
}
