/*
 * Holds PatientListBean rows, inflating item_text_row for each one and writing name, sex, age and
 * bed number into the single tv_name view. onRefresh replaces the whole list and triggers a full
 * rebind. Each bind sets a new click listener on tv_name that passes the view id, the position the
 * row was bound at and the patient to the listener from setOnItemViewDoClickListener. With no
 * listener set, taps do nothing.
 */
package com.dorvizo.paceanorder.ui.searchuserActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.PatientListBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * Patient rows of the search screen (SearchUserActivity type "1"). A tap on the row reports
 * tv_name with the patient.
 */
public class SearchListAdapter extends RecyclerViewClick<SearchListAdapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<PatientListBean>, PatientListBean> {

    private Context mContext;
    /**
     * Filled only by onRefresh; empty until the first load.
     */
    private List<PatientListBean> mItems = new ArrayList<>();
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public SearchListAdapter(Context context) {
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
        // The row joins the fields with two spaces, adds 岁 after the age and puts 床号： before the
        // bed number. For example, sex "2", age 45 and bed 12 give "<name>  女  45岁  床号：12". A null
        // field is printed by %s as "null".
        final PatientListBean item = mItems.get(position);
        // sex "2" is 女, anything else 男.
        holder.tv_name.setText(String.format("%s  %s  %s岁  床号：%s", item.getUsername(),
                "2".equals(item.getSex()) ? "女" : "男", item.getAge(), item.getBed_num()));
        // The listener is replaced on every bind, so a recycled holder reports only the patient
        // last bound to it.
        holder.tv_name.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    // position is the value captured when this row was bound.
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
    public void onRefresh(List<PatientListBean> items) {
        // Clear then addAll keeps the adapter's own list; a null argument would make addAll throw.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public PatientListBean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside 0 to getItemCount() - 1.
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
         * doWhat is the tapped view's id, groupPosition the row's position, childPosition the row's
         * patient.
         */
        void onItemViewClick(int doWhat, int groupPosition, PatientListBean childPosition);
    }
}
