package com.cydefen.haoxueyun.model.base;

/**
 * A page of the user's coupons. A row has the fields of BaseOrderCoupon, so it is one.
 */
public class BaseMyCoupon extends BasePage<BaseMyCoupon.ListBean> {
    /**
     * It adds nothing, so a change to BaseOrderCoupon changes this row too.
     */
    public static class ListBean extends BaseOrderCoupon {
    }
}
