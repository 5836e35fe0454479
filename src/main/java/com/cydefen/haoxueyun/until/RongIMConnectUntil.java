/*
 * Connects the cached logged-in user to the RongIM messaging service with the token stored on that
 * user, and only after a successful connect installs the app's listeners and extension module.
 * initRongIM sets a provisional current-user profile keyed by login name, then calls
 * RongIM.connect. The success callback replaces that profile with the server-returned user id and
 * registers the connection-status, unread-count and conversation-list listeners.
 * resetExtensionPlugin swaps the default extension module for MyExtensionModule.
 */
package com.cydefen.haoxueyun.until;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.BaseLogin;

import io.rong.imkit.DefaultExtensionModule;
import io.rong.imkit.IExtensionModule;
import io.rong.imkit.RongExtensionManager;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

import java.util.List;

/**
 * Function:融云连接管理
 */
public class RongIMConnectUntil {

    public static void initRongIM(Context context) {
        // With no cached user nothing is attempted; a user whose token is null also ends with
        // nothing done, through the token check below.
        if(CookieUtil.getUser().getUSER()==null){
            return;
        }
        
        // A null or empty avatar becomes "", so Uri.parse always receives a non-null string.
        String avator=TextUtils.isEmpty( CookieUtil.getUser().getUSER().getAVATOR()) ? "" : CookieUtil.getUser().getUSER().getAVATOR();
        BaseLogin.USERBean mUserBean = CookieUtil.getUser().getUSER();
        if(mUserBean.getTOKEN()!=null){
            //设置当前用户信息
            RongIM.getInstance().setCurrentUserInfo(new UserInfo(mUserBean.getLOGINNAME(),
                    mUserBean.getNICKNAME(), Uri.parse(avator)));
            //设置用户信息更新
            RongIM.getInstance().setMessageAttachedUserInfo(true);
            RongIM.setConversationBehaviorListener(new MyConversationBehaviorListener());
            //连接融云
            RongIM.connect(mUserBean.getTOKEN(), new RongIMClient.ConnectCallback() {
                @Override
                public void onTokenIncorrect() {
                }

                @Override
                public void onSuccess(String userId) {
                    // The id returned by connect replaces the login name used above. The nickname
                    // is read again from CookieUtil at callback time, while the avatar is the
                    // value captured before connecting.
                    if (RongIM.getInstance() != null)
                        RongIM.getInstance().setCurrentUserInfo(new UserInfo(userId,
                                CookieUtil.getUser().getUSER().getNICKNAME(), Uri.parse(avator)));
                    // 设置用户信息更新
                    RongIM.getInstance().setMessageAttachedUserInfo(true);
                    resetExtensionPlugin();
                    //设置连接状态监听器
                    RongIM.setConnectionStatusListener(new MyConnectionStatusListener(context));
                    // 注册未读消息监听器
                    RongIM.getInstance().addUnReadMessageCountChangedObserver(new MyReceiveUnreadCountChangedListener(),
                            Conversation.ConversationType.PRIVATE);
                    // 注册客服未读消息监听器
                    RongIM.getInstance().addUnReadMessageCountChangedObserver(new KefuReceiveUnreadCountChangedListener(),
                            Conversation.ConversationType.CUSTOMER_SERVICE);
                    // 注册MyConversationListBehaviorListener监听器
                    RongIM.setConversationListBehaviorListener(new MyConversationListBehaviorListener());
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }

    // 用自定义扩展模块替换默认扩展模块
    private static void resetExtensionPlugin() {
        List<IExtensionModule> moduleList = RongExtensionManager.getInstance().getExtensionModules();
        IExtensionModule defaultModule = null;
        // If several DefaultExtensionModule instances are present, only the last one found is
        // unregistered.
        for (IExtensionModule module : moduleList){
            if (module instanceof DefaultExtensionModule){
                defaultModule = module;
            }
        }
        if (defaultModule != null){
            RongExtensionManager.getInstance().unregisterExtensionModule(defaultModule);
        }
        // MyExtensionModule is registered even when no default module was found.
        RongExtensionManager.getInstance().registerExtensionModule(new MyExtensionModule());
    }
}
