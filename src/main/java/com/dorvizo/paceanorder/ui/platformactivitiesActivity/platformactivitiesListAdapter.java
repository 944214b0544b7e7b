/*
 * Holds ActivityListBean rows for a RecyclerView, inflating item_platform for each one and filling
 * in picture, title and date range. onRefresh replaces the whole list and addList appends to it;
 * both call notifyDataSetChanged, so every visible row rebinds. Each bind sets a fresh click
 * listener on rl_centent that passes the tapped view's id, the bound item and the item's id to the
 * listener from setOnItemViewDoClickListener. While no listener is set, taps are dropped.
 */
package com.dorvizo.paceanorder.ui.platformactivitiesActivity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.ActivityListBean;
import com.lorvorix.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * Rows of the platform activities (PlatformactivitiesActivity): picture, title and time span. A
 * tap on the row reports rl_centent with the activity.
 */
public class platformactivitiesListAdapter extends RecyclerViewClick<platformactivitiesListAdapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<ActivityListBean>, ActivityListBean> {

    private Context mContext;
    /**
     * The adapter's own list: addAll copies the caller's element references into it, so later
     * changes to the caller's list are not seen.
     */
    private List<ActivityListBean> mItems = new ArrayList<>();
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public platformactivitiesListAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself; parent only supplies
        // layout params.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_platform, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ActivityListBean item = mItems.get(position);
        // An activity without a picture shows no picture area.
        if (TextUtils.isEmpty(item.getImg())) {
            holder.iv_image.setVisibility(View.GONE);
        } else {
            // Both branches set visibility because holders are recycled, so a holder hidden for an
            // imageless row must be shown again here.
            holder.iv_image.setVisibility(View.VISIBLE);
            Glide.with(mContext).load(item.getImg()).into(holder.iv_image);
        }
        holder.tv_name.setText(item.getTitle());
        // Create and end times each go through TimeUtil.getdate and are joined with 至 between
        // them, giving "start 至 end".
        holder.tv_time.setText(String.format("%s 至 %s", TimeUtil.getdate(item.getCreate_time()), TimeUtil.getdate(item.getEnd_time())));
        // The listener captures item rather than position, so it reports the activity bound to
        // this holder at the time of the tap.
        holder.rl_centent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), item, item.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<ActivityListBean> items) {
        // Clearing first means an empty list empties the view; a null list would make addAll
        // throw.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /** Appends the next page. */
    public void addList(List<ActivityListBean> items) {
        // No clear here, so calling addList twice with the same page shows its rows twice.
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ActivityListBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return mItems.get(position);
    }

    /**
     * Resolves the four views once per inflated row, so binds do no lookups.
     */
    class ViewHolder extends RecyclerViewClick.ClickViewHolder {
        View rl_centent;
        ImageView iv_image;
        TextView tv_name;
        TextView tv_time;

        ViewHolder(View itemView) {
            super(itemView);
            rl_centent = itemView.findViewById(R.id.rl_centent);
            iv_image = itemView.findViewById(R.id.iv_image);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnItemViewDoClickListener {
        /**
         * doWhat is the tapped view's id, groupPosition the row's activity, childPosition its id.
         */
        void onItemViewClick(int doWhat, ActivityListBean groupPosition, String childPosition);
    }
}
