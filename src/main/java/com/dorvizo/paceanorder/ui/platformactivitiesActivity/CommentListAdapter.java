/*
 * Binds comment rows to item_comment, loading the avatar URL with Glide and showing the name, text
 * and date formatted by TimeUtil.getdate. onRefresh replaces the whole list, and there is no
 * append method, so each refresh must pass every comment that should show. No tap handling is set
 * up here.
 */
package com.dorvizo.paceanorder.ui.platformactivitiesActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.CommentListBean;
import com.lorvorix.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * The comments under a platform activity (PlatformactiviesDetailActivity): avatar, name, text and
 * date.
 */
public class CommentListAdapter extends RecyclerViewClick<CommentListAdapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<CommentListBean>, CommentListBean> {

    private Context mContext;
    /**
     * The adapter's own list; onRefresh copies items into it.
     */
    private List<CommentListBean> mItems = new ArrayList<>();

    public CommentListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        CommentListBean item = mItems.get(position);
        // Each bind starts a new Glide load, so a recycled holder shows the avatar of its current
        // row.
        Glide.with(mContext).load(item.getHead_img()).into(holder.iv_image);
        holder.tv_name.setText(item.getUsername());
        holder.tv_content.setText(item.getContent());
        holder.tv_time.setText(TimeUtil.getdate(item.getCreate_time()));
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<CommentListBean> items) {
        // Clear, then addAll: the list is replaced, not extended; items must not be null.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public CommentListBean getItem(int position) {
        // Positions outside the list throw IndexOutOfBoundsException.
        return mItems.get(position);
    }

    class ViewHolder extends RecyclerViewClick.ClickViewHolder {
        ImageView iv_image;
        TextView tv_name;
        TextView tv_content;
        TextView tv_time;

        ViewHolder(View itemView) {
            super(itemView);
            // The views are looked up once per holder, not on every bind.
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }
}
