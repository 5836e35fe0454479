/*
 * Holds one district's name, adcode, center, citycode and level, each set once by the constructor,
 * with no getters or setters.
 */
package com.cydefen.haoxueyun.ui.view.citypicker.model;

/**
 * 区县: one row of the AMapDistrict table (see DBConfig).
 */
public class AMapDistrict {
    private String name;
    private String adcode;
    private String center;
    private String citycode;
    private String level;

    public AMapDistrict(String name, String adcode, String center, String citycode, String level) {
        this.name = name;
        this.adcode = adcode;
        this.center = center;
        this.citycode = citycode;
        this.level = level;
    }
}
