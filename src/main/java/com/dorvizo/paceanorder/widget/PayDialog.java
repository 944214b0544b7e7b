/*
 * Reuses the two-button confirm layout to show a message dialog three quarters of the screen wide,
 * with both buttons recoloured and the confirm button relabelled. Cancel reports 0 and confirm
 * reports 1 to the listener set through setOnClickListner, and both then close the dialog. Tapping
 * tv_name does nothing. Back press cannot close the dialog, so the user has to press one of the
 * two buttons.
 */
package com.dorvizo.paceanorder.widget;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;
import com.lorvorix.utillib.utils.SystemUtil;

public class PayDialog {

    private static int colorId = 0;
    OnItemClickLinstener onItemClickListner;

    public void deleteOrder(Context context, String name) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.delete_search_history_dialog, null);


        // Only the background of tv_name is styled here; unlike the two-mode dialog, its
        // visibility and the buttons' visibility are left as the layout sets them.
        view.findViewById(R.id.tv_name).setBackgroundResource(R.drawable.corner_back_confirm);
        TextView tv_name = (TextView)  view.findViewById(R.id.tv_name1);
        TextView cancel=(TextView)  view.findViewById(R.id.cancel);
        TextView sure=(TextView)  view.findViewById(R.id.sure);
        tv_name.setText(name);
        cancel.setTextColor(context.getResources().getColor(R.color.cl_68d9b2));
        sure.setTextColor(context.getResources().getColor(R.color.cl_68d9b2));
        // Only the label changes; the caller tells the two outcomes apart by the 0 or 1 passed to
        // onItemClick.
        sure.setText("查看订单");
        // 显示
        final Dialog dialog = new Dialog(context, R.style.dialog);

        dialog.setContentView(view, new LinearLayout.LayoutParams((int) (SystemUtil.getScreenWidth(context) * 0.75),
                LinearLayout.LayoutParams.WRAP_CONTENT));

        dialog.setCancelable(false);
        dialog.show();

        // An empty handler still makes the view clickable, so taps on it are consumed and neither
        // close the dialog nor reach the views behind it.
        view.findViewById(R.id.tv_name).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is called before the dialog closes and must be set before either
                // button is pressed.
                onItemClickListner.onItemClick(0);
                dialog.cancel();
            }
        });
        view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                onItemClickListner.onItemClick(1);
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
        void onItemClick(int type);
    }


}
