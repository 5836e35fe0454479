/*
 * Builds short toasts. The Context forms return the Toast for the caller to show, and the
 * single-argument forms show it at once through the application context.
 */
package com.cydefen.haoxueyun.until.toast;

import android.content.Context;
import android.widget.Toast;

import com.cydefen.haoxueyun.ui.MApplication;

/**
 * Error and information toasts.
 */
public class RxToast {

    /**
     * Not shown here; the caller must call show().
     */
    public static Toast error(Context context, String message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    /**
     * Uses the application instance, so it works where no Activity is at hand.
     */
    public static void error(String message) {
        error(MApplication.getInstance(), message).show();
    }

    public static Toast info(Context context, String message) {
        return Toast.makeText(context, message, Toast.LENGTH_SHORT);
    }

    public static void info(String message) {
        info(MApplication.getInstance(), message).show();
    }
}
