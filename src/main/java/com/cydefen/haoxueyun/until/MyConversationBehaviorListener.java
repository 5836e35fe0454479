package com.cydefen.haoxueyun.until;

import io.rong.imkit.RongIM;

/**
 * Chat-screen click listener registered with RongIM; the kit's default handling is kept.
 */
public class MyConversationBehaviorListener implements RongIM.ConversationBehaviorListener {
}
