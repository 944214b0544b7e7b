/*
 * Draws one row of selectable option chips, colouring the chip whose bean reports isIsclick() as
 * selected, and reports each tap with the chip's position and the row number fixed at
 * construction. Selection state lives in the beans and the adapter never changes it, so the
 * listener must update the beans and call onRefresh for the colours to move. One adapter serves
 * one row, so a screen with several rows holds several adapters, each built with its own type.
 */
package com.dorvizo.paceanorder.ui.homepage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.ItemHome3Bean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * Selectable option chips of one statistics filter row (HomePageFragment3). type "1", "2" or "3"
 * names the row and is reported with every tap.
 */
public class Home3Adapter extends RecyclerViewClick<Home3Adapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<ItemHome3Bean>, ItemHome3Bean> {

    private Context mContext;
    /**
     * Must be a decimal integer string: it is parsed on every tap, so a value like "a" throws
     * NumberFormatException at click time, not at construction.
     */
    private String type;
    private List<ItemHome3Bean> mItems = new ArrayList<>();
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public Home3Adapter(Context context, String type) {
        mContext = context;
        this.type = type;
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_home3, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final ItemHome3Bean item = mItems.get(position);
        holder.tv_name.setText(item.getItemName());
        // The selected option is drawn green on white text, the others grey.
        holder.rl_titile.setBackgroundColor(item.isIsclick() ? 0xff68d9b2 : 0xffefefef);
        // Background and text colour are both set in either branch, because a recycled holder
        // would otherwise keep an earlier row's selected look.
        holder.tv_name.setTextColor(item.isIsclick() ? 0xffffffff : 0xff333333);
        // Position is captured at bind time; onRefresh calls notifyDataSetChanged, which rebinds
        // rows, so the captured value matches the list after each refresh.
        holder.rl_titile.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    // With type "2", a tap on the third chip calls onItemViewClick(rl_titile's id,
                    // 2, 2).
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), position, Integer.parseInt(type));
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<ItemHome3Bean> items) {
        // A full replacement: the old options are cleared, then the new ones copied in; a null
        // argument throws NullPointerException after clearing.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public ItemHome3Bean getItem(int position) {
        // Throws IndexOutOfBoundsException for a position outside the current options.
        return mItems.get(position);
    }

    class ViewHolder extends RecyclerViewClick.ClickViewHolder {
        View rl_titile;
        TextView tv_name;

        ViewHolder(View itemView) {
            super(itemView);
            // rl_titile is the tap target and the coloured background; tv_name only shows the
            // text.
            rl_titile = itemView.findViewById(R.id.rl_titile);
            tv_name = itemView.findViewById(R.id.tv_name);
        }
    }

    public interface OnItemViewDoClickListener {
        /**
         * doWhat is the tapped view's id (rl_titile), groupPosition the tapped option, childPosition
         * the row number given as type.
         */
        void onItemViewClick(int doWhat, int groupPosition, int childPosition);
    }
}
