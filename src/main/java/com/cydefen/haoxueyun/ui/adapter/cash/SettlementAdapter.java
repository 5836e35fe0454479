/*
 * Plain RecyclerView adapter over a list of area-income records. It picks one of two row layouts
 * and holder classes by view type. getItemCount reads the size straight from the list it was
 * given. Binding dispatches on the holder's class to one of two private fill methods.
 */
package com.cydefen.haoxueyun.ui.adapter.cash;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseAreaImcome;
import com.cydefen.haoxueyun.ui.adapter.viewholder.cash.SettlementHolder1;
import com.cydefen.haoxueyun.ui.adapter.viewholder.cash.SettlementHolder2;

import java.util.ArrayList;
import java.util.List;

/**
 * 结算明细适配器
 */

public class SettlementAdapter extends RecyclerView.Adapter {

    private LayoutInflater mInflater;
    Context context;
    List<BaseAreaImcome.PageList.ListBean> mSettlementList = new ArrayList<>();
    /**
     * Stores the caller's list reference itself, so later changes to that list show up in
     * getItemCount once the adapter is notified.
     */
    public SettlementAdapter(Context context, List<BaseAreaImcome.PageList.ListBean> listBeen) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.mSettlementList = listBeen;

    }

    /**
     * A viewType of 1 inflates the order-income row with SettlementHolder1. Any other value
     * inflates the invitation row with SettlementHolder2.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        View v;
            if (viewType == 1) {
                v = mInflater.inflate(R.layout.item_order_income_list, parent, false);
                holder = new SettlementHolder1(v);
            }else {
                v = mInflater.inflate(R.layout.item_invitation_list, parent, false);
                holder = new SettlementHolder2(v);
            }

        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // A null holder is ignored rather than cast.
        if (null == holder) {
            return;
        }

        if (holder instanceof SettlementHolder1) {
            initSettlement1((SettlementHolder1) holder, position);
        } else if (holder instanceof SettlementHolder2) {
            initSettlement2((SettlementHolder2) holder, position);
        }

    }

    @Override
    public int getItemCount() {
        // A null or empty list both give 0 rows, so RecyclerView never asks to bind a position in
        // that case.
        if( mSettlementList!=null && mSettlementList.size()!=0){
            return mSettlementList.size();
        }else {
            return 0;
        }
    }

    private void initSettlement1(SettlementHolder1 holder, int position) {

    }

    private void initSettlement2(SettlementHolder2 holder, int position) {

    }


}
