/*
 * Lists the steps of a delivery as rows of text and time: onRefresh replaces the adapter's own
 * copy of the steps and redraws, and onBindViewHolder copies one bean into a recycled holder.
 */
package com.dorvizo.paceanorder.ui.logisticsActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.LogisticsBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * The delivery tracking steps of one order item (LogisticsActivity): text and time.
 */
public class LigisticsAdapter extends RecyclerViewClick<LigisticsAdapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<LogisticsBean>, LogisticsBean> {

    private Context mContext;
    /**
     * Empty until the first onRefresh, so no rows show before it.
     */
    private List<LogisticsBean> mItems = new ArrayList<>();

    public LigisticsAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_logistics, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Both text views are set on every bind, so a reused holder never keeps the previous
        // step's text; rows have no click handling.
        LogisticsBean item = mItems.get(position);
        holder.tv_content.setText(item.getContent());
        holder.tv_time.setText(item.getTime());
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<LogisticsBean> items) {
        // The caller's list is copied; a null list makes addAll throw.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public LogisticsBean getItem(int position) {
        // Throws for a position outside the current list.
        return mItems.get(position);
    }

    class ViewHolder extends RecyclerViewClick.ClickViewHolder {
        TextView tv_content;
        TextView tv_time;

        ViewHolder(View itemView) {
            super(itemView);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
