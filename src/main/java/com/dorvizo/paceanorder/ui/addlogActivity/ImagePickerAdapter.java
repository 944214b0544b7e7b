package com.dorvizo.paceanorder.ui.addlogActivity;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dorvizo.paceanorder.R;
import com.lzy.imagepicker.bean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the picked images (AddLogActivity, ReleaseTransactionActivity, EdtextTransactionActivity),
 * followed by an add cell while fewer than maxImgCount are picked. A tap on a picture reports its
 * position, a tap on the add cell reports AddLogActivity.IMAGE_ITEM_ADD (-1).
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ViewHolder> {

    private Context mContext;
    private int maxImgCount;
    private List<ImageItem> mData;
    private OnRecyclerViewItemClickListener listener;

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        mContext = context;
        this.maxImgCount = maxImgCount;
        setImages(data);
    }

    /**
     * Keeps a copy, so the caller may go on changing its own list.
     */
    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        notifyDataSetChanged();
    }

    /**
     * The picked images without the add cell (an ArrayList, as the callers cast it).
     */
    public List<ImageItem> getImages() {
        return mData;
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_picker_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final boolean add = position == mData.size();
        if (add) {
            Glide.with(mContext).clear(holder.iv_image);
            holder.iv_image.setImageResource(android.R.drawable.ic_input_add);
        } else {
            Glide.with(mContext).load(mData.get(position).path).into(holder.iv_image);
        }
        final int clicked = add ? AddLogActivity.IMAGE_ITEM_ADD : position;
        holder.iv_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.onItemClick(v, clicked);
                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // One more cell (the add cell) while there is room for more pictures.
        return mData.size() < maxImgCount ? mData.size() + 1 : mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView iv_image;

        ViewHolder(View itemView) {
            super(itemView);
            iv_image = itemView.findViewById(R.id.iv_image);
        }
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }
}
