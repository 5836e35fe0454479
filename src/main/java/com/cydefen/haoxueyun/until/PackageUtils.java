package com.cydefen.haoxueyun.until;

import android.content.Context;
import android.content.pm.PackageInfo;

/**
 * Facts about this app's installed package.
 */
public class PackageUtils {

    /** This app's version name, "" when it has none. */
    public static String getVersionName(Context context) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
