package com.cydefen.haoxueyun.until;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * Converts between the AMap search and map coordinate types.
 */
public class AMapUtil {

    public static LatLng convertToLatLng(LatLonPoint point) {
        // The point must not be null. Latitude and longitude are copied unchanged.
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
