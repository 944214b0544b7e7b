/*
 * Shows and hides a single full-window loading dialog with an animated image, kept in a
 * FragmentManager under the tag "LoadingDialog". The static show and dismiss methods post their
 * work to one main-thread Handler, so they can be called from any thread and run in call order.
 * show skips adding a dialog when a fragment with that tag already exists. onCreateDialog builds
 * the dialog using the back-press flag that show saved, starts the animation, and keeps it in a
 * field that onCancel stops.
 */
package com.lorvorix.utillib.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.NonNull;
import android.support.v4.app.DialogFragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvorix.utillib.R;

public class v4LoadingDialog extends DialogFragment {

    public static void show(final FragmentManager fragmentManager, final boolean isPermissBack) {
        // The handler is created on first use and shared by show and dismiss. It targets the main
        // looper because the fragment transactions below must run there.
        if(handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                DialogFragment loadingDialog = (DialogFragment) fragmentManager.findFragmentByTag("LoadingDialog");
                if (loadingDialog != null) {
                    Log.e("LoadingDialog", "loadingDialog已存在" + fragmentManager);
                } else {
                    loadingDialog = new v4LoadingDialog();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("permissPressBack", isPermissBack);// remark 是否允许点击Back
                    loadingDialog.setArguments(bundle);
                    FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
                    fragmentTransaction.add(loadingDialog, "LoadingDialog");
                    // Allowing state loss lets the dialog be added even after the host has saved
                    // its state, where a plain commit would throw. executePendingTransactions then
                    // adds it at once, so a dismiss posted next finds it by tag.
                    fragmentTransaction.commitAllowingStateLoss();
                    fragmentManager.executePendingTransactions();
                }
            }
        });
    }

    public static void dismiss(final FragmentManager fragmentManager) {
        if(handler == null) {
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                DialogFragment loadingDialog = (DialogFragment) fragmentManager.findFragmentByTag("LoadingDialog");
                if (loadingDialog == null) {
                    Log.e("LoadingDialog", "loadingDialog不存在" + fragmentManager);
                } else {
                    loadingDialog.dismissAllowingStateLoss();
                }
            }
        });
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final boolean permissPressBack = getArguments().getBoolean("permissPressBack");

        // A one-element array lets the listener read the creation time. It is never updated, so
        // the 100 ms check below measures from when the dialog was built.
        final long[] currentTime = {System.currentTimeMillis()};
        final Dialog loadingDialog = new Dialog(getContext(), R.style.ProgressDialogStyle);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Every key event is consumed, so Back never cancels the dialog itself. A first
                // Back press finishes the host activity only when allowed and more than 100 ms
                // after creation. If the dialog was built at 1000 ms, a press at 1050 ms (50) is
                // ignored and one at 1200 ms (200) finishes the activity.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
                    long tempTime = System.currentTimeMillis();
                    if ((tempTime - currentTime[0] > 100) && (permissPressBack)) {
                        if(getContext() instanceof Activity) {// remark 回退
                            Activity activity = getActivity();
                            if (!activity.isFinishing()) {
                                activity.finish();
                            }
                        }
                    }
                }
                return true;
            }
        });
        LayoutInflater inflater = LayoutInflater.from(getActivity());
        View v = inflater.inflate(R.layout.view_progress_dialog, null); // remark 得到加载view
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.dialog_view); // remark 加载布局
        ImageView spaceshipImage = (ImageView) v.findViewById(R.id.img);
        TextView tipTextView = (TextView) v.findViewById(R.id.tipTextView); // remark 提示文字

        if (LoadingDialog.loadDrawable != null) {
            // A new drawable made from the shared drawable's constant state lets this dialog start
            // and stop its own instance. Otherwise the layout's own image is used.
            spaceshipImage.setImageDrawable(LoadingDialog.loadDrawable.getConstantState().newDrawable());
        }
        // The cast requires the image's drawable, from either source, to be an AnimationDrawable.
        animationDrawable = (AnimationDrawable) spaceshipImage.getDrawable();

        animationDrawable.start(); // remark 显示加载动画

        // remark 加载文字
        tipTextView.setText("");

        loadingDialog.setCancelable(false);// remark 手机返回键是否能退出
        loadingDialog.setCanceledOnTouchOutside(false);
        loadingDialog.getWindow().setDimAmount(0f);// remark 背景透明
        loadingDialog.setContentView(layout, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.FILL_PARENT, RelativeLayout.LayoutParams.FILL_PARENT));
        return loadingDialog;
    }

    private AnimationDrawable animationDrawable;

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Stops the animation that onCreateDialog started.
        animationDrawable.stop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // remark 不做操作
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // remark 不做操作
    }

    private static Handler handler;
}
