/*
 * Holds the name, adcode, center, citycode, level and pinyin of one city; the picker's search
 * matches on name and on pinyin, and a null pinyin leaves name alone. The empty constructor leaves
 * every field null, and only name, adcode, citycode and pinyin have getters.
 */
package com.cydefen.haoxueyun.ui.view.citypicker.model;

/**
 * 城市: one row of the AMapCity table (see DBConfig), with the pinyin of its name.
 */
public class AMapCity {
    private String name;
    private String adcode;
    private String center;
    private String citycode;
    private String level;
    private String pinyin;

    public AMapCity() {
    }

    public AMapCity(String name, String adcode, String center, String citycode, String level, String pinyin) {
        this.name = name;
        this.adcode = adcode;
        this.center = center;
        this.citycode = citycode;
        this.level = level;
        this.pinyin = pinyin;
    }

    public String getName() {
        return name;
    }

    public String getAdcode() {
        return adcode;
    }

    public String getCitycode() {
        return citycode;
    }

    public String getPinyin() {
        return pinyin;
    }
}
