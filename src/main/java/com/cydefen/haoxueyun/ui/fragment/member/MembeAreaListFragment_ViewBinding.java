/*
 * Assigns the area list fragment's four view fields from views found by id under a root view, and
 * clears them on unbind. The constructor fails if any view is missing or has the wrong type. After
 * unbind the fragment's fields are null, which its requestError checks before touching views.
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

public class MembeAreaListFragment_ViewBinding implements Unbinder {
  private MembeAreaListFragment target;

  @UiThread
  public MembeAreaListFragment_ViewBinding(MembeAreaListFragment target, View source) {
    this.target = target;

    target.rvMemberAreaList = Utils.findRequiredViewAsType(source, R.id.rv_member_area_list, "field 'rvMemberAreaList'", RecyclerView.class);
    target.refreshLayoutMemberAreaList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_member_area_list, "field 'refreshLayoutMemberAreaList'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MembeAreaListFragment target = this.target;
    // A second unbind throws rather than silently clearing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvMemberAreaList = null;
    target.refreshLayoutMemberAreaList = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
  }
}
