/*
 * Shows the goods lines of one order in a RecyclerView, one row per OrderDetailListBean, with an
 * optional header taken from the order response. The caller sets the header with getTitle and the
 * rows with onRefresh, which replaces the list and redraws it. onBindViewHolder then fills each
 * reused row from both sources. Each row shows up to three action buttons labelled from the bean's
 * button list. A tap on any of them reaches OnItemViewDoClickListener with the view id, the bean
 * id and the label text.
 */
package com.dorvizo.paceanorder.ui.orderdetailsActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.OrderDetailListBean;
import com.dorvizo.paceanorder.network.response.OrderDetailResponse;
import com.dorvizo.paceanorder.ui.messageActivity.ImagequanUpPickerAdapter;
import com.lorvorix.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * The contract supplies the refresh and item-lookup entry points. RecyclerViewClick supplies the
 * clickable view holder base.
 */
public class OrderDetailsListAdapter extends RecyclerViewClick<OrderDetailsListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<OrderDetailListBean>, OrderDetailListBean> {
    /**
     * The adapter owns this list. onRefresh copies entries into it, so the caller's list can
     * change without affecting the rows until the next refresh.
     */
    private List<OrderDetailListBean> mOrderGoodListItems;
    private Context mContext;
    private ImagequanUpPickerAdapter adapter;
    /**
     * While this is null, button taps do nothing.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;//接受“点击接口”参数
    /**
     * This stays null until getTitle is called. While it is null, the header texts of a reused row
     * keep whatever they showed before.
     */
    private OrderDetailResponse orderDetailResponse;

    /**
     * Starting with an empty list makes getItemCount zero before the first onRefresh.
     */
    public OrderDetailsListAdapter(Context context) {
        this.mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }

    /**
     * The click handlers read this field when the tap happens, so rows that are already bound pick
     * up a listener set later.
     */
    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = onItemViewDoClickListener;
    }


    /**
     * The row is inflated with attachToRoot false, because the RecyclerView attaches it itself.
     */
    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        //加载具体view
        final OrderListViewHolder vHolder = new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_orderdetail, viewGroup, false));
        return vHolder;
    }

    /**
     * Holders are reused, so every visibility that a branch sets here must also be set in the
     * other branch. Otherwise a row would keep state from an earlier item.
     */
    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(final OrderListViewHolder holder, final int position) {
        //绑定数据
        final OrderDetailListBean orderDetailListBean = mOrderGoodListItems.get(position);
        // Writing the constant first keeps a null type from throwing. Any type other than "1", or
        // a missing response, hides the header.
        if (orderDetailResponse != null && "1".equals(orderDetailResponse.getType())) {//手术
            holder.ll_name.setVisibility(View.VISIBLE);//头部显示
        } else {
            holder.ll_name.setVisibility(View.GONE);//头部隐藏
        }
        // The header texts are filled even when the header is hidden, because they depend only on
        // the response being present.
        if (orderDetailResponse != null) {
            holder.tv_name2.setText(orderDetailResponse.getOrdersn());
            holder.tv_patname.setText(String.format("病人姓名:   %s", orderDetailResponse.getPatient_name()));
            holder.tv_patid.setText(String.format("ID:   %s", orderDetailResponse.getPatient_id_num()));
            holder.tv_time.setText(String.format("手术时间:    %s", TimeUtil.getdate(orderDetailResponse.getOperation_time())));
        }
        holder.tv_server.setText(String.format("服务商:    %s",orderDetailListBean.getService_company()));
        holder.tv_pinpai.setText(String.format("品牌:    %s",orderDetailListBean.getBrand_name()));
        holder.tv_shopline.setText(String.format("产品线:    %s",orderDetailListBean.getProduct_line_name())  );
        // An empty or null package name still rewrites the label, leaving the prefix with nothing
        // after it.
        if (!TextUtils.isEmpty(orderDetailListBean.getConsumables_package_name())) {
            holder.tv_haocai.setVisibility(View.VISIBLE);
            holder.tv_haocai.setText(String.format("耗材:    %s",orderDetailListBean.getConsumables_package_name()));
        }else {
            holder.tv_haocai.setText(String.format("耗材:    %s",""));
        }
        if (!TextUtils.isEmpty(orderDetailListBean.getTool_package_name())) {
            holder.tv_gongju.setVisibility(View.VISIBLE);
            holder.tv_gongju.setText(String.format("工具:    %s",orderDetailListBean.getTool_package_name()));
        }else {
            holder.tv_gongju.setText(String.format("工具:    %s",""));
        }
        holder.tv_num.setText(String.format("数量:  %s",orderDetailListBean.getNum()));

        // The button count picks how many slots show, in order. For example, a list of two shows
        // rl_wancheng and rl_quxiao, labels tv_right1 and tv_right2 from entries 0 and 1, and
        // hides rl_logistics. A null list hides all three.
        if (orderDetailListBean.getButton() != null) {
            if (orderDetailListBean.getButton().size() == 0) {
                holder.rl_wancheng.setVisibility(View.GONE);
                holder.rl_quxiao.setVisibility(View.GONE);
                holder.rl_logistics.setVisibility(View.GONE);
            }else if (orderDetailListBean.getButton().size() == 1) {
                holder.rl_wancheng.setVisibility(View.VISIBLE);
                holder.rl_quxiao.setVisibility(View.GONE);
                holder.rl_logistics.setVisibility(View.GONE);
                holder.tv_right1.setText(orderDetailListBean.getButton().get(0).getName());
            }else if (orderDetailListBean.getButton().size() == 2) {
                holder.rl_wancheng.setVisibility(View.VISIBLE);
                holder.rl_quxiao.setVisibility(View.VISIBLE);
                holder.rl_logistics.setVisibility(View.GONE);
                holder.tv_right1.setText(orderDetailListBean.getButton().get(0).getName());
                holder.tv_right2.setText(orderDetailListBean.getButton().get(1).getName());
            }else if (orderDetailListBean.getButton().size() == 3) {
                holder.rl_wancheng.setVisibility(View.VISIBLE);
                holder.rl_quxiao.setVisibility(View.VISIBLE);
                holder.rl_logistics.setVisibility(View.VISIBLE);

                holder.tv_right1.setText(orderDetailListBean.getButton().get(0).getName());
                holder.tv_right2.setText(orderDetailListBean.getButton().get(1).getName());
                holder.tv_right3.setText(orderDetailListBean.getButton().get(2).getName());
            }
        }else {
            holder.rl_wancheng.setVisibility(View.GONE);
            holder.rl_quxiao.setVisibility(View.GONE);
            holder.rl_logistics.setVisibility(View.GONE);
        }

        // The listeners are replaced on every bind. Each one captures this position's bean, so a
        // tap reports the id of the item currently shown. The label is read at tap time.
        holder.tv_right1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    //回调点击事件
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), orderDetailListBean.getId(), holder.tv_right1.getText().toString());
                }
            }
        });
        holder.tv_right2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    //回调点击事件
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), orderDetailListBean.getId(), holder.tv_right2.getText().toString());
                }
            }
        });
        holder.tv_right3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    //回调点击事件
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), orderDetailListBean.getId(), holder.tv_right3.getText().toString());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count comes only from the goods list; the header lives inside each row, not as a
        // separate item.
        return mOrderGoodListItems.size();
    }

    /**
     * The old rows are cleared before the new ones are added, so passing the list the adapter
     * already holds would leave it empty.
     */
    @Override
    public void onRefresh(List<OrderDetailListBean> orderGoodListItems) {
        //刷新列表数据
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(orderGoodListItems);
        // This rebinds every row, which also applies a response stored earlier by getTitle.
        notifyDataSetChanged();
    }

    /**
     * This only stores the response and does not notify. It shows on screen at the next bind, for
     * example after onRefresh.
     */
    public void getTitle(OrderDetailResponse orderDetailResponses) {
        this.orderDetailResponse = orderDetailResponses;
    }

    @Override
    public OrderDetailListBean getItem(int position) {
        // A position outside 0..size-1 throws IndexOutOfBoundsException from the list.
        return mOrderGoodListItems.get(position);
    }

    //ViewHolder
    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {

        @BindView(R.id.tv_name2)
        TextView tv_name2;
        @BindView(R.id.tv_patname)
        TextView tv_patname;
        @BindView(R.id.tv_patid)
        TextView tv_patid;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_server)
        TextView tv_server;
        @BindView(R.id.tv_pinpai)
        TextView tv_pinpai;
        @BindView(R.id.tv_shopline)
        TextView tv_shopline;
        @BindView(R.id.tv_haocai)
        TextView tv_haocai;
        @BindView(R.id.tv_num)
        TextView tv_num;
        @BindView(R.id.rl_wancheng)
        RelativeLayout rl_wancheng;
        @BindView(R.id.tv_right1)
        TextView tv_right1;
        @BindView(R.id.rl_quxiao)
        RelativeLayout rl_quxiao;
        @BindView(R.id.tv_right2)
        TextView tv_right2;
        @BindView(R.id.rl_logistics)
        RelativeLayout rl_logistics;
        @BindView(R.id.tv_right3)
        TextView tv_right3;
        @BindView(R.id.tv_gongju)
        TextView tv_gongju;
        @BindView(R.id.ll_name)
        LinearLayout ll_name;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            // This fills the @BindView fields through the binder class. It must run here, before
            // onBindViewHolder reads those fields.
            ButterKnife.bind(this, itemView);
        }
    }

    //定义“点击接口
    public interface OnItemViewDoClickListener {
        /**
         * The viewId is the id of tv_right1, tv_right2 or tv_right3, so a listener can tell which
         * slot was tapped.
         */
        void onItemViewClick(int viewId, String itemId, String name);//viewId为被点击控件的id，itemId为条目id，name为按钮文字
    }
}
