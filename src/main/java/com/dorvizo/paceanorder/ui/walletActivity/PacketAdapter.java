/*
 * Lists text labels in a RecyclerView and reports which row was tapped. The popup passes the
 * labels in, may swap them through setpackageNo, and registers a listener with
 * setItemClickLinstener. A tap calls that listener with the row index, then records it as the
 * chosen position and rebinds every row. isChoose and setCommonStatus recolour a label's text and
 * its GradientDrawable background for the chosen and plain states.
 */
package com.dorvizo.paceanorder.ui.walletActivity;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dorvizo.paceanorder.R;

import java.util.ArrayList;

public class PacketAdapter extends RecyclerView.Adapter<PacketAdapter.PacketViewHolder> {
    private Context context;
    private ArrayList<String> packetNo = new ArrayList<>();
    /**
     * Index of the chosen row. It starts at 0 and is changed only through setPosition.
     */
    private int position_choose;
    /**
     * Must be set before any row is tapped, because the click handler calls it without a check.
     */
    PacketAdapter.OnItemClickListener onItemClickListener;

    public PacketAdapter(Context context, ArrayList<String> packetNo){
        this.context = context;
        this.packetNo = packetNo;
        position_choose = 0;
    }
    @Override
    public PacketViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflating with a null parent means the root layout params from the row XML are not
        // resolved against the RecyclerView.
        View view = LayoutInflater.from(context).inflate(R.layout.item_packet_logistic,null);
        return new PacketViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PacketViewHolder holder, int position) {
        // Views are looked up again on every bind, because the holder's constructor does not cache
        // them.
        holder.tv_packet = holder.itemView.findViewById(R.id.tv_packet);
        holder.view_pager = holder.itemView.findViewById(R.id.view_pager);
        holder.tv_packet.setText(packetNo.get(position)); // set pager item
        // A new listener is attached on every bind and captures that bind's position.
        // notifyDataSetChanged in setPosition and setpackageNo rebinds the rows, so the captured
        // indices stay current.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is told first and the selection moves after. In PacketPopwindow
                // that listener also dismisses the window.
                onItemClickListener.onItemClickListener(position);
                setPosition(position);
            }
        });



    }

    @Override
    public int getItemCount() {
        return packetNo.size(); // get item size
    }
    public void setItemClickLinstener(PacketAdapter.OnItemClickListener onItemClickListener){
        this.onItemClickListener = onItemClickListener;
    }
    public void setPosition(int position) {
        this.position_choose = position;
        notifyDataSetChanged();
    }
    public void setpackageNo(ArrayList<String> packageNo) {
        this.packetNo = packageNo;
        notifyDataSetChanged();
    }
    class PacketViewHolder extends RecyclerView.ViewHolder{
        private View view_pager;
        private TextView tv_packet;
        public PacketViewHolder(View itemView) {
            super(itemView);
        }
    }
    interface OnItemClickListener{
        void onItemClickListener(int position);
    }
    public void isChoose(TextView textView) {
        textView.setTextColor(Color.parseColor("#ffffff"));
        // The cast needs the label's background to be a GradientDrawable, such as one from a shape
        // resource. setColor changes that drawable in place.
        GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground();
        gradientDrawable.setColor(Color.parseColor("#e8382f")); // set choose


    }
    public void setCommonStatus(TextView textView){
        textView.setTextColor(Color.parseColor("#000000"));
        GradientDrawable gradientDrawable = (GradientDrawable) textView.getBackground();
        gradientDrawable.setColor(Color.parseColor("#eeeeee"));
    }
}
