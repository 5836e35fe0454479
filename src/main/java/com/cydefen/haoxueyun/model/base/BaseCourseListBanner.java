/*
 * Holds one picture entry: a picture path, a String ID, an int TYPE and a URL, each read and
 * written directly with no checks. TYPE is a primitive and reads 0 when unset, while the strings
 * read null.
 */
package com.cydefen.haoxueyun.model.base;

public class BaseCourseListBanner {
    private String PICTUREPATH;
    private String ID;
    private int TYPE;
    private String URL;

    public String getPICTUREPATH() {
        return PICTUREPATH;
    }

    public void setPICTUREPATH(String PICTUREPATH) {
        this.PICTUREPATH = PICTUREPATH;
    }

    public String getID() {
        return ID;
    }

    public void setID(String ID) {
        this.ID = ID;
    }

    public int getTYPE() {
        return TYPE;
    }

    public void setTYPE(int TYPE) {
        this.TYPE = TYPE;
    }

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }
}
