/*
 * Lists system messages in a RecyclerView page by page. onRefresh replaces the list and addList
 * appends a further page, and each bind fills title, content and formatted creation time from the
 * message at that position. The shared row layout's read-state label is hidden on every bind. A
 * tap on the row reports the view id and position to the optional listener, with 0 as the child
 * position.
 */
package com.dorvizo.paceanorder.ui.winningbidActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.MessageSystemListBean;
import com.lorvorix.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * Rows of the system messages tab (WinningBdMessageActivity): title, text and date. A tap on the
 * row reports rl_content with its position.
 */
public class WinningbidMessageListAdapter extends RecyclerViewClick<WinningbidMessageListAdapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<MessageSystemListBean>, MessageSystemListBean> {

    /**
     * Used only to obtain the LayoutInflater.
     */
    private Context mContext;
    /**
     * Starts empty, so getItemCount is 0 until onRefresh runs.
     */
    private List<MessageSystemListBean> mItems = new ArrayList<>();
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public WinningbidMessageListAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Shares item_message_row with the personal letters tab, which is why the holder still
        // looks up tv_type.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        MessageSystemListBean item = mItems.get(position);
        holder.tv_name.setText(item.getTitle());
        // This adapter never makes tv_type visible, so hiding it on every bind keeps recycled rows
        // consistent.
        holder.tv_type.setVisibility(View.GONE);
        holder.tv_content.setText(item.getContent());
        holder.tv_time.setText(TimeUtil.getdate(item.getCreate_time()));
        // Set again on each bind, so a recycled row reports the position it now shows.
        holder.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    // With no listener set the tap is ignored. doWhat is rl_content's id, because
                    // only that view carries this listener.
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
    public void onRefresh(List<MessageSystemListBean> items) {
        // Full replacement; an empty list empties the screen.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /** Appends the next page. */
    public void addList(List<MessageSystemListBean> items) {
        // Appends without clearing, so sending the first page here again would repeat its rows.
        mItems.addAll(items);
        // Redraws every row, although only new rows were added.
        notifyDataSetChanged();
    }

    @Override
    public MessageSystemListBean getItem(int position) {
        return mItems.get(position);
    }

    /**
     * Holds the row's five views, found once per inflated row.
     */
    class ViewHolder extends RecyclerViewClick.ClickViewHolder {
        View rl_content;
        TextView tv_name;
        TextView tv_type;
        TextView tv_content;
        TextView tv_time;

        ViewHolder(View itemView) {
            super(itemView);
            rl_content = itemView.findViewById(R.id.rl_content);
            tv_name = itemView.findViewById(R.id.tv_name);
            tv_type = itemView.findViewById(R.id.tv_type);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnItemViewDoClickListener {
        /**
         * doWhat is the tapped view's id, groupPosition the row's position; childPosition is always 0.
         */
        void onItemViewClick(int doWhat, int groupPosition, int childPosition);
    }
}
