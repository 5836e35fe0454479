/*
 * Holds an int ID and a NAME, and shows the name through toString.
 */
package com.cydefen.haoxueyun.model.base;

public class BaseDifficultyLevel {
    private int ID;
    private String NAME;

    public int getID() {
        return ID;
    }

    public void setID(int ID) {
        this.ID = ID;
    }

    public String getNAME() {
        return NAME;
    }

    public void setNAME(String NAME) {
        this.NAME = NAME;
    }

    /**
     * Returns NAME unchanged, so an unset NAME gives null, which prints as "null" when
     * concatenated.
     */
    @Override
    public String toString() {
        return NAME;
    }
}
