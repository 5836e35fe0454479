/*
 * Feeds a RecyclerView of orders from one list set through setData. Each row shows the item's
 * thumbnail with rounded corners, the order number, the goods and institution names, the payment
 * time, the paid amount and the reward. A second, actual-paid amount is shown only when it differs
 * from the paid amount.
 */
package com.cydefen.haoxueyun.ui.adapter.member;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseMemberOrder;
import com.cydefen.haoxueyun.ui.adapter.viewholder.member.MemberOrderViewHolder;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.ArrayList;
import java.util.List;

public class MemberOrderAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;

    /**
     * setData replaces this list as a whole; it starts empty, so the count is 0 before data
     * arrives.
     */
    List<BaseMemberOrder.PAGELISTBean.ListBean> listBeen = new ArrayList<>();
    Context context;

    public MemberOrderAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;

    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View v = mInflater.inflate(R.layout.item_member_order, parent, false);
        return new MemberOrderViewHolder(v);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if(holder == null){
            return;
        }

        if(holder instanceof MemberOrderViewHolder){
            MemberOrderViewHolder viewHolder = (MemberOrderViewHolder)holder;
            initMemberOrder(viewHolder,position);
        }
    }

    private void initMemberOrder(MemberOrderViewHolder holder, int position){
        BaseMemberOrder.PAGELISTBean.ListBean bean = listBeen.get(position);
        // The thumbnail is cropped to fill the view, then rounded with a 7dp corner radius
        // converted to pixels. The course icon is shown while the image loads and if loading
        // fails.
        Picasso.get().load(bean.getTHUMBNAIL()).fit().centerCrop().transform(new RoundTransform(Density.dip2px(context,7.0F))).placeholder(R.mipmap.ico_course_list).error(R.mipmap.ico_course_list).into(holder.ivOrderPic);

        holder.tvOrderNum.setText(bean.getORDERNUM());
        holder.tvOrderTitle.setText(bean.getGOODSNAME());
        holder.tvOrderSchool.setText(bean.getAGENCYNAME());
        holder.tvOrderCreateTime.setText(TimeUntil.dateTimeTranslate(bean.getPAYDATE(),"yyyy/MM/dd HH:mm:ss"));
        holder.tvOrderPayPrice.setText("￥"+bean.getPAYAMOUNT());
        // When the paid and actual amounts match, the actual-paid price and its title are made
        // INVISIBLE rather than GONE, which keeps their space so the row layout does not shift.
        // Both branches set visibility because holders are recycled.
        if(bean.getPAYAMOUNT() == bean.getACTUALPAYAMOUNT()){
            holder.tvOrderRealPayPrice.setVisibility(View.INVISIBLE);
            holder.tvOrderRealPayPriceTitle.setVisibility(View.INVISIBLE);
        }else{
            holder.tvOrderRealPayPrice.setVisibility(View.VISIBLE);
            holder.tvOrderRealPayPriceTitle.setVisibility(View.VISIBLE);
            holder.tvOrderRealPayPrice.setText("￥"+bean.getACTUALPAYAMOUNT());
        }
        holder.tvOrderIncomePrice.setText("奖励￥"+bean.getINCOME());

    }

    public void setData(List<BaseMemberOrder.PAGELISTBean.ListBean> listBeen){
        this.listBeen = listBeen;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows.
        return listBeen != null && listBeen.size() != 0 ? listBeen.size() : 0;
    }
}
