/*
 * Binds the my-after-sale list screen's six views through ButterKnife. This includes the
 * RecyclerView, the SmartRefreshLayout and the empty and no-network panels, which are looked up by
 * id under a root view and written into the activity's fields. unbind() releases them once.
 */
package com.cydefen.haoxueyun.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cydefen.haoxueyun.R;

public class MyRefoundOrderListActivity_ViewBinding implements Unbinder {
  private MyRefoundOrderListActivity target;

  @UiThread
  public MyRefoundOrderListActivity_ViewBinding(MyRefoundOrderListActivity target) {
    // The single-argument form searches the activity's decor view, so it only works after the
    // content view has been set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyRefoundOrderListActivity_ViewBinding(MyRefoundOrderListActivity target, View source) {
    this.target = target;

    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.rvMyRefound = Utils.findRequiredViewAsType(source, R.id.rv_my_refound, "field 'rvMyRefound'", RecyclerView.class);
    // The refresh layout must be a SmartRefreshLayout in the layout file; any other type makes the
    // lookup throw.
    target.refreshLayoutMyRefound = Utils.findRequiredViewAsType(source, R.id.refreshLayout_my_refound, "field 'refreshLayoutMyRefound'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyRefoundOrderListActivity target = this.target;
    // Calling unbind() twice throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.rvMyRefound = null;
    target.refreshLayoutMyRefound = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
  }
}
