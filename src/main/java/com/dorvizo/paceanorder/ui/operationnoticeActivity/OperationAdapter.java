/*
 * Shows rows of an editable operation list built from OperationBean items and reports each edit
 * and tap to its owner. onRefresh replaces the rows. onBindViewHolder fills a row's texts, picks
 * which sub-rows show from the item's chantype, and attaches fresh text watchers and click
 * listeners that capture the bound position. Typed text does not change the items here: each
 * change is sent as a Handler message, with what 6 for tv_patname and 7 for tv_enum, the position
 * in arg1 and the text in obj. Taps go to OnItemViewDoClickListener with the tapped view's id, the
 * position and 0.
 */
package com.dorvizo.paceanorder.ui.operationnoticeActivity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.dorvizo.paceanorder.R;
import com.dorvizo.paceanorder.greendao.OperationBean;
import com.dorvizo.paceanorder.greendao.ceshilistBean;

import java.util.ArrayList;
import java.util.List;

import org.peltaren.rvadapter.RecyclerContract;
import org.peltaren.rvadapter.RecyclerViewClick;

public class OperationAdapter extends RecyclerViewClick<OperationAdapter.OrderListViewHolder>
        implements RecyclerContract.ShortSpecificationContract<List<OperationBean>, OperationBean> {
    private Context mContext;
    private ceshilistBean ceshilistBeans;
    private List<OperationBean> mOrderGoodListItems;
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnItemViewDoClickListener mOnItemViewDoClickListener;
    /**
     * Receives one message per text change in tv_patname or tv_enum. It must be non-null before
     * the user types, since the watchers call it without a check.
     */
    private Handler mHandler;

    public OperationAdapter(Context context, ceshilistBean ceshilistBeans, Handler mHandler) {
        this.mContext = context;
        this.ceshilistBeans = ceshilistBeans;
        this.mHandler = mHandler;
        mOrderGoodListItems = new ArrayList<>();
    }

    public void setOnItemViewDoClickListener(OnItemViewDoClickListener mOnItemViewDoClickListener) {
        this.mOnItemViewDoClickListener = mOnItemViewDoClickListener;
    }

    public interface OnItemViewDoClickListener {
        /**
         * doWhat is the id of the tapped view, and this adapter always passes 0 as childPosition.
         */
        void onItemViewClick(int doWhat, int groupPosition, int childPosition);
    }

    @Override
    public OperationAdapter.OrderListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Rows are inflated with attachToRoot false, because RecyclerView adds each row to the
        // parent itself.
        return new OperationAdapter.OrderListViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_operation, parent, false));
    }

    @SuppressLint("NewApi")
    @Override
    public void onBindViewHolder(OrderListViewHolder holder, int position) {


        // Row 0 never shows the delete icon; every other row does. rl_dele holds just the icon,
        // so a hidden icon leaves nothing to tap.
        if (position == 0) {
            holder.iv_delete.setVisibility(View.GONE);
        } else {
            holder.iv_delete.setVisibility(View.VISIBLE);
        }

        // Each of the five selector texts shows a name stored on the item, and a null name leaves
        // the selector blank.
        holder.nice_spinner_shouma.setText(mOrderGoodListItems.get(position).getPeiname());
        holder.nice_spinner_shoupin.setText(mOrderGoodListItems.get(position).getPinname());
        holder.nice_spinner_shouchan.setText(mOrderGoodListItems.get(position).getChanname());
        holder.nice_spinner_shougong.setText(mOrderGoodListItems.get(position).getGongname());
        holder.nice_spinner_shouhao.setText(mOrderGoodListItems.get(position).getHaoname());

        // Counts products whose estimate is non-empty and not "0". For example, estimates "2", "",
        // "0", "1" give 2. When the list is null the text is blank.
        if (mOrderGoodListItems.get(position).getOperProctBean() != null) {
            int selete = 0;
            for (int i = 0; i < mOrderGoodListItems.get(position).getOperProctBean().size(); i++) {
                if (!TextUtils.isEmpty(mOrderGoodListItems.get(position).getOperProctBean().get(i).getEstimateNum())) {
                    if (!mOrderGoodListItems.get(position).getOperProctBean().get(i).getEstimateNum().equals("0")) {
                        selete++;
                    }
                }

            }


            // The count is placed between two Chinese labels, giving text that reads "selected N
            // products".
            holder.nice_spinner_goods.setText(String.format("已选择%s%s", selete, "件产品"));
        } else {
            holder.nice_spinner_goods.setText("");
        }


        // Chantype "2" or "3" shows only the goods row and hides the gong and hao rows; any other
        // value, for example "1", shows gong and hao and hides goods. The value must not be null,
        // since equals is called on it.
        if (mOrderGoodListItems.get(position).getChantype().equals("2")||mOrderGoodListItems.get(position).getChantype().equals("3")) {
            holder.rl_gong.setVisibility(View.GONE);
            holder.rl_hao.setVisibility(View.GONE);
            holder.rl_goods.setVisibility(View.VISIBLE);
        } else {
            holder.rl_gong.setVisibility(View.VISIBLE);
            holder.rl_hao.setVisibility(View.VISIBLE);
            holder.rl_goods.setVisibility(View.GONE);
        }

        //关键点，拦截addTextChangedListener避免复用时和数据更新的冲突
        if (holder.tv_patname.getTag() instanceof TextWatcher) {
            // The previous watcher is removed before setText. Otherwise setting this row's text
            // would fire the old watcher, which still carries the position it was bound to, and
            // send this text to the handler under that position.
            holder.tv_patname.removeTextChangedListener((TextWatcher) holder.tv_patname.getTag());
        }
        // The text is set before the new watcher is added, so binding itself sends no message.
        holder.tv_patname.setText(mOrderGoodListItems.get(position).getTeshu());
        TextWatcher mTextWatcher1 = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //这里记录点击位置准确输入
                Message message = new Message();
                message.what = 6;
                // position is the value captured at bind time; the watcher is replaced on each
                // rebind, so it stays in step with the row.
                message.arg1 = position;
                message.obj = s.toString();
                mHandler.sendMessage(message);
            }

        };                //文本监听事件
        holder.tv_patname.addTextChangedListener(mTextWatcher1);
        // The tag keeps the watcher so the next bind of this reused view can find and remove it.
        holder.tv_patname.setTag(mTextWatcher1);

        //关键点，拦截addTextChangedListener避免复用时和数据更新的冲突
        if (holder.tv_enum.getTag() instanceof TextWatcher) {
            holder.tv_enum.removeTextChangedListener((TextWatcher) holder.tv_enum.getTag());
        }
        holder.tv_enum.setText(mOrderGoodListItems.get(position).getNum());
        TextWatcher mTextWatcher2 = new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                //这里记录点击位置准确输入
                Message message = new Message();
                // Same flow as the tv_patname watcher, but with what 7 so the handler can tell the
                // number edit apart.
                message.what = 7;
                message.arg1 = position;
                message.obj = s.toString();
                mHandler.sendMessage(message);
            }

        };                //文本监听事件
        holder.tv_enum.addTextChangedListener(mTextWatcher2);
        holder.tv_enum.setTag(mTextWatcher2);

        // Each listener is set anew on every bind, replacing the one from the row's previous
        // position. All of them pass the tapped view's id, so the owner switches on the id to tell
        // the delete area from each selector.
        holder.rl_dele.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, 0);
                }
            }
        });
        holder.nice_spinner_shouma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, 0);
                }
            }
        });
        holder.nice_spinner_shoupin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, 0);
                }
            }
        });
        holder.nice_spinner_shouchan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, 0);
                }
            }
        });
        holder.nice_spinner_shougong.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, 0);
                }
            }
        });
        holder.nice_spinner_shouhao.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, 0);
                }
            }
        });
        holder.nice_spinner_goods.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mOnItemViewDoClickListener != null) {
                    mOnItemViewDoClickListener.onItemViewClick(view.getId(), position, 0);
                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return mOrderGoodListItems.size();
    }

    /**
     * 刷新列表数据
     *
     * @param mList
     */
    @Override
    public void onRefresh(List<OperationBean> mList) {
        // The incoming items are copied into the adapter's own list, so later changes to the
        // caller's list object are not seen until the next onRefresh; a null list throws at
        // addAll.
        mOrderGoodListItems.clear();
        mOrderGoodListItems.addAll(mList);
        notifyDataSetChanged();
    }

    /**
     * 获取当前向产品
     *
     * @param position
     * @return
     */
    @Override
    public OperationBean getItem(int position) {
        // Throws if position is outside 0 to getItemCount() - 1.
        return mOrderGoodListItems.get(position);
    }

    /**
     * Holds one row's views. The fields are package-visible so
     * OperationAdapter$OrderListViewHolder_ViewBinding can assign them.
     */
    class OrderListViewHolder extends RecyclerViewClick.ClickViewHolder {

        @BindView(R.id.iv_delete)
        ImageView iv_delete;
        @BindView(R.id.nice_spinner_shouma)
        TextView nice_spinner_shouma;
        @BindView(R.id.nice_spinner_shoupin)
        TextView nice_spinner_shoupin;
        @BindView(R.id.nice_spinner_shouchan)
        TextView nice_spinner_shouchan;
        @BindView(R.id.nice_spinner_shougong)
        TextView nice_spinner_shougong;
        @BindView(R.id.nice_spinner_shouhao)
        TextView nice_spinner_shouhao;
        @BindView(R.id.tv_patname)
        EditText tv_patname;
        @BindView(R.id.rl_dele)
        RelativeLayout rl_dele;
        @BindView(R.id.tv_enum)
        TextView tv_enum;
        @BindView(R.id.nice_spinner_goods)
        TextView nice_spinner_goods;
        @BindView(R.id.rl_num)
        RelativeLayout rl_num;
        @BindView(R.id.rl_goods)
        RelativeLayout rl_goods;
        @BindView(R.id.rl_gong)
        RelativeLayout rl_gong;
        @BindView(R.id.rl_hao)
        RelativeLayout rl_hao;

        public OrderListViewHolder(View itemView) {
            super(itemView);
            // ButterKnife.bind fills the @BindView fields from itemView, so they are set before
            // any onBindViewHolder call.
            ButterKnife.bind(this, itemView);
        }


    }
}
