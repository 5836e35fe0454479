/*
 * Internal callbacks for a location request and for a picked city at a position.
 */
package com.cydefen.haoxueyun.ui.view.citypicker.adapter;

import com.cydefen.haoxueyun.ui.view.citypicker.model.AMapCity;

public interface InnerListener {
    void locate();

    void dismiss(int position, AMapCity data);
}
