/*
 * Unread-count observer that ignores every change, unlike the one that stores and broadcasts it.
 */
package com.cydefen.haoxueyun.until;

import io.rong.imkit.manager.IUnReadMessageObserver;

public class MyReceiveUnreadCountChangedListener implements IUnReadMessageObserver {

    @Override
    public void onCountChanged(int i) {
        //未读消息数变化时不做处理

    }
}
