/*
 * Binds message rows to item_product_message, showing title, text, a "maker  date" line and a lock
 * icon for the blocked state. onRefresh replaces the rows and addList appends a page. Tapping the
 * icon sends the opposite status for that row's manufacturer to the listener. It then rewrites the
 * status of every loaded row with the same manufacturer_id, so all their icons change without a
 * reload. With no listener set, a tap changes nothing.
 */
package com.dorvizo.paceanorder.ui.messageActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.MessageListBean;
import com.lorvorix.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * Rows of the product messages (MessageActivity): title, text, maker and date, with iv_message to
 * block or unblock the maker's messages.
 */
public class MessageListAdapter extends RecyclerViewClick<MessageListAdapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<MessageListBean>, MessageListBean> {

    private Context mContext;
    /**
     * Owned by the adapter; onRefresh and addList copy items into it, so the caller's list can
     * change later without touching the rows.
     */
    private List<MessageListBean> mItems = new ArrayList<>();
    /**
     * May stay null, in which case icon taps are ignored.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public MessageListAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_product_message, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final MessageListBean item = mItems.get(position);
        holder.tv_name.setText(item.getTitle());
        holder.tv_content.setText(item.getContent());
        // Two spaces sit between maker and date: maker "M" and formatted date "D" give "M  D".
        holder.tv_time.setText(String.format("%s  %s", item.getManufacturer_name(), TimeUtil.getdate(item.getCreate_time())));
        // status "1": this maker's messages are blocked.
        final boolean blocked = "1".equals(item.getStatus());
        // The muted-lock drawable marks a blocked maker, and the unmuted one marks an unblocked
        // maker.
        holder.iv_message.setImageResource(blocked ? android.R.drawable.ic_lock_silent_mode
                : android.R.drawable.ic_lock_silent_mode_off);
        // A new listener is set on each bind, capturing this row's item and blocked flag, so a
        // recycled holder always acts on the row it now shows.
        holder.iv_message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    // Asks for the other state; the screen does not reload, so the rows of this maker are
                    // switched here.
                    int status = blocked ? 0 : 1;
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), Integer.valueOf(item.getManufacturer_id()), status);
                    // Example: rows 0 and 2 come from manufacturer 7 with status "0". A tap on row
                    // 2 sends status 1, sets both rows to "1", and both show the blocked icon. The
                    // local change does not wait for any result from the listener.
                    for (MessageListBean m : mItems) {
                        if (item.getManufacturer_id().equals(m.getManufacturer_id())) {
                            m.setStatus(String.valueOf(status));
                        }
                    }
                    // A full refresh is needed because any number of rows, at any positions, may
                    // have changed.
                    notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<MessageListBean> items) {
        // Clearing first makes this a replace, not an append; items must not be null.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /** Appends the next page. */
    public void addList(List<MessageListBean> items) {
        // Nothing is deduplicated: a page passed twice shows twice.
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public MessageListBean getItem(int position) {
        // Positions outside 0 to getItemCount()-1 throw IndexOutOfBoundsException.
        return mItems.get(position);
    }

    class ViewHolder extends RecyclerViewClick.ClickViewHolder {
        TextView tv_name;
        ImageView iv_message;
        TextView tv_content;
        TextView tv_time;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
            iv_message = itemView.findViewById(R.id.iv_message);
            tv_content = itemView.findViewById(R.id.tv_content);
            tv_time = itemView.findViewById(R.id.tv_time);
        }
    }

    public interface OnItemViewDoClickListener {
        /**
         * doWhat is the tapped view's id (iv_message), groupPosition the manufacturer_id,
         * childPosition the wanted shield status: 1 block, 0 unblock.
         */
        void onItemViewClick(int doWhat, int groupPosition, int childPosition);
    }
}
