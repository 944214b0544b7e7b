/*
 * builder inflates the layout, keeps its title, message and button views in fields and creates the
 * Dialog. Every other method works on those fields, so builder must run before any setter or show,
 * or they meet null. Each setter returns this for chaining and goes through setText, which applies
 * both the text and the colour. Only the positive button closes the dialog by itself.
 */
package com.lorvorix.utillib.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.lorvorix.utillib.R;
import com.lorvorix.utillib.utils.SystemUtil;

/**
 * A centred alert with an optional title, a message and one button, set up fluently:
 * new MyAlertDialog(context).builder().setMessage(...).setPositiveButton(...).show().
 */
public class MyAlertDialog {

    private final Context context;
    /**
     * Null until builder runs; setCancelable, setCanceledOnTouchOutside and show all use it.
     */
    private Dialog dialog;
    private TextView tvTitle;
    private TextView tvMsg;
    private TextView btnPositive;

    public MyAlertDialog(Context context) {
        this.context = context;
    }

    /**
     * Builds the dialog, 80 % of the screen wide; call it first.
     */
    public MyAlertDialog builder() {
        View view = LayoutInflater.from(context).inflate(R.layout.utillib_alert_dialog, null);
        tvTitle = (TextView) view.findViewById(R.id.utillib_alert_title);
        tvMsg = (TextView) view.findViewById(R.id.utillib_alert_msg);
        btnPositive = (TextView) view.findViewById(R.id.utillib_alert_positive);
        dialog = new Dialog(context, R.style.utillib_AlertDialogStyle);
        // The width is truncated to whole pixels: a 1080 px wide screen gives (int) 864.0 = 864
        // px, and the height follows the content.
        dialog.setContentView(view, new FrameLayout.LayoutParams((int) (SystemUtil.getScreenWidth(context) * 0.8),
                FrameLayout.LayoutParams.WRAP_CONTENT));
        return this;
    }

    public MyAlertDialog setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        return this;
    }

    public MyAlertDialog setCanceledOnTouchOutside(boolean cancel) {
        dialog.setCanceledOnTouchOutside(cancel);
        return this;
    }

    /**
     * colorRes is a colour resource id; without a title the title line stays hidden.
     */
    public MyAlertDialog setTitle(String title, int colorRes) {
        setText(tvTitle, title, colorRes);
        tvTitle.setVisibility(View.VISIBLE);
        return this;
    }

    public MyAlertDialog setMessage(String msg, int colorRes) {
        setText(tvMsg, msg, colorRes);
        return this;
    }

    /**
     * The button runs listener, then closes the dialog.
     */
    public MyAlertDialog setPositiveButton(String text, int colorRes, final PositiveListner listener) {
        setText(btnPositive, text, colorRes);
        btnPositive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // listener is called without a check, so it must not be null; it runs before the
                // dialog is dismissed.
                listener.onPositiveClick();
                dialog.dismiss();
            }
        });
        return this;
    }

    public void show() {
        dialog.show();
    }

    private void setText(TextView textView, String text, int colorRes) {
        textView.setText(text);
        // colorRes must be a colour resource id; ContextCompat resolves it against this context on
        // every API level.
        textView.setTextColor(ContextCompat.getColor(context, colorRes));
    }

    public interface PositiveListner {
        void onPositiveClick();
    }
}
