/*
 * A TextView that counts seconds down to zero and redraws itself once per second, as h:m:s or as
 * days plus h:m:s once a full day remains. Callers set the count with setTime, register a Handler
 * with setHeadle and then call beginRun. The view reschedules itself through postDelayed, and when
 * the count reaches zero it stops and sends the Handler a message with what = 9. The static
 * getTime formats a second count without the view.
 */
package com.dorvizo.paceanorder.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.AttributeSet;
import android.widget.TextView;

@SuppressLint("AppCompatCustomView")
public class ShowTiemTextView extends TextView implements Runnable{
    /**
     * Remaining seconds. Each tick decrements it before redrawing, so the first text shown is one
     * below the value set.
     */
    private long time=0;
    private boolean run=false;
    /**
     * Receives the what = 9 message from stopRun. It must be set before the count reaches zero,
     * because stopRun calls sendMessage on it.
     */
    private Handler headle;
    public ShowTiemTextView(Context context) {
        super(context);
    }
public ShowTiemTextView(Context context, AttributeSet attrs) {
    super(context, attrs);
    }
	public void setTime(long time){
        this.time=time;
        }
    public boolean isRun(){
        return run;
    }
    /**
     * Runs the first tick at once on the calling thread; later ticks come from the view's message
     * queue every 1000 ms.
     */
    public void beginRun(){
        run=true;
        run();
    }
    /**
     * Stops without notifying the handler: the next scheduled tick sees run as false and removes
     * its callbacks.
     */
    public void disRun(){
        run=false;
    }
    public void stopRun(){
        run=false;
        Message msg = Message.obtain();
        msg.what = 9;
        headle.sendMessage(msg);
    }
    @Override
    public void run() {
            // On the tick that reaches zero, the text is still set and one more tick is posted;
            // that tick finds run false and ends the loop.
            if(run){
                ComputeTime();
                this.setText(change(time));
                postDelayed(this, 1000);
            }else{
                this.removeCallbacks(this);
            }
    }
    private void ComputeTime() {
        time--;
        // Negative values also stop the count, so a time set to 0 or less stops on the first tick.
        if(time==0||time<0){
            stopRun();
        }
    }
    /**
     * Splits seconds into hours, minutes and seconds and pads each to two digits; d holds minutes.
     * Example: 3725 gives h = 1, d = 2, s = 5 and "01:02:05".
     */
    public String change(long second) {
        long h = 0;
        long d = 0;
        long s = 0;
        long temp = second%3600;
        // Whole days; when above zero, those days' hours are taken back out of h at the return.
        long day=second/(24*3600);
        if(second>=3600){
            //时
            h=second/3600;
            //分钟
            if(temp!=0){
                if(temp>=60){
                    d=temp/60;
                    if(temp%60!=0){
                    // 秒
                    s=temp%60;
                    }
                }else {
                    s=temp;
                }
            }

        }else {
            //d为计算秒的组数
            d=second/60;
            if(second%60!=0){
                // 秒的余数
                s = second%60;
            }
        }
        String sh;
        if(h<10){
            sh="0"+h;
        }else{
            sh=""+h;
        }
        String sm;
        if(d<10){
            sm="0"+d;
        }else{
            sm=""+d;
        }
        String ss;
        if(s<10){
            ss="0"+s;
        }else{
            ss=""+s;
        }
        // Example: 90000 seconds gives day = 1 and h = 25, so the hours print as 25 - 24 = 1 and
        // the result is "1天01:00:00".
        if (day>0){
            return  day+"天"+(Integer.valueOf(sh)-(24*day)<10?"0"+String.valueOf(Integer.valueOf(sh)-(24*day)):""+String.valueOf(Integer.valueOf(sh)-(24*day)))+":"+sm+":"+ss+""; // 格式00:00:00
        }else {
            return sh+":"+sm+":"+ss;
        }
    }

    /**
     * Formats seconds as HH:MM:SS by adding a leading zero to any part under 10; 75 gives
     * "00:01:15", and hours of 100 or more print in full.
     */
    public static String getTime(int second) {
        String ST = "";
        if (second < 10) {
            ST =  "00:00:0"+second;
        } else if (second < 60) {
            ST = "00:00:" + second;
        } else if (second < 3600) {
            int s = second / 60;
            int temp = second - s * 60;
            if (s < 10) {// 分
                if (temp < 10) {// 秒
                    ST =  "00:0" + s + ":0" + temp;
                } else {
                    ST =  "00:0" + s + ":" + temp;
                }
            } else {
                if (temp < 10) {
                    ST =  "00:" + s + ":0" + temp;
                } else {
                    ST = "00:" + s + ":" + temp;
                }

            }

        } else {
            // Unlike change, hours are not split into days here: 90000 gives "25:00:00".
            int h = second / 3600;
            int f = (second - h * 3600) / 60;
            int temp = second - h * 3600 - f * 60;
            if (h < 10) {// 时
                if (f < 10) {// 分
                    if (temp < 10) {// 秒
                        ST = "0" + h + ":0" + f + ":0" + temp;
                    } else {
                        ST = "0" + h + ":0" + f + ":" + temp;
                    }
                } else {
                    if (temp < 10) {// 秒
                        ST = "0" + h + ":" + f + ":0" + temp;
                    } else {
                        ST = "0" + h + ":" + f + ":" + temp;
                    }

                }
            } else {
                if (f < 10) {// 分
                    if (temp < 10) {// 秒
                        ST = h + ":0" + f + ":0" + temp;
                    } else {
                        ST = h + ":0" + f + ":" + temp;
                    }
                } else {
                    if (temp < 10) {// 秒
                        ST = h + ":" + f + ":0" + temp;
                    } else {
                        ST = h + ":" + f + ":" + temp;
                    }

                }

            }

        }
        return ST;
    }

    public void setHeadle(Handler headle) {
        this.headle=headle;

    }
}
