/*
 * Declares the callback that receives the district list and the city code it was queried with.
 */
package com.cydefen.haoxueyun.until.dbHelper;

import com.cydefen.haoxueyun.ui.view.citypicker.model.AMapDistrict;

import java.util.List;

public interface QueryDistrictDbBack {
    void getDistrictDb(List<AMapDistrict> data, String cityCode);
}
