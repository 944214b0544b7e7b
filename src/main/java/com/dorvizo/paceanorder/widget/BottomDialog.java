/*
 * Shows a dialog the full width of the screen, anchored to the bottom of the window, with a title
 * and a RecyclerView list that LogListAdapter builds from the given strings. The dialog registers
 * itself as the adapter's item-click listener. A row click passes the row's group position to the
 * listener set through setOnClickListner and then closes the dialog. deleteOrder creates the views
 * and the dialog held in the fields, so it must run before getname is called or any item is
 * clicked.
 */
package com.dorvizo.paceanorder.widget;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.ui.operationnoticeActivity.LogListAdapter;
import com.lorvorix.utillib.utils.SystemUtil;

import java.util.ArrayList;

public class BottomDialog  implements LogListAdapter.OnItemViewDoClickListener {

    private static int colorId = 0;
    OnItemClickLinstener onItemClickListner;

    private RecyclerView re_list;
    private TextView tv_name;
    private LogListAdapter logListAdapter;
    private Dialog dialog;
    /**
     * Each call builds a new view, adapter and dialog and overwrites the fields, so getname and
     * item clicks act on the most recent dialog.
     */
    public void deleteOrder(Context context, String name, ArrayList<String> list) {
        View view = LayoutInflater.from(context).inflate(
                R.layout.bottom_dialog, null);
        re_list = (RecyclerView) view.findViewById(R.id.re_list);
        tv_name = (TextView) view.findViewById(R.id.tv_name);
        logListAdapter = new LogListAdapter(context);
        re_list.setLayoutManager(new LinearLayoutManager(context));
        re_list.setAdapter(logListAdapter);
        logListAdapter.setOnItemViewDoClickListener(this);
        logListAdapter.onRefresh(list);
        tv_name.setText(name);
        dialog = new Dialog(context, R.style.BottomDialogStyle);

        dialog.setContentView(view, new LinearLayout.LayoutParams(SystemUtil.getScreenWidth(context),
                LinearLayout.LayoutParams.WRAP_CONTENT));

        // Back press can close this dialog, unlike the centred confirm dialogs.
        dialog.setCancelable(true);

        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.show();

    }
    /**
     * Replaces only the title of the most recent dialog; the list already shown stays as it is.
     */
    public void getname(String name,ArrayList<String> lsit){
        tv_name.setText(name);
    }
    @Override
    public void onItemViewClick(int doWhat, int groupPosition, int childPosition) {
        onItemClickListner.onItemClick(groupPosition);
        dialog.cancel();
    }

    public void setOnClickListner(
            OnItemClickLinstener mOnItemClickListner) {

        onItemClickListner = mOnItemClickListner;
    }
    public interface OnItemClickLinstener {
        void onItemClick(int groupPosition);
    }


}
