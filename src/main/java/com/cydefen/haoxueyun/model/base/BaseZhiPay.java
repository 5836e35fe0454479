/*
 * Wraps one string, PARAMAS, behind a getter and setter; nothing here parses or validates it.
 */
package com.cydefen.haoxueyun.model.base;

public class BaseZhiPay {
    private String PARAMAS;

    public String getPARAMAS() {
        return PARAMAS;
    }

    public void setPARAMAS(String PARAMAS) {
        this.PARAMAS = PARAMAS;
    }
}
