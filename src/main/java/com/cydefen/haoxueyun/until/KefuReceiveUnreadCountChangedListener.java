/*
 * Stores the IM unread count in the shared CookieUtil field first, then posts an
 * UPDATE_UNREAD_COUNT event without a payload, so subscribers read the new count from CookieUtil.
 */
package com.cydefen.haoxueyun.until;

import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;

import io.rong.imkit.manager.IUnReadMessageObserver;

import org.greenrobot.eventbus.EventBus;

/**
 * 未读消息数
 */
public class KefuReceiveUnreadCountChangedListener implements IUnReadMessageObserver {

    @Override
    public void onCountChanged(int i) {
        CookieUtil.unReadMsgCount = i;
        EventMessage eventMessage = new EventMessage(EventMessage.UPDATE_UNREAD_COUNT, null);
        EventBus.getDefault().post(eventMessage);
    }
}
