/*
 * Callback that receives the loaded city list and the type given to the task.
 */
package com.cydefen.haoxueyun.ui.view.citypicker.db;

import com.cydefen.haoxueyun.ui.view.citypicker.model.AMapCity;

import java.util.List;

public interface QueryCityDbBack {
    void getCityDb(List<AMapCity> aMapCities, int type);
}
