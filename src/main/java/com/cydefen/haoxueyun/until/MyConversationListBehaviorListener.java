package com.cydefen.haoxueyun.until;

import io.rong.imkit.RongIM;

/**
 * Conversation-list click listener registered with RongIM; the kit's default handling is kept.
 */
public class MyConversationListBehaviorListener implements RongIM.ConversationListBehaviorListener {
}
