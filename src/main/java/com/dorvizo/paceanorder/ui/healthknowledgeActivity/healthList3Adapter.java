/*
 * Feeds the left package list: it keeps its own copy of the beans, paints the row at thisPosition
 * with cl_ffffff and every other row with cl_f5f5f5, and reports a tap on a row's name to the
 * registered listener with the row index and the bean's id. onRefresh swaps in a whole new list.
 * The selection lives only in thisPosition, which the owner sets and follows with
 * notifyDataSetChanged.
 */
package com.dorvizo.paceanorder.ui.healthknowledgeActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.ConsumablesPackageListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class healthList3Adapter extends RecyclerViewClick<healthList3Adapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<ConsumablesPackageListBean>, ConsumablesPackageListBean> {

    private List<ConsumablesPackageListBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;
    private Context mContext;
    /**
     * Selected row index; as an int field it starts at 0, so the first row is highlighted until
     * set.
     */
    private int thisPosition;

    public int getthisPosition() {
        return this.thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public healthList3Adapter(Context context) {
        this.mContext = context;
        // The adapter owns this list, and onRefresh copies into it instead of keeping the caller's
        // list.
        this.mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing the parent with attachToRoot false gives the row its layout params while leaving
        // RecyclerView to attach it.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_health, parent, false);
        return new OrderListViewHolder(view);
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        // Both branches set a color because a recycled holder still carries the background from
        // its last row.
        if (position == getthisPosition()) {
            holder.rl_centent.setBackgroundColor(mContext.getResources().getColor(R.color.cl_ffffff));
        } else {
            holder.rl_centent.setBackgroundColor(mContext.getResources().getColor(R.color.cl_f5f5f5));
        }
        holder.tv_docname.setText(mOrderGoodListItems.get(position).getName());


        // Each bind installs a fresh listener capturing position; e.g. the row bound at 3 reports
        // groupPosition 3 and item 3's id.
        holder.tv_docname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // v.getId() is R.id.tv_docname, the id the activity's switch matches on; without a
                // listener the tap is ignored.
                if (mOnItemViewDoClickListener != null)
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, mOrderGoodListItems.get(position).getId());

            }
        });

    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<ConsumablesPackageListBean> orderGoodListItems) {
        // Clearing before addAll lets a shorter list replace a longer one.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(orderGoodListItems);
        notifyDataSetChanged();
    }

    @Override
    public ConsumablesPackageListBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }

    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        @BindView(R.id.tv_docname)
        TextView tv_docname;
        @BindView(R.id.rl_centent)
        LinearLayout rl_centent;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    // 自定义点击interface
    public interface OnItemViewDoClickListener {
        /**
         * doWhat is the clicked view's id and childPosition carries the bean's id, not an index.
         */
        void onItemViewClick(int doWhat, int groupPosition, String childPosition);
    }


}
