package com.cydefen.haoxueyun.model.base;

/**
 * Income from the member's region, as the member's area list reads it.
 */
public class BaseMemberArea extends BaseIncomeList<BaseMemberArea.PAGELISTBean> {
    public static class PAGELISTBean extends BasePage<PAGELISTBean.ListBean> {
        /**
         * The fields are the same as any income order; the rows of BaseMemberOrder and
         * BaseOrderImcomeList share them.
         */
        public static class ListBean extends BaseIncomeOrder {
        }
    }
}
