/*
 * Writes info-level messages to the Android log, a null message as "null".
 */
package com.cydefen.haoxueyun.until.nim.log;

import android.util.Log;

/**
 * Debug logging.
 */
public class LogUtil {

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }
}
