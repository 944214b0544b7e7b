/*
 * Shows a modal dialog where the user picks one of four cancel reasons and can type extra text,
 * then hands both to a listener. The four checkboxes act as a single-choice group: each click
 * handler checks its own box, clears the other three and stores that reason's text in posion. A
 * microphone image starts voice input through Xunfei with this object as the callback. Recognised
 * text arrives in doSomeThing and is appended to the text field. The confirm image passes posion
 * and the field's text to the listener set through setOnClickListner, then closes the dialog.
 */
package com.dorvizo.paceanorder.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.util.CallBack;
import com.dorvizo.paceanorder.util.Xunfei;
import com.lorvorix.utillib.utils.SystemUtil;

public class CancelOrderDialog implements CallBack {

    private static int colorId = 0;
    OnItemClickLinstener onItemClickListner;
    private EditText et_content;
    /**
     * This is the reason text sent on confirm. Its starting value matches cb_cek1, which
     * deleteOrder checks by default.
     */
    private String posion="手术取消";
    /**
     * Saved by deleteOrder so that btnVoice, which runs later from a click, can create the voice
     * recogniser.
     */
    private Context context;

    /**
     * Each call rebuilds the views and overwrites et_content and context, so voice text goes to
     * the field of the most recent dialog.
     */
    public void deleteOrder(Context context, String name, final int types) {
        this.context=context;
        View view = LayoutInflater.from(context).inflate(
                R.layout.cancelorder_dialog, null);
        final CheckBox cb_cek1= (CheckBox) view.findViewById(R.id.cb_cek1);
        cb_cek1.setChecked(true);
        final CheckBox cb_cek2= (CheckBox) view.findViewById(R.id.cb_cek2);
        final CheckBox cb_cek3= (CheckBox) view.findViewById(R.id.cb_cek3);
        final CheckBox cb_cek4= (CheckBox) view.findViewById(R.id.cb_cek4);
        et_content= (EditText) view.findViewById(R.id.et_content);
        ImageView iv_yun= (ImageView) view.findViewById(R.id.iv_yun);
        // A CheckBox toggles itself before onClick runs, so setting it checked again stops a
        // second click on the same box from leaving the group with nothing checked.
        cb_cek1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_cek1.setChecked(true);
                cb_cek2.setChecked(false);
                cb_cek3.setChecked(false);
                cb_cek4.setChecked(false);
                posion="手术取消";
            }
        });
        cb_cek2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_cek1.setChecked(false);
                cb_cek2.setChecked(true);
                cb_cek3.setChecked(false);
                cb_cek4.setChecked(false);
                posion="病人出院";
            }
        });
        cb_cek3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_cek1.setChecked(false);
                cb_cek2.setChecked(false);
                cb_cek3.setChecked(true);
                cb_cek4.setChecked(false);
                posion="患者需求更改";
            }
        });
        cb_cek4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cb_cek1.setChecked(false);
                cb_cek2.setChecked(false);
                cb_cek3.setChecked(false);
                cb_cek4.setChecked(true);
                posion="其他";
            }
        });

        iv_yun.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                btnVoice();
            }
        });
        // 显示
        final Dialog dialog = new Dialog(context, R.style.dialog);

        dialog.setContentView(view, new LinearLayout.LayoutParams((int) (SystemUtil.getScreenWidth(context) * 0.75),
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // Back press cannot close the dialog; it closes only through iv_no or iv_yes.
        dialog.setCancelable(false);
        dialog.show();

        view.findViewById(R.id.iv_no).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        view.findViewById(R.id.iv_yes).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The text is read at the moment of confirm, so voice text appended earlier is
                // included. The listener must be set before this click.
                onItemClickListner.onItemClicks(posion,et_content.getText().toString());
                dialog.cancel();
            }
        });
    }
    public void setBackColor(int colorIds) {
        colorId = colorIds;
    }
    public void setOnClickListner(
            OnItemClickLinstener mOnItemClickListner) {

        onItemClickListner = mOnItemClickListner;
    }
    public interface OnItemClickLinstener {
        void onItemClicks(String type,String reason);
    }
    /**
     * Each press creates a new Xunfei instance. setCallBack is called on the class itself, so this
     * dialog is registered there rather than on that instance.
     */
    private void btnVoice() {
        Xunfei xunfei = new Xunfei(context);
        xunfei.getxunfei();
        Xunfei.setCallBack(this);

    }
    @Override
    public void doSomeThing(String s) {
       et_content.append(s);
    }
}
