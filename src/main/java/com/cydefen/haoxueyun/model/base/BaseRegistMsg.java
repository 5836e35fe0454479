package com.cydefen.haoxueyun.model.base;

/**
 * Reply to a request for an SMS code: the code and whether the phone number is registered already.
 */
public class BaseRegistMsg {
    private String CODE;
    /**
     * If unset, this reads false, the same as not registered.
     */
    private boolean FLAG;

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }

    public boolean isFLAG() {
        return FLAG;
    }

    public void setFLAG(boolean FLAG) {
        this.FLAG = FLAG;
    }
}
