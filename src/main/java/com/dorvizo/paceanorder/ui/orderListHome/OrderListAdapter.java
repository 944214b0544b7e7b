/*
 * Shows rows of OrderListNewBean held in an internal list, which onRefresh replaces and addList
 * appends to. Binding picks one of two layouts by the bean's type. Type "1" shows patient name, id
 * and operation time with ll_right visible; any other type shows service companies, brand and
 * product line with tv_time2 visible. Taps on the action label or the row body become
 * onItemViewClick calls that carry the tapped view id, the order id parsed as an int, and a code
 * derived from the label.
 */
package com.dorvizo.paceanorder.ui.orderListHome;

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
import com.dorvizo.paceanorder.network.domain.OrderListNewBean;
import com.lorvorix.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class OrderListAdapter extends RecyclerViewClick<OrderListAdapter.OrderListViewHolder> implements RecyclerContract.ShortSpecificationContract<List<OrderListNewBean>,OrderListNewBean> {
    /**
     * Optional; while it is null, taps on tv_ping and rl_content do nothing.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;
    private Context mContext;
    /**
     * onRefresh and addList copy elements into this list, so the caller's list object is not kept.
     */
    private List<OrderListNewBean> mOrderGoodListItems;

    public OrderListAdapter(Context context) {
        mContext = context;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with mContext rather than the parent's context; the parent is passed only for
        // layout params, and the view is not attached.
        OrderListViewHolder holder = new OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_orderlist, parent, false));
        return holder;
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {
        // position must lie within the current list size, since getItem indexes the list directly.
        final OrderListNewBean itemwBean = getItem(position);


        // getType must be non-null, because equals is called on it; any value other than "1",
        // including "01", takes the else branch.
        if (itemwBean.getType().equals("1")) {
            holder.ll_right.setVisibility(View.VISIBLE);
            holder.tv_time2.setVisibility(View.GONE);
            holder.tv_name.setText(String.format("病人姓名：%s", itemwBean.getPatient_name()));
            holder.tv_id.setText(String.format("ID：%s", itemwBean.getPatient_id_num()));
            holder.tv_time.setText(String.format("手术时间：%s", TimeUtil.getdate(itemwBean.getOperation_time())));


        } else {
            holder.ll_right.setVisibility(View.GONE);
            holder.tv_time2.setVisibility(View.VISIBLE);


            // Joins company names and drops the trailing comma: ["A","B"] builds "A,B," and shows
            // "A,B". With a null or empty list, tv_name is blank.
            if (itemwBean.getService_company() != null && itemwBean.getService_company().size() > 0) {
                String str = "";
                for (int i = 0; i < itemwBean.getService_company().size(); i++) {
                    str += itemwBean.getService_company().get(i).getService_company() + ',';
                }
                holder.tv_name.setText(String.format("服务商：%s", str.substring(0, str.length() - 1)));
            } else {
                holder.tv_name.setText("");
            }

            holder.tv_id.setText(String.format("品牌：%s", itemwBean.getBrand_name()));
            holder.tv_time.setText(String.format("产品线：%s", itemwBean.getProduct_line_name()));


            // This branch formats create_time, while the type "1" branch formats operation_time
            // under the same label text.
            holder.tv_time2.setText(String.format("手术时间：%s", TimeUtil.getdate(itemwBean.getCreate_time())));
        }

        holder.tv_goods_label4.setText(String.format("床号：%s", itemwBean.getPatient_bed_num()));
        // The phone number is shown only when it is exactly 11 characters long. Otherwise the
        // label shows no number.
        if (!TextUtils.isEmpty(itemwBean.getPatient_telephone()) && itemwBean.getPatient_telephone().length() == 11) {
            holder.tv_goods_label5.setText(String.format("电话：%s", itemwBean.getPatient_telephone()));
        } else {
            holder.tv_goods_label5.setText("电话：");
        }
        // The same comma join as above, written to tv_goods_label6 for both row types; with no
        // companies, the label shows only its prefix.
        if (itemwBean.getService_company() != null && itemwBean.getService_company().size() > 0) {
            String str = "";
            for (int i = 0; i < itemwBean.getService_company().size(); i++) {
                str += itemwBean.getService_company().get(i).getService_company() + ',';
            }
            holder.tv_goods_label6.setText(String.format("服务商：%s", str.substring(0, str.length() - 1)));
        } else {
            holder.tv_goods_label6.setText("服务商：");
        }

        holder.tv_yes.setText(String.format("%s",itemwBean.getStatus_name()));

        // Only the first row shows view_xian2. The else branch hides it again, because holders are
        // reused for other rows.
        if (position == 0) {
            holder.view_xian2.setVisibility(View.VISIBLE);
        } else {
            holder.view_xian2.setVisibility(View.GONE);
        }
        // Made visible before the check, so a holder left INVISIBLE by an earlier row shows its
        // label again.
        holder.tv_ping.setVisibility(View.VISIBLE);

        // Only the first button's name is used. INVISIBLE hides the label but keeps its space in
        // the layout.
        if (itemwBean.getButton() != null && itemwBean.getButton().size() > 0) {
            holder.tv_ping.setText(itemwBean.getButton().get(0).getName());
        } else {

            holder.tv_ping.setVisibility(View.INVISIBLE);
        }

        // The label text is read at tap time and compared with two fixed strings: the first sends
        // code 0, the second code 1, and any other text sends nothing. Integer.valueOf throws
        // NumberFormatException if the id is not a decimal integer.
        holder.tv_ping.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    if (holder.tv_ping.getText().toString().equals("取消"))
                        mOnItemViewDoClickListener.onItemViewClick(v.getId(), Integer.valueOf(itemwBean.getId()),0);
                    else if (holder.tv_ping.getText().toString().equals("评价"))
                        mOnItemViewDoClickListener.onItemViewClick(v.getId(), Integer.valueOf(itemwBean.getId()),1);

                }
            }
        });
        // The row body always sends code 0; the receiver tells it apart from the label by the view
        // id in the first argument.
        holder.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null)
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), Integer.valueOf(itemwBean.getId()),0);

            }
        });
    }

    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    @Override
    public void onRefresh(List<OrderListNewBean> orderGoodListItems) {
        // Clears before adding, so the list holds exactly the new page; an empty argument leaves
        // no rows.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(orderGoodListItems);
        notifyDataSetChanged();
    }

    public void addList(List<OrderListNewBean> orderGoodListItems) {

        // Appends without checking for duplicates; notifyDataSetChanged rebinds every row, not
        // only the new ones.
        mOrderGoodListItems.addAll(orderGoodListItems);
        notifyDataSetChanged();
    }

    @Override
    public OrderListNewBean getItem(int position) {
        return mOrderGoodListItems.get(position);
    }

    /**
     * Its fields are filled by ButterKnife.bind through the generated
     * OrderListViewHolder_ViewBinding class, which needs them to be non-private.
     */
    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {
        @BindView(R.id.rl_content)
        RelativeLayout rl_content;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_bingnum)
        TextView tv_id;
        @BindView(R.id.tv_time)
        TextView tv_time;
        @BindView(R.id.tv_ping)
        TextView tv_ping;
        @BindView(R.id.tv_goods_label4)
        TextView tv_goods_label4;
        @BindView(R.id.tv_goods_label5)
        TextView tv_goods_label5;
        @BindView(R.id.tv_goods_label6)
        TextView tv_goods_label6;
        @BindView(R.id.tv_yes)
        TextView tv_yes;
        @BindView(R.id.tv_time2)
        TextView tv_time2;
        @BindView(R.id.view_xian2)
        View view_xian2;
        @BindView(R.id.ll_right)
        LinearLayout ll_right;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * doWhat carries the tapped view id, groupPosition the order id, and childPosition 0 or 1 from
     * the label check.
     */
    public interface OnItemViewDoClickListener {
        void onItemViewClick(int doWhat, int groupPosition, int childPosition);
    }
}
