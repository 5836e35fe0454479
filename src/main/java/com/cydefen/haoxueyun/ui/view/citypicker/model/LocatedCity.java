package com.cydefen.haoxueyun.ui.view.citypicker.model;

/**
 * The city found by location, shown at the top of the city picker.
 */
public class LocatedCity extends AMapCity {
    /**
     * Same fields as AMapCity; the type only marks the city as located.
     */
    public LocatedCity(String name, String adcode, String center, String citycode, String level, String pinyin) {
        super(name, adcode, center, citycode, level, pinyin);
    }
}
