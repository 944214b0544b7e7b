/*
 * Holds BrandListBean rows, inflating item_text_row for each one and showing the brand name in
 * tv_name. onRefresh replaces the whole list and triggers a full rebind. Each bind sets a new
 * click listener on tv_name that passes the view id, the position the row was bound at, and the
 * brand to the listener from setOnItemViewDoClickListener. With no listener set, taps do nothing.
 */
package com.dorvizo.paceanorder.ui.searchuserActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.BrandListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * Brand rows of the search screen (SearchUserActivity type "2"). A tap on the row reports tv_name
 * with the brand.
 */
public class SearchList4Adapter extends RecyclerViewClick<SearchList4Adapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<BrandListBean>, BrandListBean> {

    private Context mContext;
    /**
     * Filled only by onRefresh; it starts empty, so getItemCount is 0 before the first load.
     */
    private List<BrandListBean> mItems = new ArrayList<>();
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public SearchList4Adapter(Context context) {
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
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Only the name is shown, so brands that share a name look alike in the list.
        final BrandListBean item = mItems.get(position);
        holder.tv_name.setText(item.getName());
        // The listener is replaced on every bind, so a recycled holder reports only the brand last
        // bound to it.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    // position is the value captured when this row was bound, not looked up again
                    // at tap time.
                    mOnItemViewDoClickListener.onItemViewClick4(v.getId(), position, item);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<BrandListBean> items) {
        // Clear then addAll keeps the adapter's own list; a null argument would make addAll throw.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public BrandListBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
        return mItems.get(position);
    }

    /**
     * Holds the row layout's single text view, resolved once per inflated row.
     */
    class ViewHolder extends RecyclerViewClick.ClickViewHolder {
        TextView tv_name;

        ViewHolder(View itemView) {
            super(itemView);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemViewDoClickListener {
        /**
         * doWhat is the tapped view's id, groupPosition the row's position, childPosition the row's
         * brand.
         */
        void onItemViewClick4(int doWhat, int groupPosition, BrandListBean childPosition);
    }
}
