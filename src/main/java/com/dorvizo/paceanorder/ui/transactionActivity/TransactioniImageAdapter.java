/*
 * Shows a list of picture URLs, each loaded by Glide into one cell, and reports taps on a picture
 * to the listener. onRefresh replaces the whole list with a copy of the given URLs and redraws it.
 * There is no append, so every update must pass the complete set. getItem and the click handler
 * both hand back the URL string at a position, exactly as it was loaded.
 */
package com.dorvizo.paceanorder.ui.transactionActivity;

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
 * The pictures of one goods listing (TransactionDetailActivity), one under the other, from their
 * URLs. A tap reports the picture's URL.
 */
public class TransactioniImageAdapter extends RecyclerViewClick<TransactioniImageAdapter.ViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<String>, String> {

    private Context mContext;
    /**
     * Holds its own copy of the URLs, filled only by onRefresh.
     */
    private List<String> mItems = new ArrayList<>();
    private OnItemViewDoClickListener mOnItemViewDoClickListener;

    public TransactioniImageAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener onItemViewDoClickListener) {
        mOnItemViewDoClickListener = onItemViewDoClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        // Captured for the click handler, so the reported URL is the one this cell loaded at its
        // last bind.
        final String url = mItems.get(position);
        // Glide loads the picture asynchronously. Loading into the same ImageView again, as
        // happens when a recycled cell is rebound, replaces that view's earlier request.
        Glide.with(mContext).load(url).into(holder.iv_image);
        holder.iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemViewDoClickListener != null) {
                    // The listener is set only on iv_image, so doWhat is always R.id.iv_image
                    // here.
                    mOnItemViewDoClickListener.onItemViewClick(v.getId(), url, position);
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
        // Clearing first ensures that a shorter new list leaves no stale URLs at the end.
        mItems.clear();
        mItems.addAll(items);
        notifyDataSetChanged();
    }

    @Override
    public String getItem(int position) {
        return mItems.get(position);
    }

    class ViewHolder extends RecyclerViewClick.ClickViewHolder {
        ImageView iv_image;

        ViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
        }
    }

    public interface OnItemViewDoClickListener {
        /**
         * doWhat is the tapped view's id, url the picture's URL.
         */
        void onItemViewClick(int doWhat, String url, int position);
    }
}
