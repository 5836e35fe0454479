package com.cydefen.haoxueyun.until.jpush;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.cydefen.haoxueyun.until.nim.log.LogUtil;

import java.util.HashSet;
import java.util.Set;

import cn.jpush.android.api.JPushInterface;

/**
 * Binds this device's push registration to the logged-in user (alias) and tags. The JPush
 * stand-in has no alias service, so the binding is kept in this app's preferences; an empty
 * alias unbinds.
 */
public class JPushUntil {
    private static final String SP_JPUSH = "jpush";
    private static JPushUntil instance;
    private final Context context;

    private JPushUntil(Context context) {
        // The application context is kept, so the singleton holds no Activity.
        this.context = context.getApplicationContext();
    }

    public static synchronized JPushUntil getInstance(Context context) {
        if (instance == null) {
            instance = new JPushUntil(context);
        }
        return instance;
    }

    public void setAliasAndTags(String alias, Set<String> tags) {
        SharedPreferences.Editor editor = context.getSharedPreferences(SP_JPUSH, Context.MODE_PRIVATE).edit();
        // A null or empty alias removes the stored one rather than storing an empty string.
        if (TextUtils.isEmpty(alias)) {
            editor.remove("alias");
        } else {
            editor.putString("alias", alias);
        }
        // Null tags are stored as an empty set, so "tags" is always written and any earlier set is
        // replaced.
        editor.putStringSet("tags", tags == null ? new HashSet<String>() : tags).apply();
        // isPushStopped is only read for the log; push state is not changed here.
        LogUtil.i("JPushUntil", "alias=" + alias + " tags=" + tags + " stopped=" + JPushInterface.isPushStopped(context));
    }
}
