// Stand-in for io.rong.imkit.RongIM (RongCloud IM kit, not served). There is no IM server here:
// connect answers that the network is unavailable, so no conversation or message ever arrives and
// the unread count stays 0. Opening a chat asks for the kit's conversation screen by its rong://
// address, which nothing here answers.
package io.rong.imkit;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import io.rong.imkit.manager.IUnReadMessageObserver;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.CSCustomServiceInfo;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

public class RongIM {

    /** Told about clicks in a chat; no chat screen exists here. */
    public interface ConversationBehaviorListener {
    }

    /** Told about clicks in the conversation list; the list stays empty here. */
    public interface ConversationListBehaviorListener {
    }

    private static final RongIM INSTANCE = new RongIM();
    private static RongIMClient.ConnectionStatusListener connectionStatusListener;
    private UserInfo currentUserInfo;
    private boolean messageAttachedUserInfo;
    private final Map<String, UserInfo> userInfoCache = new HashMap<>();

    public static RongIM getInstance() {
        return INSTANCE;
    }

    /** Start-up: there is no IM server to reach, so nothing is kept. */
    public static void init(Context context) {
    }

    /**
     * The callback runs after connect returns, on the main thread, and the token is ignored, while
     * the kit sends it to the IM server.
     */
    public static void connect(String token, final RongIMClient.ConnectCallback callback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (connectionStatusListener != null) {
                    connectionStatusListener.onChanged(RongIMClient.ConnectionStatusListener.ConnectionStatus.NETWORK_UNAVAILABLE);
                }
                callback.onError(RongIMClient.ErrorCode.RC_NET_UNAVAILABLE);
            }
        });
    }

    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) {
        connectionStatusListener = listener;
    }

    /**
     * Both behaviour listeners are dropped here, while the kit keeps them and calls them.
     */
    public static void setConversationBehaviorListener(ConversationBehaviorListener listener) {
    }

    public static void setConversationListBehaviorListener(ConversationListBehaviorListener listener) {
    }

    public void setCurrentUserInfo(UserInfo userInfo) {
        currentUserInfo = userInfo;
    }

    public void setMessageAttachedUserInfo(boolean state) {
        messageAttachedUserInfo = state;
    }

    public void refreshUserInfoCache(UserInfo userInfo) {
        userInfoCache.put(userInfo.getUserId(), userInfo);
    }

    /** No message arrives here, so the count never changes from 0 and the observer is never told. */
    public void addUnReadMessageCountChangedObserver(IUnReadMessageObserver observer, Conversation.ConversationType... types) {
    }

    /** Never connected, so there is no session to end. */
    public void logout() {
    }

    public void startPrivateChat(Context context, String targetId, String title) {
        startConversation(context, "private", targetId, title);
    }

    public void startCustomerServiceChat(Context context, String customerServiceId, String title, CSCustomServiceInfo info) {
        startConversation(context, "customer_service", customerServiceId, title);
    }

    private static void startConversation(Context context, String type, String targetId, String title) {
        Uri uri = Uri.parse("rong://" + context.getPackageName()).buildUpon().appendPath("conversation").appendPath(type)
                .appendQueryParameter("targetId", targetId).appendQueryParameter("title", title).build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no conversation screen here
        }
    }
}
