package com.cydefen.haoxueyun.model.base;

/**
 * Income from the member's region: the total and a page of orders.
 */
public class BaseAreaImcome extends BaseIncomeList<BaseAreaImcome.PageList> {
    /**
     * The nested types only fix the generic parameters, so the JSON parser sees concrete row
     * types.
     */
    public static class PageList extends BasePage<PageList.ListBean> {
        public static class ListBean extends BaseIncomeOrder {
        }
    }
}
