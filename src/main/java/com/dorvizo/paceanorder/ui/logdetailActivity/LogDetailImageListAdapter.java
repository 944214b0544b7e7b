/*
 * Shows a list of picture URLs, each loaded by Glide into one ImageView per row; onRefresh
 * replaces the whole list and redraws.
 */
package com.dorvizo.paceanorder.ui.logdetailActivity;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvizo.paceanorder.R;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

/**
 * The pictures of one treatment log (LogDetailActivity), one under the other, from their URLs.
 */
public class LogDetailImageListAdapter extends RecyclerViewClick<LogDetailImageListAdapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<String>, String> {

    private Context mContext;
    private List<String> mItems = new ArrayList<>();

    public LogDetailImageListAdapter(Context context) {
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Glide ties the request to mContext's lifecycle and, when a recycled holder's ImageView
        // gets a new load, cancels the one still pending for it, so a late image does not land in
        // the wrong row.
        Glide.with(mContext).load(mItems.get(position)).into(holder.iv_image);
    }

    @Override
    public int getItemCount() {
        return mItems.size();
    }

    @Override
    public void onRefresh(List<String> items) {
        // The URLs are copied into the adapter's own list; passing null makes addAll throw.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public String getItem(int position) {
        // position must lie between 0 and getItemCount() - 1.
        return mItems.get(position);
    }

    class ViewHolder extends RecyclerViewClick.ClickViewHolder {
        ImageView iv_image;

        ViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
        }
    }
}
