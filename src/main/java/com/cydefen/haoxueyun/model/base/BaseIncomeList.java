package com.cydefen.haoxueyun.model.base;

/**
 * The reply of an income list: the total income and a page of rows.
 */
public class BaseIncomeList<P> {
    private String TOTALINCOME;
    /**
     * P is the page type that a subclass fixes, as BaseAreaImcome does.
     */
    private P PAGELIST;

    public String getTOTALINCOME() {
        return TOTALINCOME;
    }

    public void setTOTALINCOME(String TOTALINCOME) {
        this.TOTALINCOME = TOTALINCOME;
    }

    public P getPAGELIST() {
        return PAGELIST;
    }

    public void setPAGELIST(P PAGELIST) {
        this.PAGELIST = PAGELIST;
    }
}
