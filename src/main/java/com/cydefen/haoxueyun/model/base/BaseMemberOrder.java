package com.cydefen.haoxueyun.model.base;

/**
 * Income from school orders, as the member's order list reads it.
 */
public class BaseMemberOrder extends BaseIncomeList<BaseMemberOrder.PAGELISTBean> {
    public static class PAGELISTBean extends BasePage<PAGELISTBean.ListBean> {
        /**
         * The fields are the same as BaseIncomeOrder, like the rows of the area and income lists.
         */
        public static class ListBean extends BaseIncomeOrder {
        }
    }
}
