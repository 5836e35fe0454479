/*
 * Wraps a single USER value of type BaseLogin.USERBean; getUSER returns null until setUSER is
 * called.
 */
package com.cydefen.haoxueyun.model.base;

public class BaseCreateStudentUser {
    private BaseLogin.USERBean USER;

    public BaseLogin.USERBean getUSER() {
        return USER;
    }

    public void setUSER(BaseLogin.USERBean USER) {
        this.USER = USER;
    }

}
