/*
 * Holds one hot word with its category code, both kept as Strings, plus a selected flag that
 * starts false.
 */
package com.cydefen.haoxueyun.model.base;

import java.io.Serializable;

public class BaseHotWord implements Serializable {
    /**
     * CATEGORY:0为辅导课程的热词，1为兴趣课程的热词，2为直播课程热词，4为讲师热词
     */

    private String CATEGORY;
    private String WORDNAME;

    /**
     * Not transient, so Java serialization writes and restores the selection state along with the
     * object.
     */
    private boolean selected;

    public String getCATEGORY() {
        return CATEGORY;
    }

    public String getWORDNAME() {
        return WORDNAME;
    }

    public void setCATEGORY(String CATEGORY) {
        this.CATEGORY = CATEGORY;
    }

    public void setWORDNAME(String WORDNAME) {
        this.WORDNAME = WORDNAME;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
