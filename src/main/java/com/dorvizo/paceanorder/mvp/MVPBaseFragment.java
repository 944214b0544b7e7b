/*
 * Supplies the fragment side of the MVP wiring: the presenter lives from onCreate to onDestroy,
 * while onCreateView may run several times in that span, each time inflating and binding a new
 * view and calling both setup hooks again. Loading dialogs go through the child fragment manager
 * and errors through a toast on the host activity.
 */
package com.dorvizo.paceanorder.mvp;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.lorvorix.utillib.utils.ToastUtil;
import com.lorvorix.utillib.widget.LoadingDialog;

import java.lang.reflect.ParameterizedType;

import butterknife.ButterKnife;

/**
 * Fragment twin of MVPBaseActivity: the presenter named by the second type argument is created and
 * attached in onCreate and detached in onDestroy; each created view is bound and then handed to
 * onSetUpView and onSetEntry.
 */
public abstract class MVPBaseFragment<V extends BaseView, T extends BasePresenterImpl<V>> extends Fragment implements BaseView {

    protected final String TAG = getClass().getSimpleName();
    protected T presenterImpl;
    protected Context context;

    @SuppressWarnings("unchecked")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        try {
            // Reads the second type argument of the direct superclass, so each concrete fragment
            // must extend MVPBaseFragment directly with both types given, and the presenter class
            // needs a public no-argument constructor; any failure is rethrown unchecked.
            Class<T> type = (Class<T>) ((ParameterizedType) getClass().getGenericSuperclass()).getActualTypeArguments()[1];
            presenterImpl = type.newInstance();
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
        presenterImpl.attachView((V) this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(onSetContentViewId(), container, false);
        ButterKnife.bind(this, view);
        // context is the host activity, set before the hooks run so they can use it.
        context = getActivity();
        onSetUpView(savedInstanceState);
        onSetEntry();
        return view;
    }

    @Override
    public void onDestroy() {
        presenterImpl.detachView();
        super.onDestroy();
    }

    protected abstract int onSetContentViewId();

    protected abstract void onSetUpView(Bundle savedInstanceState);

    protected abstract void onSetEntry();

    /** Closes the screen that holds this fragment. */
    protected void finishActivity() {
        getActivity().finish();
    }

    @Override
    public void showLoading() {
        LoadingDialog.show(getChildFragmentManager(), true);
    }

    @Override
    public void dissmissLoading() {
        LoadingDialog.dismiss(getChildFragmentManager());
    }

    @Override
    public void showErrMsg(String errMsg) {
        ToastUtil.showToast(context, errMsg);
    }
}
