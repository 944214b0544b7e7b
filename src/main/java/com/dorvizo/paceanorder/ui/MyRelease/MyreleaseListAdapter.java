/*
 * Shows a private list of goods as rows and turns taps on a row's two buttons into one listener
 * call. onRefresh replaces the whole list and addList appends a page; both then call
 * notifyDataSetChanged, so every visible row is bound again. onBindViewHolder fills the texts and
 * the picture and gives both buttons the same handler. The handler passes the tapped view's id, so
 * the receiver tells 删除 from 编辑 by that id and not by any separate flag.
 */
package com.dorvizo.paceanorder.ui.MyRelease;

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
 * Rows of my published goods (MyreleaseActivity): picture, name, price and date, with 删除
 * (tv_delete) and 编辑 (tv_editex), each reported with the row's goods bean.
 */
public class MyreleaseListAdapter extends RecyclerViewClick<MyreleaseListAdapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<GoodsListBean>, GoodsListBean> {

    /**
     * Used both to inflate item_my_goods and as the Glide context for row pictures.
     */
    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 until the first onRefresh; callers' lists are copied in
     * with addAll and never kept themselves.
     */
    private List<GoodsListBean> mItems = new ArrayList<>();
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public MyreleaseListAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_my_goods, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // item and position are captured by the two click handlers below, so a tap reports the
        // goods this row was last bound to.
        final GoodsListBean item = mItems.get(position);
        holder.tv_name.setText(item.getName());
        // The price is shown after a yuan sign with no formatting, e.g. "12.5" becomes "¥12.5".
        holder.tv_price.setText("¥" + item.getPrice());
        holder.tv_time.setText(String.format("发布于%s", item.getCreate_time()));
        // goods_img holds the picture URLs joined by commas; the row shows the first one.
        Glide.with(mContext).load(item.getGoods_img().split(",")[0]).into(holder.iv_image);
        // Both buttons share the same body; only v.getId() differs between a delete tap and an
        // edit tap.
        holder.tv_delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checked at tap time, so taps before setOnItemViewDoClickListener are ignored and
                // a listener set later still takes effect for rows that are already bound.
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), item, position);
                }
            }
        });
        holder.tv_editex.setOnClickListener(new View.OnClickListener() {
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
        // Clearing and refilling keeps the same list object; an empty list leaves no rows.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /** Appends the next page. */
    public void addList(List<GoodsListBean> items) {
        // No check for repeats: goods that are already present are appended again and shown twice.
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public GoodsListBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return mItems.get(position);
    }

    /**
     * Looks up the six row views once per holder, so each rebind only sets their contents.
     */
    class ViewHolder extends RecyclerViewClick.ClickViewHolder {
        ImageView iv_image;
        TextView tv_name;
        TextView tv_price;
        TextView tv_time;
        TextView tv_delete;
        TextView tv_editex;

        ViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_price = itemView.findViewById(R.id.tv_price);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_delete = itemView.findViewById(R.id.tv_delete);
            tv_editex = itemView.findViewById(R.id.tv_editex);
        }
    }

    /**
     * Implemented by the screen that owns the list.
     */
    public interface OnItemViewDoClickListener {
        /**
         * doWhat is the tapped view's id (tv_delete or tv_editex), goods the row's goods,
         * position its position.
         */
        void onItemViewClick(int doWhat, GoodsListBean goods, int position);
    }
}
