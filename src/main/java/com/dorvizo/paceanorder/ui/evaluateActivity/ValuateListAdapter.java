/*
 * Shows evaluation entries in a RecyclerView, one row per EstimateListBean with an avatar, a
 * company name and a product line name. onRefresh replaces the whole backing list and redraws it.
 * onBindViewHolder reads each row's bean by position and wires a tap on the row to the listener
 * set through setOnItemViewDoClickListener. The listener receives the tapped view's id and the
 * bean's order good id.
 */
package com.dorvizo.paceanorder.ui.evaluateActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.EstimateListBean;
import com.dorvizo.paceanorder.ui.messageActivity.ImagequanUpPickerAdapter;
import com.dorvizo.paceanorder.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class ValuateListAdapter extends RecyclerViewClick<ValuateListAdapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<EstimateListBean>, EstimateListBean> {
    private ImagequanUpPickerAdapter adapter;
    private Context mContext;
    /**
     * The adapter owns this list and never replaces it. onRefresh copies the caller's elements
     * into it, so later changes to the caller's list do not show until the next refresh.
     */
    private List<EstimateListBean> mOrderGoodListItems;
    /**
     * May be null, in which case row taps do nothing.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    public ValuateListAdapter(Context context) {
        mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        // attachToRoot is false because the RecyclerView adds the row itself, but the parent is
        // still passed so that the layout params from the XML are applied.
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_valuate, viewGroup, false));
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(final OrderListViewHolder orderListViewHolder, int i) {
        final EstimateListBean item = getItem(i);
        // Glide loads the avatar asynchronously into the recycled image view and replaces whatever
        // an earlier row left there.
        Glide.with(mContext).load(item.getHead_img()).into(orderListViewHolder.iv_useriamge);
        orderListViewHolder.tv_name.setText(item.getService_company());
        orderListViewHolder.tv_name2.setText(item.getProduct_line_name());
        // A new listener is set on every bind, so the captured item always belongs to the row's
        // current position.
        orderListViewHolder.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    // This adapter always passes 0 as the type argument.
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), Integer.valueOf(item.getOrder_good_id()), 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<EstimateListBean> orderGoodListItems) {
        // Clearing and then adding keeps the same list instance; a null argument throws
        // NullPointerException from addAll after the list has already been cleared.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(orderGoodListItems);
        notifyDataSetChanged();
    }

    @Override
    public EstimateListBean getItem(int i) {
        // The position must be between 0 and getItemCount() - 1, which the RecyclerView ensures
        // for the rows it binds.
        return mOrderGoodListItems.get(i);
    }

    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {

        @BindView(R.id.iv_useriamge)
        CircleImageView iv_useriamge;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_name2)
        TextView tv_name2;
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;
        public OrderListViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the row view through
            // ValuateListAdapter$OrderListViewHolder_ViewBinding.
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnItemViewDoClickListener {
        /**
         * vid is the clicked view's id, orderId is the entry's order good id, and type is an extra
         * code.
         */
        void onItemViewClick(int vid, int orderId, int type);
    }
}
