/*
 * Extends the generic page with a row type. The rows and the first-page and last-page flags come
 * from BasePage, and this file only defines what one row carries, as a bare holder with no checks.
 */
package com.cydefen.haoxueyun.model.base;

/**
 * A page of the member's voucher records. type 1 is money spent, 2 money received.
 */
public class BaseMemberCoupon extends BasePage<BaseMemberCoupon.ListBean> {
    public static class ListBean {
        /**
         * An int, so a row whose type was never set reads as 0, which is neither of the two codes
         * in the class comment.
         */
        private int type;
        private String ORDERNUM;
        /**
         * Amount and balance are text and are returned as set, so comparing or summing them needs
         * parsing first.
         */
        private String USEAMOUNT;
        private String BALANCE;
        private String USEDATE;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }

        public String getORDERNUM() {
            return ORDERNUM;
        }

        public void setORDERNUM(String ORDERNUM) {
            this.ORDERNUM = ORDERNUM;
        }

        public String getUSEAMOUNT() {
            return USEAMOUNT;
        }

        public void setUSEAMOUNT(String USEAMOUNT) {
            this.USEAMOUNT = USEAMOUNT;
        }

        public String getBALANCE() {
            return BALANCE;
        }

        public void setBALANCE(String BALANCE) {
            this.BALANCE = BALANCE;
        }

        public String getUSEDATE() {
            return USEDATE;
        }

        public void setUSEDATE(String USEDATE) {
            this.USEDATE = USEDATE;
        }
    }
}
