/*
 * Shows a modal message dialog, three quarters of the screen wide, in one of two modes chosen by
 * types. In mode 0 it shows the cancel and confirm buttons; in any other mode it shows only
 * tv_name. Each of these views closes the dialog when clicked. Only confirm reports back, calling
 * the listener registered through setOnClickListner with 0.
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

public class BackNowDialog  {

    private static int colorId = 0;
    OnItemClickLinstener onItemClickListner;

    /**
     * The message in name is written into tv_name1 in both modes. Each call inflates a new view
     * and creates a new dialog.
     */
    public void deleteOrder(Context context, String name, final int types) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.delete_search_history_dialog, null);
        if(types==0) {
            view.findViewById(R.id.cancel).setVisibility(View.VISIBLE);
            view.findViewById(R.id.sure).setVisibility(View.VISIBLE);
            view.findViewById(R.id.tv_name).setVisibility(View.GONE);

        }else{
            view.findViewById(R.id.cancel).setVisibility(View.GONE);
            view.findViewById(R.id.sure).setVisibility(View.GONE);
            view.findViewById(R.id.tv_name).setVisibility(View.VISIBLE);
        }
        view.findViewById(R.id.tv_name).setBackgroundResource(R.drawable.corner_back_confirm);
        TextView tv_name = (TextView)  view.findViewById(R.id.tv_name1);
        tv_name.setText(name);
        // 显示
        final Dialog dialog = new Dialog(context, R.style.dialog);

        // For example, a 1080 px wide screen gives an 810 px wide dialog; the height wraps the
        // content.
        dialog.setContentView(view, new LinearLayout.LayoutParams((int) (SystemUtil.getScreenWidth(context) * 0.75),
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // Back press cannot close the dialog, so the user has to press one of the visible views.
        dialog.setCancelable(false);
        dialog.show();

        view.findViewById(R.id.tv_name).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        view.findViewById(R.id.cancel).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        view.findViewById(R.id.sure).setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so setOnClickListner must run
                // before confirm is pressed. The dialog closes after the listener returns.
                onItemClickListner.onItemClick(0);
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
