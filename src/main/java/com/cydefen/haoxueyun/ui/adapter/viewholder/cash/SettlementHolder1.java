/*
 * Holds the eight views of one settlement row (order number, status, picture, title, time, school
 * name, pay total, income) so an adapter can fill them without repeated lookups. The constructor
 * passes itemView to ButterKnife, which sets every @BindView field through
 * SettlementHolder1_ViewBinding before construction returns.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.cash;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class SettlementHolder1 extends RecyclerView.ViewHolder {

    @BindView(R.id.tv_order_number)
    public TextView tvOrderNumber;
    @BindView(R.id.tv_order_status)
    public TextView tvOrderStatus;
    @BindView(R.id.iv_order_pic)
    public ImageView ivOrderPic;
    @BindView(R.id.tv_order_title)
    public TextView tvOrderTitle;
    @BindView(R.id.tv_order_time)
    public TextView tvOrderTime;
    @BindView(R.id.tv_school_name)
    public TextView tvSchoolName;
    @BindView(R.id.tv_order_pay_total)
    public TextView tvOrderPayTotal;
    @BindView(R.id.tv_income)
    public TextView tvIncome;


    /**
     * Searches only inside itemView. T is whatever type the caller assigns to, so asking for the
     * wrong view type throws ClassCastException at the call site, and an absent id yields null.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) itemView.findViewById(id);
    }


    public SettlementHolder1(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
