/*
 * Binds order rows to item_perfectorder, showing the patient's name, sex and age on one line, then
 * bed number, phone and ID number. onRefresh replaces the list. A tap on the row's rl_title area
 * sends the view id, the row position and the order object itself to the listener.
 */
package com.dorvizo.paceanorder.ui.perfectorderActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.ConfirmOrderListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * Rows of the orders still to be completed (PerfectorderActivity): patient, bed, phone and ID
 * number. A tap on the row reports rl_title with the order.
 */
public class PerfectorderAdapter extends RecyclerViewClick<PerfectorderAdapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<ConfirmOrderListBean>, ConfirmOrderListBean> {

    private Context mContext;
    /**
     * The adapter's own list, refilled by onRefresh.
     */
    private List<ConfirmOrderListBean> mItems = new ArrayList<>();
    /**
     * Optional; while it is null, taps on rows do nothing.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public PerfectorderAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_perfectorder, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Declared final so the click listener below can hand this exact order to the caller.
        final ConfirmOrderListBean item = mItems.get(position);
        // patient_sex "2" is 女, anything else 男 (as PlaceOrderActivity reads it).
        holder.tv_name.setText(String.format("%s  %s  %s岁", item.getPatient_name(),
                "2".equals(item.getPatient_sex()) ? "女" : "男", item.getPatient_age()));
        // String.format prints a null value as the text "null": bed "12" gives "床号：12", and a
        // missing bed gives "床号：null".
        holder.tv_bingnum.setText(String.format("床号：%s", item.getPatient_bed_num()));
        holder.tv_phone.setText(String.format("电话：%s", item.getPatient_telephone()));
        holder.tv_idnum.setText(String.format("ID：%s", item.getId_num()));
        // A new listener is set on each bind, so a recycled holder always reports the order it
        // currently shows. Passing the order spares the caller a getItem lookup.
        holder.rl_title.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<ConfirmOrderListBean> items) {
        mItems.clear();
        // Clear, then addAll replaces the rows; items must not be null.
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ConfirmOrderListBean getItem(int position) {
        // Positions outside the list throw IndexOutOfBoundsException.
        return mItems.get(position);
    }

    class ViewHolder extends RecyclerViewClick.ClickViewHolder {
        View rl_title;
        TextView tv_name;
        TextView tv_bingnum;
        TextView tv_phone;
        TextView tv_idnum;

        ViewHolder(View itemView) {
            super(itemView);
            rl_title = itemView.findViewById(R.id.rl_title);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_bingnum = itemView.findViewById(R.id.tv_bingnum);
            tv_phone = itemView.findViewById(R.id.tv_phone);
            tv_idnum = itemView.findViewById(R.id.tv_idnum);
        }
    }

    public interface OnItemViewDoClickListener {
        /**
         * doWhat is the tapped view's id, groupPosition the row's position, childPosition the row's
         * order.
         */
        void onItemViewClick(int doWhat, int groupPosition, ConfirmOrderListBean childPosition);
    }
}
