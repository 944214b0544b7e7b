package org.peltaren.rvadapter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Base of the list adapters: a RecyclerView adapter whose holders are ClickViewHolders. Each
 * adapter binds its own rows and click listeners.
 */
public abstract class RecyclerViewClick<VH extends RecyclerViewClick.ClickViewHolder> extends RecyclerView.Adapter<VH> {

    public static class ClickViewHolder extends RecyclerView.ViewHolder {

        public ClickViewHolder(View itemView) {
            super(itemView);
        }
    }
}
