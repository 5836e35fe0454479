package com.cydefen.haoxueyun.until.nim;

import android.content.Context;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseLogin;

import io.rong.imkit.RongIM;

/**
 * Ends the logged-in session on this device.
 */
public class LogoutHelper {

    /**
     * Forgets the logged-in user and ends the RongIM session; with clearToken the stored login
     * token is removed too, so the next start does not log in again automatically.
     */
    public static void logout(Context context, boolean clearToken) {
        // The user is replaced with an empty BaseLogin, not null.
        CookieUtil.setUser(new BaseLogin());
        // Without clearToken the token stays, so the next start can log in again by itself.
        if (clearToken) {
            context.getSharedPreferences(CookieUtil.SP_NAME, Context.MODE_PRIVATE).edit()
                    .putString(CookieUtil.SP_LOGIN_TOKEN, "").apply();
        }
        RongIM.getInstance().logout();
    }
}
