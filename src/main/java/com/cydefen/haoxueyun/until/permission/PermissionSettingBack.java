package com.cydefen.haoxueyun.until.permission;

/**
 * Outcome of a RequestPermission.PermissionRequest call, with the request code it was asked with.
 */
public interface PermissionSettingBack {
    /** Every asked permission is granted. */
    void execute(int requestCode);

    /** At least one asked permission is denied. */
    void cancel(int requestCode);
}
