/*
 * Binds a caller's list of image URLs to rows inflated from item_image and loads each URL into the
 * row's ImageView with Glide. The row count is the list's size.
 */
package com.dorvizo.paceanorder.ui.messageActivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvizo.paceanorder.R;

import java.util.List;

/**
 * Shows already uploaded pictures from their URLs, one under the other. Sibling of
 * ui.addlogActivity.ImagePickerAdapter; ValuateListAdapter and OrderDetailsListAdapter only declare
 * a field of this type.
 */
public class ImagequanUpPickerAdapter extends RecyclerView.Adapter<ImagequanUpPickerAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list itself, not a copy; it must not be null, and the caller has to notify the
     * adapter after changing it.
     */
    private List<String> mUrls;

    public ImagequanUpPickerAdapter(Context context, List<String> urls) {
        mContext = context;
        mUrls = urls;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // Glide starts a new load for each bind, so a recycled holder drops its old picture
        // request and shows the URL at its new position.
        Glide.with(mContext).load(mUrls.get(position)).into(holder.iv_image);
    }

    @Override
    public int getItemCount() {
        return mUrls.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder, so binding does no view search.
            iv_image = itemView.findViewById(R.id.iv_image);
        }
    }
}
