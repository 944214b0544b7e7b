/*
 * RecyclerView adapter that keeps its own copy of a GoodsListBean list and shows one item_bank row
 * per entry. onRefresh replaces the copy and redraws every row. A tap on a row's rl_titile is
 * forwarded to the registered listener with the clicked view's id, the row position and a fixed 1.
 * Row views are bound by ButterKnife in the holder constructor.
 */
package com.dorvizo.paceanorder.ui.bankActivity;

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
import com.dorvizo.paceanorder.network.domain.GoodsListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class BankAdapter extends RecyclerViewClick<BankAdapter.OrderGoodsViewHolder> implements RecyclerContract.ShortSpecificationContract<List<GoodsListBean>, GoodsListBean> {

    private Context mContext;
    private List<GoodsListBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public BankAdapter(Context context) {
        mContext = context;
        // Starts empty, so getItemCount is 0 and nothing is drawn until onRefresh supplies data.
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderGoodsViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new OrderGoodsViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_bank, parent, false));
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(OrderGoodsViewHolder holder, final int position) {
        getItem(position);
        // Each bind installs a fresh listener, replacing the one from a recycled holder's earlier
        // row, so the position reported is the one from this bind.
        holder.rl_titile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before setOnItemViewDoClickListener is called are dropped rather than
                // failing.
                if (mOnItemViewDoClickListener != null)
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, 1);
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<GoodsListBean> orderGoodListItems) {
        // Clears and then copies, so the caller keeps ownership of the list it passed in.
        this.mOrderGoodListItems.clear();
        this.mOrderGoodListItems.addAll(orderGoodListItems);
        // Redraws every row, since no finer-grained change is tracked.
        this.notifyDataSetChanged();
    }

    @Override
    public GoodsListBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }

    class OrderGoodsViewHolder extends ClickViewHolder {


        @BindView(R.id.tv_yue)
        TextView tv_yue;

        @BindView(R.id.rl_titile)
        RelativeLayout rl_titile;

        public OrderGoodsViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * From this adapter, doWhat receives the clicked view id, groupPosition the row position, and
     * childPosition is always 1.
     */
    public interface OnItemViewDoClickListener {
        void onItemViewClick(int doWhat, int groupPosition, int childPosition);
    }
}
