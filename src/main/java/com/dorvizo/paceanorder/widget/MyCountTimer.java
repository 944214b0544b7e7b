package com.dorvizo.paceanorder.widget;

import android.content.Context;
import android.os.CountDownTimer;
import android.widget.TextView;

/**
 * Countdown on the "get verification code" button: while it runs the button is disabled and shows
 * the seconds left; at the end it is enabled again with the finish text.
 */
public class MyCountTimer extends CountDownTimer {

    private final TextView button;
    private final String finishText;

    public MyCountTimer(Context context, long millisInFuture, long countDownInterval, TextView button, String finishText) {
        super(millisInFuture, countDownInterval);
        this.button = button;
        this.finishText = finishText;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        button.setEnabled(false);
        button.setText((millisUntilFinished + 999) / 1000 + "秒");
    }

    @Override
    public void onFinish() {
        button.setEnabled(true);
        button.setText(finishText);
    }
}
