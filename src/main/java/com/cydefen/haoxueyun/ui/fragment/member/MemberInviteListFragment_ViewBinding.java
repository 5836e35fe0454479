/*
 * Assigns the invite list fragment's four view fields by looking up ids under a root view, and
 * nulls them again on unbind. Construction fails when a view is missing or has the wrong type.
 * Once unbound, the fragment's refresh layout field is null, which its requestError checks before
 * touching views.
 */
package com.cydefen.haoxueyun.ui.fragment.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cydefen.haoxueyun.R;

public class MemberInviteListFragment_ViewBinding implements Unbinder {
  private MemberInviteListFragment target;

  @UiThread
  public MemberInviteListFragment_ViewBinding(MemberInviteListFragment target, View source) {
    this.target = target;

    target.rvMemberInviteList = Utils.findRequiredViewAsType(source, R.id.rv_member_invite_list, "field 'rvMemberInviteList'", RecyclerView.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
    target.refreshLayoutMemberInviteList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_member_invite_list, "field 'refreshLayoutMemberInviteList'", SmartRefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before the fields are nulled, so a second call finds null and
    // throws.
    MemberInviteListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMemberInviteList = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
    target.refreshLayoutMemberInviteList = null;
  }
}
