/*
 * Lists treatment logs: onRefresh replaces the rows, addList appends more, and onBindViewHolder
 * fills each recycled holder with the title, text and the first picture, hiding the picture when
 * there is none. A tap on a row calls the listener from setOnItemViewDoClickListener with the
 * row's position and its bean.
 */
package com.dorvizo.paceanorder.ui.logmanagementActivity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.TreatmentLogListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * Rows of my treatment logs (LogManagementActivity): first picture, title and text. A tap on the
 * row reports rl_centent with the log.
 */
public class LogManagementListAdapter extends RecyclerViewClick<LogManagementListAdapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<TreatmentLogListBean>, TreatmentLogListBean> {

    private Context mContext;
    private List<TreatmentLogListBean> mItems = new ArrayList<>();
    /**
     * Null until set; taps are ignored while it is null.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public LogManagementListAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_log_list, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final TreatmentLogListBean item = mItems.get(position);
        holder.tv_name.setText(item.getTitle());
        holder.tv_content.setText(item.getContent());
        // img holds the picture URLs joined by commas and may be empty; the row shows the first one.
        if (TextUtils.isEmpty(item.getImg())) {
            // Visibility is set in both branches because a reused holder may have been hidden for
            // an earlier row.
            holder.iv_image.setVisibility(View.GONE);
        } else {
            holder.iv_image.setVisibility(View.VISIBLE);
            // For img "a.jpg,b.jpg" the split gives ["a.jpg", "b.jpg"] and only "a.jpg" is loaded;
            // without a comma the whole string is used.
            Glide.with(mContext).load(item.getImg().split(",")[0]).into(holder.iv_image);
        }
        // The listener is replaced on each bind so it reports this row's position and item, both
        // captured at bind time and renewed by the rebinding that notifyDataSetChanged triggers.
        holder.rl_centent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<TreatmentLogListBean> items) {
        // Use for the first page: it drops all rows before copying in the new ones; a null list
        // makes addAll throw.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /** Appends the next page. */
    public void addList(List<TreatmentLogListBean> items) {
        // Keeps the existing rows, so calling it after onRefresh with a later page grows the list;
        // calling it twice with the same page shows those logs twice.
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public TreatmentLogListBean getItem(int position) {
        return mItems.get(position);
    }

    class ViewHolder extends RecyclerViewClick.ClickViewHolder {
        View rl_centent;
        ImageView iv_image;
        TextView tv_name;
        TextView tv_content;

        ViewHolder(View itemView) {
            super(itemView);
            rl_centent = itemView.findViewById(R.id.rl_centent);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
        }
    }

    public interface OnItemViewDoClickListener {
        /**
         * doWhat is the tapped view's id, position the row's position, log the row's
         * log.
         */
        void onItemViewClick(int doWhat, int position, TreatmentLogListBean log);
    }
}
