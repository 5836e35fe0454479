package com.cydefen.haoxueyun.model.base;

/**
 * A district of the AMap district query: its adcode, name and level ("province", "city" or "district").
 */
public class BaseArea {
    /**
     * The field and setter names match the district reply's keys, which fastjson fills by name.
     */
    private String adcode;
    private String name;
    /**
     * level is compared as text, e.g. "city".
     */
    private String level;

    public String getAdcode() {
        return adcode;
    }

    public void setAdcode(String adcode) {
        this.adcode = adcode;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getLevel() {
        return level;
    }

    public void setLevel(String level) {
        this.level = level;
    }
}
