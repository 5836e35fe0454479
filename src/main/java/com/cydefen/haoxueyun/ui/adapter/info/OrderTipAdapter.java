/*
 * Shows order-reminder messages in a RecyclerView. The list of BaseOrderTipList.ListBean comes
 * from the constructor or from upDateView. Each row, inflated from item_order_tip, shows the
 * entry's title, its creation time reformatted as yyyy/MM/dd HH:mm:ss, and its content. upDateView
 * replaces the list and calls notifyDataSetChanged so all rows are bound again.
 */
package com.cydefen.haoxueyun.ui.adapter.info;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseOrderTipList;
import com.cydefen.haoxueyun.ui.adapter.viewholder.info.OrderTipViewHolder;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.ArrayList;
import java.util.List;

/**
 * Description:我的消息：下单提醒
 */

public class OrderTipAdapter extends RecyclerView.Adapter{
    private LayoutInflater mInflater;
    Context context;
    /**
     * Starts as an empty list, so a null constructor argument still gives zero rows.
     */
    List<BaseOrderTipList.ListBean> listbean = new ArrayList<>();



    public OrderTipAdapter(Context context, List<BaseOrderTipList.ListBean> listbean) {

        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        if (listbean!=null)
            this.listbean = listbean;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_order_tip, parent, false);
        return new OrderTipViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // Only OrderTipViewHolder rows are bound, and onCreateViewHolder creates no other kind.
        if (holder instanceof OrderTipViewHolder){
            initOrderTip((OrderTipViewHolder) holder,position);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty list reports zero rows.
        return listbean!=null&&listbean.size()!=0?listbean.size():0;
    }
    //下单提醒
    private void initOrderTip(OrderTipViewHolder holder, int position) {
        // Out-of-range positions and null entries are skipped, which leaves the row's old texts
        // unchanged.
        if (listbean.size()>position&&listbean.get(position)!=null){
            holder.tvOrderTipTitle.setText(listbean.get(position).getTITLE());
            holder.tvInfoDate.setText(TimeUntil.dateTimeTranslate(listbean.get(position).getCREATETIME(),"yyyy/MM/dd HH:mm:ss"));
            holder.tvInfoContent.setText(listbean.get(position).getCONTENT());


        }
    }
    public void upDateView(List<BaseOrderTipList.ListBean>  listbean){
        this.listbean=listbean;
        notifyDataSetChanged();
    }


}
