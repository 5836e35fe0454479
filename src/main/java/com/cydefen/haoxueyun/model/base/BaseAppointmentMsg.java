/*
 * Carries a single CODE string, which is null until setCODE is called and is never checked.
 */
package com.cydefen.haoxueyun.model.base;

/**
 * Description:预约体验课Model
 */

public class BaseAppointmentMsg {
    private String CODE;

    public String getCODE() {
        return CODE;
    }

    public void setCODE(String CODE) {
        this.CODE = CODE;
    }
}
