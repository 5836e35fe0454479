/*
 * Formats a distance given in meters as a display string: meters below 1000, kilometers with one
 * decimal otherwise, and an empty string for empty or unparseable input.
 */
package com.cydefen.haoxueyun.until;

import android.text.TextUtils;

public class DistanceUntil {

    public static String parseDistance(String distance) {
        if (!TextUtils.isEmpty(distance)) {
            double s = 0;
            try {
                s = Double.valueOf(distance);
                if (s != 0) {
                    if (s < 1000) {
                        // s is a double, so 350 gives "350.0m", while 1500 gives "1.5km".
                        return s + "m";
                    } else {
                        return String.format("%.1f", (s / 1000)) + "km";
                    }
                } else {
                    return "0km";
                }
            } catch (Exception e) {

            }
        }
        return "";
    }

}
