/*
 * Lists personal letters in a RecyclerView page by page. onRefresh replaces the list for the first
 * page or a reload, and addList appends later pages. Each bind fills a row from the letter at that
 * position: its title, a read-state label with colour, its content and its formatted creation
 * time. A tap on the row hands the listener the view id, the letter object itself and the row
 * position, so the receiver needs no second lookup.
 */
package com.dorvizo.paceanorder.ui.winningbidActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.PersonalLetterListBean;
import com.lorvorix.utillib.utils.TimeUtil;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * Rows of the personal letters tab (WinningBdMessageActivity): title, read state, text and date. A
 * tap on the row reports rl_content with the letter.
 */
public class WinningbidMessageList2Adapter extends RecyclerViewClick<WinningbidMessageList2Adapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<PersonalLetterListBean>, PersonalLetterListBean> {

    /**
     * Used only to obtain the LayoutInflater.
     */
    private Context mContext;
    /**
     * Starts empty, so the list shows no rows before the first onRefresh.
     */
    private List<PersonalLetterListBean> mItems = new ArrayList<>();
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public WinningbidMessageList2Adapter(Context context) {
        mContext = context;
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Same row layout as the system messages tab. Here tv_type shows the read state; that
        // adapter hides it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_message_row, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Final so the click listener below can capture the letter bound to this row.
        final PersonalLetterListBean item = mItems.get(position);
        holder.tv_name.setText(item.getTitle());
        // status "0" is unread (red), anything else read, as on the detail screen.
        boolean unread = "0".equals(item.getStatus());
        holder.tv_type.setText(unread ? "未读" : "已读");
        holder.tv_type.setTextColor(unread ? 0xffe8382f : 0xff999999);
        holder.tv_content.setText(item.getContent());
        holder.tv_time.setText(TimeUtil.getdate(item.getCreate_time()));
        // Set again on each bind, so a recycled row reports its current letter and position.
        holder.rl_content.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    // Follows the interface's parameter order: the letter goes in the
                    // groupPosition slot and the row position in childPosition.
                    mOnItemViewDoClickListener.onItemViewClicks(v.getId(), item, position);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<PersonalLetterListBean> items) {
        // Clearing first makes this a full replacement; an empty list empties the screen.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    /** Appends the next page. */
    public void addList(List<PersonalLetterListBean> items) {
        // Adds after the existing rows without clearing. Reloading page one must therefore go
        // through onRefresh, or its letters appear twice.
        mItems.addAll(items);
        // Redraws every row, although only the tail changed.
        notifyDataSetChanged();
    }

    @Override
    public PersonalLetterListBean getItem(int position) {
        return mItems.get(position);
    }

    /**
     * Looks up the row's five views once per inflated row.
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
         * doWhat is the tapped view's id, groupPosition the row's letter, childPosition its position.
         */
        void onItemViewClicks(int doWhat, PersonalLetterListBean groupPosition, int childPosition);
    }
}
