package com.cydefen.haoxueyun.until.permission;

import android.content.Context;

import com.yanzhenjie.permission.Action;
import com.yanzhenjie.permission.AndPermission;

import java.util.List;

/**
 * Asks for runtime permission groups through AndPermission and reports the outcome to back.
 */
public class RequestPermission {

    /**
     * @param openSetting when true and a permission is denied for good, the app's system settings
     *                    page is opened as well
     * @param groups      permission groups, e.g. Permission.Group.LOCATION
     */
    public static void PermissionRequest(final Context context, final PermissionSettingBack back, final boolean openSetting,
                                         final int requestCode, String[]... groups) {
        // Each vararg is one permission group; all of them are asked for in a single request.
        try {
            AndPermission.with(context).runtime().permission(groups)
                    .onGranted(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // Called only when every permission in the groups is granted.
                            back.execute(requestCode);
                        }
                    })
                    .onDenied(new Action<List<String>>() {
                        @Override
                        public void onAction(List<String> permissions) {
                            // Settings open only for permissions denied for good. cancel is
                            // reported right away, not after the user returns from settings.
                            if (openSetting && AndPermission.hasAlwaysDeniedPermission(context, permissions)) {
                                AndPermission.with(context).runtime().setting().start();
                            }
                            back.cancel(requestCode);
                        }
                    })
                    .start();
        } catch (Exception e) {
            // A permission missing from the manifest makes AndPermission throw: report it denied.
            e.printStackTrace();
            back.cancel(requestCode);
        }
    }
}
