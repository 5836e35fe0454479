/*
 * Replaces the adapter that the io.rong conversation list fragment would otherwise use with a
 * MyConversationListAdapter built from the given context.
 */
package com.cydefen.haoxueyun.ui.fragment;

import android.content.Context;

import com.cydefen.haoxueyun.ui.adapter.info.MyConversationListAdapter;

import io.rong.imkit.fragment.ConversationListFragment;

public class MyConversationListFragment extends ConversationListFragment {

  //自定义会话列表适配者
  @Override
  public MyConversationListAdapter onResolveAdapter(Context context) {

    return new MyConversationListAdapter(context);
  }
}
