/*
 * Shows a list of ProductBean rows, each with a name, a checkbox and an editable amount, and
 * reports edits through a Handler. Selection state lives in the static isSelected map, keyed by
 * row index. init fills that map with false for every row, and onBindViewHolder reads it to set
 * each checkbox and to decide whether that row's edits are reported. Clicks on the checkbox or the
 * name go to the registered OnItemClickLitener with the holder's current adapter position. Nothing
 * in this class writes true into the map.
 */
package com.dorvizo.paceanorder.ui.operationnoticeActivity;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.network.domain.ProductBean;

import java.util.HashMap;
import java.util.List;

public class  SeleteGoodsAdapter  extends RecyclerView.Adapter {
    /**
     * Static, so one map is shared by every instance of this adapter and is replaced whenever any
     * instance runs init. Every bound position must have an entry, because get(position) is
     * unboxed to boolean; init supplies entries only for the rows present when it runs.
     */
    public static HashMap<Integer, Boolean> isSelected;
    private List<ProductBean>datas;
    private Context context;
    private Handler handler;
    public SeleteGoodsAdapter(List<ProductBean>datas, Handler handler,Context context) {
        this.datas = datas;
        this.handler=handler;
        this.context=context;
        init();
    }

    /**
     * Rebuilds the map with one false entry per current row of datas, discarding any earlier
     * selections.
     */
    public void init() {
        isSelected = new HashMap<Integer, Boolean>();
        for (int  i = 0; i < datas.size(); i++) {
            isSelected.put(i, false);
        }
    }

    /**
     * Set through setOnItemClickLitener; if it is still null when a row is bound, that row's
     * checkbox and name get no click listeners.
     */
    private OnItemClickLitener mOnItemClickLitener;

    public void setOnItemClickLitener(OnItemClickLitener mOnItemClickLitener)
    {
        this.mOnItemClickLitener = mOnItemClickLitener;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_layoutselete, parent, false);
        return new MultiViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof MultiViewHolder) {
            final  MultiViewHolder viewHolder = (MultiViewHolder) holder;
            String content = datas.get(position).getName();
            viewHolder.tv_channame.setText(content);
            // A recycled holder still carries the watcher from its previous row in its tag. It is
            // removed before the new text is set, so neither that text nor later edits are
            // reported for that old row.
            if (viewHolder.et_content.getTag() instanceof TextWatcher) {
                viewHolder.et_content.removeTextChangedListener((TextWatcher) viewHolder.et_content.getTag());
            }
            // No edit is reported for this text, because the old watcher was removed above and the
            // new one is attached only after this call.
            viewHolder.et_content.setText(datas.get(position).getForecast_num());

            // The checked state comes only from the map, so a rebind restores the map's value
            // whatever the user toggled on the recycled view.
            viewHolder.mCheckBox.setChecked(isSelected.get(position));
            if (mOnItemClickLitener != null) {
                viewHolder.mCheckBox.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // getAdapterPosition is read at click time, so the index follows the row
                        // if items move; it is RecyclerView.NO_POSITION (-1) while the row is
                        // being removed.
                        mOnItemClickLitener.onItemClick(viewHolder.itemView, viewHolder.getAdapterPosition());
                    }
                });

                viewHolder.tv_channame.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(android.view.View v) {
                        mOnItemClickLitener.onItemClick(viewHolder.itemView, viewHolder.getAdapterPosition());
                    }
                });
            }

            final TextWatcher textWatcher1 = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {


                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Each completed change posts what 6, arg1 the position captured at this bind,
                    // and obj the whole current text. For example, typing 12 into row 3 posts
                    // twice, first "1" and then "12".
                    Message message = new Message();
                    message.what = 6;
                    message.arg1 = position;
                    message.obj = s.toString();
                    handler.sendMessage(message);
                }
            };
            // Only selected rows get a watcher. It is stored in the tag so the next bind of this
            // holder can detach it; for an unselected row the tag keeps a watcher that was already
            // removed.
            if (isSelected.get(position)) {
                viewHolder.et_content.addTextChangedListener(textWatcher1);
                viewHolder.et_content.setTag(textWatcher1);
            }

        }
    }

    @Override
    public int getItemCount() {
        return datas.size();
    }

    /**
     * Looks up the three child views of item_layoutselete once per inflated row, so binding does
     * no further findViewById calls.
     */
    class MultiViewHolder extends RecyclerView.ViewHolder {
        TextView tv_channame;
        CheckBox mCheckBox;
        EditText et_content;

        public MultiViewHolder(View itemView) {
            super(itemView);
            tv_channame = (TextView) itemView.findViewById(R.id.tv_channame);
            mCheckBox = (CheckBox) itemView.findViewById(R.id.checkbox);
            et_content =  itemView.findViewById(R.id.et_content);
        }

    }
}
