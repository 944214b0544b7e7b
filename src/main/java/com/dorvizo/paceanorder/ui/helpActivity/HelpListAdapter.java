/*
 * Adapter that shows help topics, one title per row, from rows inflated from item_help. onRefresh
 * replaces its contents. A click anywhere on a row's container sends the clicked view's id, the
 * row position and the topic's content string to an optional listener. A highlighted position is
 * stored, but binding here never reads it.
 */
package com.dorvizo.paceanorder.ui.helpActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.HelpListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class HelpListAdapter extends RecyclerViewClick<HelpListAdapter
        .OrderListViewHolder> implements RecyclerContract
        .ShortSpecificationContract<List<HelpListBean>, HelpListBean> {

    private Context mContext;

    private List<HelpListBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;
    /**
     * Stored and returned only; onBindViewHolder in this adapter does not read it, so it has no
     * effect on how rows are drawn.
     */
    private int thisPosition;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public HelpListAdapter(Context context) {
        this.mContext = context;
        this.mOrderGoodListItems = new ArrayList<>();

    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener
                                                     onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int
            viewType) {
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate
                (R.layout.item_help, parent, false));
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int
            position) {
        holder.tv_docname.setText(mOrderGoodListItems.get(position).getTitle());
        // The listener sits on the whole row container, so v.getId() reports rl_centent. The
        // handler captures the bind-time position, and onRefresh's notifyDataSetChanged rebinds
        // rows with their current positions.
        holder.rl_centent.setOnClickListener(new

                   View.OnClickListener() {
                       @Override
                       public void onClick(View v) {
                           if (mOnItemViewDoClickListener != null) {
                               // Sends the topic's content as the third argument, which
                               // HelpActivity uses as a web address. If no listener is set, the
                               // click does nothing.
                               mOnItemViewDoClickListener.onItemViewClick(v
                                               .getId(), position,
                                       mOrderGoodListItems.get(position)
                                               .getContent());
                           }
                       }
                   });
    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<HelpListBean> orderGoodListItems) {
        // Copies the new entries into the adapter's own list and redraws every row. A null
        // argument would throw from addAll.
        this.mOrderGoodListItems.clear();
        this.mOrderGoodListItems.addAll(orderGoodListItems);
        notifyDataSetChanged();
    }

    @Override
    public HelpListBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }

    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {

        @BindView(R.id.tv_docname)
        TextView tv_docname;
        @BindView(R.id.rl_centent)
        RelativeLayout rl_centent;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }


    public interface OnItemViewDoClickListener {

        /**
         * The third parameter carries the topic's content string, not a numeric position.
         */
        void onItemViewClick(int doWhat, int groupPosition, String
                childPosition);
    }
}
