/*
 * Static show and dismiss wrap their work in runnables and post them through one Handler on the
 * main looper, so callers on any thread get their calls run in order on the UI thread. show adds a
 * fragment only when the manager has none under the tag, and runs the transaction at once, so a
 * show or dismiss posted after it finds the fragment. The framework then calls onCreateDialog,
 * which reads the Back flag from the arguments show stored and builds an uncancellable, undimmed
 * dialog around a running frame animation. onCancel stops that animation.
 */
package com.lorvorix.utillib.widget;

import android.app.Activity;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lorvorix.utillib.R;

/**
 * The loading dialog for the platform FragmentManager, twin of v4LoadingDialog (to which the
 * support FragmentManager overloads hand over). Kept under the tag "LoadingDialog", at most one per
 * manager.
 */
public class LoadingDialog extends DialogFragment {

    /**
     * An AnimationDrawable the app may set to replace the layout's animation; each dialog shows a
     * new copy of it.
     */
    public static Drawable loadDrawable;

    /**
     * Created by post on first use; being static, it is shared by every show and dismiss call of
     * this class.
     */
    private static Handler handler;

    /**
     * Set in onCreateDialog from the image view and stopped in onCancel.
     */
    private AnimationDrawable animationDrawable;

    public static void show(android.support.v4.app.FragmentManager fragmentManager, boolean isPermissBack) {
        v4LoadingDialog.show(fragmentManager, isPermissBack);
    }

    public static void dismiss(android.support.v4.app.FragmentManager fragmentManager) {
        v4LoadingDialog.dismiss(fragmentManager);
    }

    /**
     * Posted to the main looper, like v4LoadingDialog. isPermissBack: Back finishes the host
     * activity.
     */
    public static void show(final FragmentManager fragmentManager, final boolean isPermissBack) {
        post(new Runnable() {
            @Override
            public void run() {
                // The tag lookup keeps at most one dialog per manager; a second show while one is
                // present only logs.
                if (fragmentManager.findFragmentByTag("LoadingDialog") != null) {
                    Log.e("LoadingDialog", "loadingDialog已存在" + fragmentManager);
                } else {
                    LoadingDialog loadingDialog = new LoadingDialog();
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("permissPressBack", isPermissBack);
                    loadingDialog.setArguments(bundle);
                    // commitAllowingStateLoss lets the add proceed even after the activity has
                    // saved its state, where a plain commit would throw;
                    // executePendingTransactions makes the fragment findable by tag before the
                    // next posted runnable runs.
                    fragmentManager.beginTransaction().add(loadingDialog, "LoadingDialog").commitAllowingStateLoss();
                    fragmentManager.executePendingTransactions();
                }
            }
        });
    }

    public static void dismiss(final FragmentManager fragmentManager) {
        post(new Runnable() {
            @Override
            public void run() {
                // Found by tag, so it closes whichever LoadingDialog this manager holds; a dismiss
                // with none present, such as a second dismiss, only logs.
                DialogFragment loadingDialog = (DialogFragment) fragmentManager.findFragmentByTag("LoadingDialog");
                if (loadingDialog == null) {
                    Log.e("LoadingDialog", "loadingDialog不存在" + fragmentManager);
                } else {
                    // Like the add, this dismiss still works after the activity's state is saved.
                    loadingDialog.dismissAllowingStateLoss();
                }
            }
        });
    }

    private static void post(Runnable runnable) {
        if (handler == null) {
            // Bound to the main looper, so the posted runnables run on the UI thread whatever
            // thread called show or dismiss.
            handler = new Handler(Looper.getMainLooper());
        }
        handler.post(runnable);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Stored by show under this key; it decides whether Back finishes the host activity.
        final boolean permissPressBack = getArguments().getBoolean("permissPressBack");
        // Compared in the key listener, so a Back press arriving within 100 ms of creation is
        // ignored.
        final long createTime = System.currentTimeMillis();
        Dialog loadingDialog = new Dialog(getActivity(), R.style.ProgressDialogStyle);
        loadingDialog.setOnKeyListener(new DialogInterface.OnKeyListener() {
            @Override
            public boolean onKey(DialogInterface dialog, int keyCode, KeyEvent event) {
                // Back more than 100 ms after creation finishes the activity when allowed; every key
                // is consumed, so the dialog never closes itself.
                if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0
                        && System.currentTimeMillis() - createTime > 100 && permissPressBack) {
                    // getActivity is null once the fragment is detached, and the finishing check
                    // avoids calling finish twice.
                    Activity activity = getActivity();
                    if (activity != null && !activity.isFinishing()) {
                        activity.finish();
                    }
                }
                return true;
            }
        });
        View v = LayoutInflater.from(getActivity()).inflate(R.layout.view_progress_dialog, null);
        RelativeLayout layout = (RelativeLayout) v.findViewById(R.id.dialog_view);
        ImageView image = (ImageView) v.findViewById(R.id.img);
        if (loadDrawable != null) {
            // newDrawable builds a separate drawable from the shared constant state, so starting
            // or stopping it here does not drive the static loadDrawable itself.
            image.setImageDrawable(loadDrawable.getConstantState().newDrawable());
        }
        // The cast needs the image's drawable, from the layout or from loadDrawable, to be an
        // AnimationDrawable, or it throws ClassCastException.
        animationDrawable = (AnimationDrawable) image.getDrawable();
        animationDrawable.start();
        ((TextView) v.findViewById(R.id.tipTextView)).setText("");
        // With cancelling and outside touches turned off, and Back consumed by the key listener,
        // the dialog closes only through dismiss or when its activity ends.
        loadingDialog.setCancelable(false);
        loadingDialog.setCanceledOnTouchOutside(false);
        // A dim amount of 0 leaves the screen behind the dialog at full brightness.
        loadingDialog.getWindow().setDimAmount(0f);
        loadingDialog.setContentView(layout, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT));
        return loadingDialog;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        super.onCancel(dialog);
        // Stops the frame animation started in onCreateDialog.
        animationDrawable.stop();
    }
}
