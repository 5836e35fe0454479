// Stand-in for io.rong.imlib.model.Conversation (RongCloud IM, not served): the conversation types.
package io.rong.imlib.model;

public class Conversation {
    /**
     * Only two types exist here; RongCloud's enum has more, such as GROUP.
     */
    public enum ConversationType {
        PRIVATE, CUSTOMER_SERVICE
    }
}
