/*
 * Declares the callback that receives one AMapCity read from the local area database.
 */
package com.cydefen.haoxueyun.until.dbHelper;

import com.cydefen.haoxueyun.ui.view.citypicker.model.AMapCity;

public interface QueryCityAdcodeDbBack {
    void getCityDb(AMapCity aMapCity);
}
