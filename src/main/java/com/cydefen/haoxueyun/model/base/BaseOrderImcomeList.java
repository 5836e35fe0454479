package com.cydefen.haoxueyun.model.base;

/**
 * Income from school orders: the total and a page of orders.
 */
public class BaseOrderImcomeList extends BaseIncomeList<BaseOrderImcomeList.PageList> {
    public static class PageList extends BasePage<PageList.ListBean> {
        /**
         * This is the same row as in BaseMemberOrder; both extend BaseIncomeOrder without change.
         */
        public static class ListBean extends BaseIncomeOrder {
        }
    }
}
