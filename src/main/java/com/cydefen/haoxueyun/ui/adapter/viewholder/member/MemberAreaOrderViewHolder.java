/*
 * Caches the eleven views of one RecyclerView row in public fields, filled once in the constructor
 * by MemberAreaOrderViewHolder_ViewBinding through ButterKnife.bind, so an adapter can set them on
 * every rebind without searching the row again.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.member;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class MemberAreaOrderViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.iv_order_pic)
    public ImageView ivOrderPic;
    @BindView(R.id.tv_order_title)
    public TextView tvOrderTitle;
    @BindView(R.id.tv_order_create_time)
    public TextView tvOrderCreateTime;
    @BindView(R.id.tv_order_school)
    public TextView tvOrderSchool;
    @BindView(R.id.ll_order_content)
    public LinearLayout llOrderContent;
    @BindView(R.id.tv_order_pay_price)
    public TextView tvOrderPayPrice;
    @BindView(R.id.tv_order_real_pay_price)
    public TextView tvOrderRealPayPrice;
    @BindView(R.id.tv_order_income_price)
    public TextView tvOrderIncomePrice;
    @BindView(R.id.ll_order_item)
    public LinearLayout llOrderItem;
    @BindView(R.id.tv_order_real_pay_price_title)
    public TextView tvOrderRealPayPriceTitle;

    /**
     * Binding needs the itemView that super has just stored; any bound id missing from the row, or
     * of another view type, makes it throw here.
     */
    public MemberAreaOrderViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Searches itemView on every call and casts unchecked to whatever T the caller assigns to, so
     * a wrong type fails at the caller and an unknown id gives null.
     */
    public <T extends View> T findViewById(int resId) {
        return (T) itemView.findViewById(resId);
    }
}
