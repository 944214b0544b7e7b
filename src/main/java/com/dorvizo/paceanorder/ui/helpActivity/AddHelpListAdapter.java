/*
 * Lists the user's earlier feedback entries, each row with its text, a formatted creation time and
 * a reply line when one exists, and reports row taps to one optional listener. The hosting screen
 * replaces the contents through onRefresh and can read an entry back by position with getItem.
 * Rows are recycled, so each bind sets the reply line's visibility for both cases rather than only
 * hiding it.
 */
package com.dorvizo.paceanorder.ui.helpActivity;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.FeedbackListBean;
import com.lorvorix.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * Rows of my earlier feedback (AddHelpListActivity): text, date and the platform's reply.
 */
public class AddHelpListAdapter extends RecyclerViewClick<AddHelpListAdapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<FeedbackListBean>, FeedbackListBean> {

    private Context mContext;
    /**
     * Filled only through onRefresh, which copies the entries; the caller's list is not kept.
     */
    private List<FeedbackListBean> mItems = new ArrayList<>();
    /**
     * May stay null; row taps are then ignored.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public AddHelpListAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_feedback, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final FeedbackListBean item = mItems.get(position);
        holder.tv_content.setText(item.getContent());
        // create_time goes through TimeUtil.getdate for display; the raw value is never shown.
        holder.tv_time.setText(TimeUtil.getdate(item.getCreate_time()));
        // The platform's reply is shown once there is one.
        holder.tv_reply.setVisibility(TextUtils.isEmpty(item.getReply()) ? View.GONE : View.VISIBLE);
        // The text is set even while the line is hidden; with a null reply it would read the
        // prefix followed by "null", but GONE keeps it off screen.
        holder.tv_reply.setText(String.format("回复：%s", item.getReply()));
        // The click is bound to rl_centent, so doWhat is that view's id; position is captured here
        // and stays current because onRefresh rebinds every row.
        holder.rl_centent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    // Passes 0 as the third argument every time, since the list has no inner
                    // items.
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, 0);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<FeedbackListBean> items) {
        // Replaces the whole list; a null argument throws NullPointerException from addAll after
        // the old entries are already cleared.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public FeedbackListBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the current list.
        return mItems.get(position);
    }

    class ViewHolder extends RecyclerViewClick.ClickViewHolder {
        View rl_centent;
        TextView tv_content;
        TextView tv_time;
        TextView tv_reply;

        ViewHolder(View itemView) {
            super(itemView);
            // Views are found once per holder, so recycled rows are rebound without another
            // search.
            rl_centent = itemView.findViewById(R.id.rl_centent);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
            tv_reply = itemView.findViewById(R.id.tv_reply);
        }
    }

    public interface OnItemViewDoClickListener {
        /**
         * doWhat is the tapped view's id, groupPosition the row's position; childPosition is always 0.
         */
        void onItemViewClick(int doWhat, int groupPosition, int childPosition);
    }
}
