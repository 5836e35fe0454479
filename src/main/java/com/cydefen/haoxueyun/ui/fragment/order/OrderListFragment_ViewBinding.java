/*
 * Connects an order list fragment to the views of its inflated layout, and later cuts those links.
 * The constructor finds the list, the refresh container and the empty and no-network panels by id
 * and stores them in the fragment. unbind, called once afterwards, nulls those fields, and the
 * fragment's requestError checks for that before using its views.
 */
package com.cydefen.haoxueyun.ui.fragment.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cydefen.haoxueyun.R;

public class OrderListFragment_ViewBinding implements Unbinder {
  private OrderListFragment target;

  @UiThread
  public OrderListFragment_ViewBinding(OrderListFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or its view is of another type; the quoted
    // text names the field in that failure.
    target.rvOrderList = Utils.findRequiredViewAsType(source, R.id.rv_order_list, "field 'rvOrderList'", RecyclerView.class);
    target.refreshLayoutOrderList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_order_list, "field 'refreshLayoutOrderList'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvOrderList = null;
    target.refreshLayoutOrderList = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
  }
}
