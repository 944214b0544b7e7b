/*
 * Adapter that shows a list of tool packages, one name per row, and highlights one row by its
 * position. Callers fill it through onRefresh. The rows report name clicks to an optional listener
 * along with the row position and the item id. Row views are inflated from item_health and bound
 * through the holder's ButterKnife binding.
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
import com.dorvizo.paceanorder.network.domain.ToolPackageListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class healthListAdapter extends RecyclerViewClick<healthListAdapter
        .OrderListViewHolder> implements RecyclerContract
        .ShortSpecificationContract<List<ToolPackageListBean>, ToolPackageListBean> {

    private Context mContext;

    private List<ToolPackageListBean> mOrderGoodListItems;
    private OnItemViewDoClickListener mOnItemViewDoClickListener;
    /**
     * Index of the highlighted row. It defaults to 0, so row 0 is highlighted until
     * setThisPosition is called. Changing it does not notify the view, so rows already on screen
     * keep their old background until they are rebound.
     */
    private int thisPosition;

    public int getthisPosition() {
        return thisPosition;
    }

    public void setThisPosition(int thisPosition) {
        this.thisPosition = thisPosition;
    }

    public healthListAdapter(Context context) {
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
                (R.layout.item_health, parent, false));
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(OrderListViewHolder holder, final int
            position) {
        // Only the row whose position equals thisPosition gets the cl_ffffff background; every
        // other row gets cl_f5f5f5. Both branches set a color because holders are recycled and
        // could otherwise keep a highlight from an earlier row.
        if (position == getthisPosition()) {
            holder.rl_centent.setBackgroundColor(mContext.getResources()
                    .getColor(R.color.cl_ffffff));
        } else {
            holder.rl_centent.setBackgroundColor(mContext.getResources()
                    .getColor(R.color.cl_f5f5f5));
        }
        holder.tv_docname.setText(mOrderGoodListItems.get(position).getName());

        // Only the name text is clickable here, not the whole row container. The handler uses the
        // position captured at bind time. onRefresh calls notifyDataSetChanged, which makes the
        // rows rebind with current positions.
        holder.tv_docname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    // Passes the clicked view's id as doWhat and the item's id string as the third
                    // argument. If no listener is set, the click does nothing.
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(),
                            position, mOrderGoodListItems.get(position).getId
                                    ());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<ToolPackageListBean> orderGoodListItems) {
        // Copies the entries into the adapter's own list, so later changes to the caller's list do
        // not show here. A null argument would throw from addAll. An empty list simply leaves no
        // rows.
        this.mOrderGoodListItems.clear();
        this.mOrderGoodListItems.addAll(orderGoodListItems);
        notifyDataSetChanged();
    }

    @Override
    public ToolPackageListBean getItem(int position) {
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


    /**
     * Callback for row clicks. Its third parameter carries a String, which this adapter fills with
     * the item id.
     */
    public interface OnItemViewDoClickListener {

        void onItemViewClick(int doWhat, int groupPosition, String
                childPosition);
    }
}
