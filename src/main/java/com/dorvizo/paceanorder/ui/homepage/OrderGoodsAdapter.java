/*
 * Shows a list of orders in a RecyclerView: onRefresh replaces the rows, onBindViewHolder fills
 * each recycled ViewHolder from its bean and hides the patient and time lines when their values
 * are empty, and a tap on a row is passed to the listener set by setOnItemViewDoClickListener. The
 * adapter keeps its own list, so rows change only through onRefresh.
 */
package com.dorvizo.paceanorder.ui.homepage;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.IndexItemGoodsListNewBean;
import com.lorvorix.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * The order rows of the home page (HomePageFragment): order number, patient and operation,
 * operation time and status. A tap on the row reports rl_ba with the order id.
 */
public class OrderGoodsAdapter extends RecyclerViewClick<OrderGoodsAdapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<IndexItemGoodsListNewBean>, IndexItemGoodsListNewBean> {

    private Context mContext;
    /**
     * Starts empty, so the list shows no rows until the first onRefresh.
     */
    private List<IndexItemGoodsListNewBean> mItems = new ArrayList<>();
    /**
     * May stay null; taps are then dropped.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public OrderGoodsAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home_order, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Every view of the holder is set on each bind, in both branches, because holders are
        // reused and would otherwise keep text or visibility from an earlier row.
        final IndexItemGoodsListNewBean item = mItems.get(position);
        holder.tv_name.setText(String.format("订单号：%s", item.getOrdersn()));
        // Only patient orders carry a patient, an operation and its time.
        holder.tv_patname.setVisibility(TextUtils.isEmpty(item.getPatient_name()) ? View.GONE : View.VISIBLE);
        holder.tv_patname.setText(String.format("病人姓名：%s  %s", item.getPatient_name(), item.getOperation_name()));
        // An empty or null operation_time hides the line; otherwise the raw value goes through
        // TimeUtil.getdate before being shown after the label.
        if (TextUtils.isEmpty(item.getOperation_time())) {
            holder.tv_time.setVisibility(View.GONE);
        } else {
            holder.tv_time.setVisibility(View.VISIBLE);
            holder.tv_time.setText(String.format("手术时间：%s", TimeUtil.getdate(item.getOperation_time())));
        }
        holder.tv_yes.setText(item.getStatus_name());
        // A new listener replaces the old one on every bind so that it captures this row's item
        // rather than the item the holder showed before.
        holder.rl_ba.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), Integer.valueOf(item.getId()), 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<IndexItemGoodsListNewBean> items) {
        // Copies the elements into the adapter's own list, so later changes to the caller's list
        // are not seen; a null argument makes addAll throw. notifyDataSetChanged then rebinds
        // every visible row.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public IndexItemGoodsListNewBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return mItems.get(position);
    }

    class ViewHolder extends RecyclerViewClick.ClickViewHolder {
        View rl_ba;
        TextView tv_name;
        TextView tv_patname;
        TextView tv_time;
        TextView tv_yes;

        ViewHolder(View itemView) {
            super(itemView);
            rl_ba = itemView.findViewById(R.id.rl_ba);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_patname = itemView.findViewById(R.id.tv_patname);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_yes = itemView.findViewById(R.id.tv_yes);
        }
    }

    public interface OnItemViewDoClickListener {
        /**
         * doWhat is the tapped view's id, groupPosition the order id (not a list index); childPosition
         * is always 0.
         */
        void onItemViewClick(int doWhat, int groupPosition, int childPosition);
    }
}
