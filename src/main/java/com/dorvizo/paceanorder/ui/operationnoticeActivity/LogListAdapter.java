/*
 * Shows a list of strings, one TextView row each from item_text_row, and onRefresh replaces the
 * list. A tap on a row's text reports the view id and the row's position to the listener, and the
 * caller can map that position back to its string with getItem.
 */
package com.dorvizo.paceanorder.ui.operationnoticeActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * Plain text rows of the bottom sheet (widget.BottomDialog). A tap reports the row's position.
 */
public class LogListAdapter extends RecyclerViewClick<LogListAdapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<String>, String> {

    private Context mContext;
    /**
     * The adapter's own copy, filled by onRefresh.
     */
    private List<String> mItems = new ArrayList<>();
    /**
     * Optional; while it is null, taps do nothing.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public LogListAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_text_row, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        holder.tv_name.setText(mItems.get(position));
        // The listener keeps the position from bind time. That stays correct because onRefresh,
        // the only way the list changes, rebinds every row.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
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
    public void onRefresh(List<String> items) {
        // Clear, then addAll: the list is replaced, not appended; items must not be null.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public String getItem(int position) {
        // Returns the string a reported position refers to; an out-of-range position throws.
        return mItems.get(position);
    }

    class ViewHolder extends RecyclerViewClick.ClickViewHolder {
        TextView tv_name;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemViewDoClickListener {
        /**
         * doWhat is the tapped view's id, groupPosition the row; childPosition is always 0.
         */
        void onItemViewClick(int doWhat, int groupPosition, int childPosition);
    }
}
