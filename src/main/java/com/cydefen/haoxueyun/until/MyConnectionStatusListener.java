/*
 * When another client kicks this one off IM, clears the saved login token and push alias, logs out
 * of IM, finishes the tracked activities and opens the login screen flagged BY_OTHER. Other
 * connection statuses are ignored.
 */
package com.cydefen.haoxueyun.until;

import android.content.Context;
import android.content.Intent;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.ui.activity.login.LoginActivity;
import com.cydefen.haoxueyun.until.jpush.JPushUntil;

import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;

public class MyConnectionStatusListener implements RongIMClient.ConnectionStatusListener {

    Context context;

    public MyConnectionStatusListener(Context context) {
        this.context = context;
    }

    @Override
    public void onChanged(ConnectionStatus connectionStatus) {
        switch (connectionStatus) {
            case KICKED_OFFLINE_BY_OTHER_CLIENT:

                // An empty token marks the user as logged out for any code that reads
                // userLoginToken.
                context.getSharedPreferences(CookieUtil.SP_NAME, Context.MODE_PRIVATE).edit().putString("userLoginToken", "").apply();
                JPushUntil.getInstance(context.getApplicationContext()).setAliasAndTags("", null);

                RongIM.getInstance().logout();//下线
                ActivityList.clean();//结束其他页面

                if (context != null) {//跳转至登录页

                    Intent intent = new Intent(context.getApplicationContext(), LoginActivity.class);
                    intent.putExtra("BY_OTHER", true);
                    // NEW_TASK is needed because the activity is started from the application
                    // context, not an Activity.
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.getApplicationContext().startActivity(intent);

                }
                break;
        }
    }

}
