/*
 * Adapts one month of wallet records to a RecyclerView. onRefresh replaces the whole backing list
 * and redraws it, and onCreateViewHolder inflates item_wallet rows. onBindViewHolder fills each
 * row from the record at that position, and the record's type sets both the sign and the colour of
 * the amount. Taps on a row's rl_content go to the listener given to setOnItemViewDoClickListener.
 * That listener is read at tap time, so it can be set or replaced after rows are bound.
 */
package com.dorvizo.paceanorder.ui.walletActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.response.IncomeAndOutgoingResponse;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * The wallet's income and spending records of one month (WalletActivity): title, date and signed
 * amount.
 */
public class WalletAdapter extends RecyclerViewClick<WalletAdapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<IncomeAndOutgoingResponse.ListBean>, IncomeAndOutgoingResponse.ListBean> {

    /**
     * Used only to obtain the LayoutInflater for new rows.
     */
    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 before the first onRefresh. onRefresh copies the given
     * items in rather than keeping the caller's list.
     */
    private List<IncomeAndOutgoingResponse.ListBean> mItems = new ArrayList<>();
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public WalletAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_wallet, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        IncomeAndOutgoingResponse.ListBean item = mItems.get(position);
        holder.tv_name.setText(item.getTitle());
        holder.tv_time.setText(item.getCreate_time());
        // type "1" is income (green, +), "2" spending (red, -).
        boolean income = "1".equals(item.getType());
        // Example: type "1" with money 12.5 shows "+12.5"; type "2" with the same money shows
        // "-12.5".
        holder.tv_price.setText((income ? "+" : "-") + item.getMoney());
        holder.tv_price.setTextColor(income ? 0xff68d9b2 : 0xffe8382f);
        // The listener is set again on each bind, so a recycled holder reports its current
        // position rather than the one it was first bound to.
        holder.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    // The listener is attached only to rl_content, so doWhat is rl_content's id;
                    // childPosition is a fixed 0.
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<IncomeAndOutgoingResponse.ListBean> items) {
        // Clearing first makes this a full replacement, and an empty list empties the screen. A
        // null list makes ArrayList.addAll throw.
        mItems.clear();
        mItems.addAll(items);
        // Redraws every row, since no changed range is computed.
        notifyDataSetChanged();
    }

    @Override
    public IncomeAndOutgoingResponse.ListBean getItem(int position) {
        return mItems.get(position);
    }

    /**
     * Looks up the four views once per inflated row, so binding needs no findViewById.
     */
    class ViewHolder extends RecyclerViewClick.ClickViewHolder {
        View rl_content;
        TextView tv_name;
        TextView tv_price;
        TextView tv_time;

        ViewHolder(View itemView) {
            super(itemView);
            rl_content = itemView.findViewById(R.id.rl_content);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnItemViewDoClickListener {
        /**
         * doWhat is the tapped view's id, groupPosition the row's position; childPosition is always 0.
         */
        void onItemViewClick(int doWhat, int groupPosition, int childPosition);
    }
}
