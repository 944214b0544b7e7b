/*
 * Shows a list of tool-detail items, each row with its name and a "×" quantity, and reports a tap
 * on a row to one listener with the row's position and the item's id. The owning screen fills it
 * through onRefresh, which replaces the whole list and redraws, and reads rows back by position
 * with getItem. The listener is optional and may be set at any time; taps made while it is null do
 * nothing.
 */
package com.dorvizo.paceanorder.ui.healthknowledgeActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.GetToolDetailBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * Right-hand list of the package picker (HealthKnowledgeActivity, tool package; healthList4Adapter
 * is the same list for HealthKnowledge2Activity, consumables package): the items of the picked
 * package with their quantities.
 */
public class healthList2Adapter extends RecyclerViewClick<healthList2Adapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<GetToolDetailBean>, GetToolDetailBean> {

    private Context mContext;
    /**
     * The adapter's own list: onRefresh copies entries in, so later changes to the caller's list
     * do not show here until the next onRefresh.
     */
    private List<GetToolDetailBean> mItems = new ArrayList<>();
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public healthList2Adapter(Context context) {
        mContext = context;
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_tool_detail, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GetToolDetailBean item = mItems.get(position);
        holder.tv_docname.setText(item.getName());
        // %s turns getNum() into text as it is; a num of 3 shows "×3", and a null num shows
        // "×null".
        holder.tv_num.setText(String.format("×%s", item.getNum()));
        // A new listener is attached on every bind and captures this position and item; that stays
        // correct because onRefresh calls notifyDataSetChanged, so rows are rebound after any
        // change.
        holder.rl_centent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener field is read at tap time, not bind time, so setting it after rows
                // are drawn still takes effect.
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick2(v.getId(), position, item.getId());
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<GetToolDetailBean> items) {
        // Clearing first makes this a full replacement, not an append; a null argument throws
        // NullPointerException from addAll after the old rows are already gone.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public GetToolDetailBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return mItems.get(position);
    }

    class ViewHolder extends RecyclerViewClick.ClickViewHolder {
        View rl_centent;
        TextView tv_docname;
        TextView tv_num;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding a recycled row does no view search.
            rl_centent = itemView.findViewById(R.id.rl_centent);
            tv_docname = itemView.findViewById(R.id.tv_docname);
            tv_num = itemView.findViewById(R.id.tv_num);
        }
    }

    /**
     * Implemented by the hosting screen; its only call comes from row taps set up in
     * onBindViewHolder.
     */
    public interface OnItemViewDoClickListener {
        /**
         * doWhat is the tapped view's id, groupPosition the row's position, childPosition the item's
         * id.
         */
        void onItemViewClick2(int doWhat, int groupPosition, String childPosition);
    }
}
