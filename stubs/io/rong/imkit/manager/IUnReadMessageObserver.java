// Stand-in for io.rong.imkit.manager.IUnReadMessageObserver (RongCloud IM kit, not served): told the
// new unread message count.
package io.rong.imkit.manager;

public interface IUnReadMessageObserver {
    void onCountChanged(int count);
}
