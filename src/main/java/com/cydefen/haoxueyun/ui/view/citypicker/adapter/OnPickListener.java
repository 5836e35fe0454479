package com.cydefen.haoxueyun.ui.view.citypicker.adapter;

import com.cydefen.haoxueyun.ui.view.citypicker.model.AMapCity;

/**
 * Client callback for a picked city with its code, or a location request.
 */
public interface OnPickListener {
    void onPick(int code, AMapCity data);

    void onLocate();
}
