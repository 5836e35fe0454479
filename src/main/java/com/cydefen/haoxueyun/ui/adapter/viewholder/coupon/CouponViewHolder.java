/*
 * Holds one coupon row's views (percent, date, percent button, tip, name and the enclosing
 * LinearLayout) for an adapter to fill. Construction binds all six through ButterKnife and
 * CouponViewHolder_ViewBinding, so the fields are ready as soon as the holder exists.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.coupon;

import android.support.annotation.IdRes;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class CouponViewHolder extends RecyclerView.ViewHolder {


    @BindView(R.id.tv_coupon_percent)
    public TextView tvCouponPercent;
    @BindView(R.id.tv_coupon_date)
    public TextView tvCouponDate;
    @BindView(R.id.tv_coupon_percent_btn)
    public TextView tvCouponPercentBtn;
    @BindView(R.id.tv_coupon_tip)
    public TextView tvCouponTip;
    @BindView(R.id.ll_coupon)
    public LinearLayout llCoupon;
    @BindView(R.id.tv_coupon_name)
    public TextView tvCouponName;

    /**
     * Looks only within itemView and casts to whatever type the caller expects; a wrong type
     * throws ClassCastException at the call site.
     */
    public <T extends View> T findViewById(@IdRes int id) {
        return (T) itemView.findViewById(id);
    }


    public CouponViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
