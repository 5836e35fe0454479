/*
 * Caches five views of one RecyclerView row in public fields, filled in the constructor by
 * MemberCouponViewHolder_ViewBinding through ButterKnife.bind.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.member;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class MemberCouponViewHolder extends RecyclerView.ViewHolder {
    @BindView(R.id.tv_order_num)
    public TextView tvOrderNum;
    @BindView(R.id.tv_member_coupon_type)
    public TextView tvMemberCouponType;
    @BindView(R.id.tv_date)
    public TextView tvDate;
    @BindView(R.id.tv_member_coupon_left)
    public TextView tvMemberCouponLeft;
    @BindView(R.id.tv_member_coupon_use_price)
    public TextView tvMemberCouponUsePrice;

    /**
     * Throws if any bound id is missing from the row or has another view type.
     */
    public MemberCouponViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Unchecked cast: T is whatever the caller assigns to, and an id absent from itemView yields
     * null.
     */
    public <T extends View> T findViewById(int resId) {
        return (T) itemView.findViewById(resId);
    }
}
