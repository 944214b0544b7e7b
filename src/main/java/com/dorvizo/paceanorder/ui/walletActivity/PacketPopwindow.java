/*
 * Popup that shows a list of labels through PacketAdapter. It passes the tapped index to the
 * listener set with setOnClickListner and then closes itself; a tap on the package_bg view also
 * closes it. The adapter is built in onInitView, so setPosition and setPacketNo work only after
 * that has run. The listener must be set before the first row tap.
 */
package com.dorvizo.paceanorder.ui.walletActivity;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.dorvizo.paceanorder.R;
import com.lorvorix.utillib.widget.BasePopWindow;

import java.util.ArrayList;

public class PacketPopwindow extends BasePopWindow {
    private RecyclerView mRecyclerView;
    private ArrayList<String> packetNo = new ArrayList<>();
    private Context context;
    private PacketAdapter adapter;
    private OnItemClickLinstener onItemClickListner;
    public PacketPopwindow(Context context, ArrayList<String> packetNo){
        super(context);
        this.packetNo = packetNo;
        this.context = context;
    }
    @Override
    protected int onSetContentViewId() {
        return R.layout.packetpoplayout;
    }

    @Override
    protected int onSetAnimationStyleId() {
        return 0;
    }

    @Override
    protected boolean onSetWindowAlpha() {
        return false;
    }

    @Override
    protected void onInitView(View popWindowView) {
        mRecyclerView = (RecyclerView) getContentView().findViewById(R.id.rv_packet_show);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(context));
        // The adapter starts with the list given to the constructor, and setPacketNo can replace
        // it later.
        adapter = new PacketAdapter(mContext,packetNo);
        View view = getContentView().findViewById(R.id.package_bg);
        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                 dismiss();
            }
        });
        // A row tap forwards the row index to onItemClickListner and then dismisses the popup, so
        // each tap makes exactly one choice.
        adapter.setItemClickLinstener(new PacketAdapter.OnItemClickListener() {
            @Override
            public void onItemClickListener(int position) {
                onItemClickListner.onItemClick(position);
                dismiss();
            }
        });

        mRecyclerView.setAdapter(adapter);


    }

    @Override
    protected void setOnClick() {

    }

    @Override
    protected void setDismiss() {

    }

    @Override
    protected boolean setViewTouchClose() {
        return false;
    }
    /**
     * Delegates to the adapter, which stores the index and rebinds its rows.
     */
    public void setPosition(int position){
        adapter.setPosition(position); // set pager choose situation
    }
    public void setPacketNo(ArrayList<String> packetNo){
        adapter.setpackageNo(packetNo); // set pager text
    }

    public interface OnItemClickLinstener {
        void onItemClick(int position);// click item in order to choose package

    }
    public void setOnClickListner(OnItemClickLinstener onItemClickLinstener) {
        this.onItemClickListner = onItemClickLinstener;
    }
}
