/*
 * Connects a member order list fragment to the views of its inflated layout, and later cuts those
 * links. The constructor finds the list, the refresh container and the empty and no-network panels
 * by id, and stores them in the fragment's fields. unbind must come after the constructor and runs
 * once, clearing the same four fields.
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

public class MemberOrderListFragment_ViewBinding implements Unbinder {
  private MemberOrderListFragment target;

  @UiThread
  public MemberOrderListFragment_ViewBinding(MemberOrderListFragment target, View source) {
    this.target = target;

    target.rvMemberOrderList = Utils.findRequiredViewAsType(source, R.id.rv_member_order_list, "field 'rvMemberOrderList'", RecyclerView.class);
    target.refreshLayoutMemberOrderList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_member_order_list, "field 'refreshLayoutMemberOrderList'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberOrderListFragment target = this.target;
    // Clearing target before the fields means a second unbind finds null and throws instead of
    // running twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMemberOrderList = null;
    target.refreshLayoutMemberOrderList = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
  }
}
