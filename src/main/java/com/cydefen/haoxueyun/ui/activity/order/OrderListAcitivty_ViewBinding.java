/*
 * Binds the order list screen's title views, TabLayout and ViewPager through ButterKnife by
 * finding each id under a root view and assigning it to the activity's field. unbind() nulls the
 * same five fields and may be called only once.
 */
package com.cydefen.haoxueyun.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class OrderListAcitivty_ViewBinding implements Unbinder {
  private OrderListAcitivty target;

  @UiThread
  public OrderListAcitivty_ViewBinding(OrderListAcitivty target) {
    // The decor view is used as the root, so binding must run after setContentView.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public OrderListAcitivty_ViewBinding(OrderListAcitivty target, View source) {
    this.target = target;

    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    // A missing id or a view of the wrong type makes the lookup throw and names the field in the
    // message.
    target.tabsOrder = Utils.findRequiredViewAsType(source, R.id.tabs_order, "field 'tabsOrder'", TabLayout.class);
    target.vpOrder = Utils.findRequiredViewAsType(source, R.id.vp_order, "field 'vpOrder'", ViewPager.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderListAcitivty target = this.target;
    // Clearing target first makes a repeated unbind() fail fast.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tabsOrder = null;
    target.vpOrder = null;
    target.tvTitleRight = null;
  }
}
