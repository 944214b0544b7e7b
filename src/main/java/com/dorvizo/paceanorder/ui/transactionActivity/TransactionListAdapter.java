/*
 * Feeds the marketplace grid from one list of goods beans. onRefresh replaces the list and addList
 * extends it, and each is followed by a full redraw. onBindViewHolder fills a cell from its bean
 * and hangs a click handler on rl_content that passes the tapped view's id, the bean and the
 * position to the listener. getItemCount and getItem read the same list, so a valid position runs
 * from 0 to its size minus one.
 */
package com.dorvizo.paceanorder.ui.transactionActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.GoodsListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * Grid cells of the marketplace (TransactionActivity): first picture, name and price. A tap on the
 * cell reports rl_content with the goods bean.
 */
public class TransactionListAdapter extends RecyclerViewClick<TransactionListAdapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<GoodsListBean>, GoodsListBean> {

    private Context mContext;
    /**
     * Owned by the adapter: onRefresh and addList copy the caller's elements into it, so later
     * changes to the caller's own list do not show until the next onRefresh or addList.
     */
    private List<GoodsListBean> mItems = new ArrayList<>();
    /**
     * May stay null. The handler checks it at tap time, so a listener set after the cells were
     * bound still receives their taps.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public TransactionListAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_transaction_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // item and position are final and captured by the click handler, so a tap reports the
        // values from the cell's most recent bind.
        final GoodsListBean item = mItems.get(position);
        holder.tv_name.setText(item.getName());
        // The price string is shown as received after the ¥ sign, with no number formatting.
        holder.tv_price.setText("¥" + item.getPrice());
        // goods_img holds the picture URLs joined by commas; the cell shows the first one.
        Glide.with(mContext).load(item.getGoods_img().split(",")[0]).into(holder.iv_image);
        // Only rl_content carries the click; the picture and texts inside it report through it.
        holder.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), item, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<GoodsListBean> items) {
        mItems.clear();
        mItems.addAll(items);
        // Redraws every cell, with no per-item change events.
        notifyDataSetChanged();
    }

    /** Appends the next page. */
    public void addList(List<GoodsListBean> items) {
        // Appends without removing anything, so passing a page that is already shown again
        // duplicates its rows.
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public GoodsListBean getItem(int position) {
        // Out-of-range positions throw IndexOutOfBoundsException from the ArrayList.
        return mItems.get(position);
    }

    class ViewHolder extends RecyclerViewClick.ClickViewHolder {
        View rl_content;
        ImageView iv_image;
        TextView tv_name;
        TextView tv_price;

        ViewHolder(View itemView) {
            super(itemView);
            // Each view is looked up once per holder and reused whenever the holder is bound to
            // another position.
            rl_content = itemView.findViewById(R.id.rl_content);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
        }
    }

    public interface OnItemViewDoClickListener {
        /**
         * doWhat is the tapped view's id, goods the row's goods, position its position.
         */
        void onItemViewClick(int doWhat, GoodsListBean goods, int position);
    }
}
