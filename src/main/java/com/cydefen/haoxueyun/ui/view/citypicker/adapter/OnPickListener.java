package com.cydefen.haoxueyun.ui.view.citypicker.adapter;

import com.cydefen.haoxueyun.ui.view.citypicker.model.AMapCity;

/**
 * Client callback for a picked city with its list position, or a location request.
 */
public interface OnPickListener {
    void onPick(int position, AMapCity data);

    void onLocate();
}
