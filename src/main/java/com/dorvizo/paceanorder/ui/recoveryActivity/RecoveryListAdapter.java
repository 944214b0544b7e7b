/*
 * Holds the recovery beans behind the history list and renders each one as a row showing hospital,
 * recovery type and the two times. The activity feeds it through onRefresh, which replaces the
 * rows, or addList, which appends to them; both redraw every row. A tap on a row's container is
 * passed to the registered listener with the container's id, the position and the bean, and the
 * activity uses these to open the detail screen.
 */
package com.dorvizo.paceanorder.ui.recoveryActivity;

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
import com.dorvizo.paceanorder.network.domain.RecoveryListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class RecoveryListAdapter extends RecyclerViewClick<RecoveryListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<RecoveryListBean>, RecoveryListBean> {


    /**
     * Owned by the adapter and never replaced, only cleared and refilled, so the caller's list is
     * not kept.
     */
    private List<RecoveryListBean> mOrderGoodListItems;

    private Context mContext;

    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    private  int thisPosition;

    public int getthisPosition(){
        return this.thisPosition;
    }

    public void setThisPosition(int thisPosition){
        this.thisPosition=thisPosition;
    }


    public RecoveryListAdapter(Context context) {
        mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }
    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing false for attachToRoot lets the RecyclerView attach the row itself while the
        // parent still supplies layout params.
        return new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_recovery, parent,false));
    }

    @Override
    @SuppressLint("NewApi")
    public void onBindViewHolder(OrderListViewHolder holder, final int position) {
        // position indexes the backing list directly, so it must be below getItemCount.
        final RecoveryListBean item = mOrderGoodListItems.get(position);
        holder.tv_hosname.setText(String.format("医院：%s", item.getHospital_name()));
        holder.tv_typename.setText(String.format("康复类型：%s", item.getType()));
        holder.tv_starttime.setText(String.format("住院时间：%s", item.getStart_time()));
        holder.tv_endtime.setText(String.format("出院时间：%s", item.getEnd_time()));
        // Each bind sets a new listener that replaces the recycled holder's old one and captures
        // this bind's position and bean.
        holder.rl_centent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no listener registered the tap is ignored. v.getId() is the container's id,
                // which the activity's switch matches.
                if (null != mOnItemViewDoClickListener)
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, item);
            }
        });

    }



    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<RecoveryListBean> orderGoodListItems) {
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(orderGoodListItems);
        notifyDataSetChanged();
    }

    /**
     * Appends after the existing rows, so with ten rows from page 1, the first bean of page 2
     * lands at index 10.
     */
    public void addList(List<RecoveryListBean> orderGoodListItems) {
        mOrderGoodListItems.addAll(orderGoodListItems);
        notifyDataSetChanged();

    }
    @Override
    public RecoveryListBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }

    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {

        @BindView(R.id.tv_hosname)
        TextView tv_hosname;

        @BindView(R.id.tv_typename)
        TextView tv_typename;

        @BindView(R.id.tv_starttime)
        TextView tv_starttime;

        @BindView(R.id.tv_endtime)
        TextView tv_endtime;

        @BindView(R.id.rl_centent)
        RelativeLayout rl_centent;


        public OrderListViewHolder(View itemView) {
            super(itemView);
            // Fills the annotated fields from the inflated row so onBindViewHolder can use them.
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * doWhat is the clicked view's id and position is the row index. The third argument is
     * the row's bean.
     */
    public interface OnItemViewDoClickListener {

        void onItemViewClick(int doWhat, int position, RecoveryListBean record);
    }
}
