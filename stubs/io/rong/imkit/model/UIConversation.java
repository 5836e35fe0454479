// Stand-in for io.rong.imkit.model.UIConversation (RongCloud IM kit, not served): one row of the
// conversation list.
package io.rong.imkit.model;

public class UIConversation {

    public enum UnreadRemindType {
        REMIND_ONLY, REMIND_WITH_COUNTING
    }

    private final String title;
    private final String content;
    private final long time;
    private final int unReadMessageCount;
    private final UnreadRemindType unReadType;
    private final boolean top;

    public UIConversation(String title, String content, long time, int unReadMessageCount, UnreadRemindType unReadType, boolean top) {
        this.title = title;
        this.content = content;
        this.time = time;
        this.unReadMessageCount = unReadMessageCount;
        this.unReadType = unReadType;
        this.top = top;
    }

    public String getUIConversationTitle() {
        return title;
    }

    public String getConversationContent() {
        return content;
    }

    public long getUIConversationTime() {
        return time;
    }

    public int getUnReadMessageCount() {
        return unReadMessageCount;
    }

    public UnreadRemindType getUnReadType() {
        return unReadType;
    }

    public boolean isTop() {
        return top;
    }
}
