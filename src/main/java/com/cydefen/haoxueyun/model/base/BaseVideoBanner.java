/*
 * Holds a picture path string and an int TYPE for one banner, and implements Serializable so
 * instances can go through Java serialization.
 */
package com.cydefen.haoxueyun.model.base;

import java.io.Serializable;

public class BaseVideoBanner implements Serializable {
    private String PICTUREPATH;
    private int TYPE;

    public String getPICTUREPATH() {
        return PICTUREPATH;
    }

    public void setPICTUREPATH(String PICTUREPATH) {
        this.PICTUREPATH = PICTUREPATH;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

}
