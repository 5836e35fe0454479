/*
 * Binds CashDetailActivity's annotated fields to the views with matching ids under a source view,
 * which defaults to the window's decor view. It connects the left and right title views to the
 * activity's onClick through Butter Knife's DebouncingOnClickListener. unbind reverses this by
 * clearing the fields and listeners, and it works once only, because a second call finds no target
 * and throws.
 */
package com.cydefen.haoxueyun.ui.activity.cash;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.cydefen.haoxueyun.R;

public class CashDetailActivity_ViewBinding implements Unbinder {
  private CashDetailActivity target;

  private View tvTitleRightView;
  private View rlTitleLeftView;

  @UiThread
  public CashDetailActivity_ViewBinding(CashDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public CashDetailActivity_ViewBinding(final CashDetailActivity target, View source) {
    this.target = target;

    View view;
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    // The right title view is both a field and a click source, so it is looked up once and kept in
    // tvTitleRightView so unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.tv_title_right, "field 'tvTitleRight' and method 'onClick'");
    target.tvTitleRight = Utils.castView(view, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    tvTitleRightView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.rvCash = Utils.findRequiredViewAsType(source, R.id.rv_cash, "field 'rvCash'", RecyclerView.class);
    target.footerCash = Utils.findRequiredViewAsType(source, R.id.footer_cash, "field 'footerCash'", ClassicsFooter.class);
    target.srlCash = Utils.findRequiredViewAsType(source, R.id.srl_cash, "field 'srlCash'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
    // The left title area is bound only for its click, so the activity has no field for it.
    view = Utils.findRequiredView(source, R.id.rl_title_left, "method 'onClick'");
    rlTitleLeftView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CashDetailActivity target = this.target;
    // target is cleared below, so this guard makes a second unbind fail loudly instead of clearing
    // fields again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitleText = null;
    target.tvTitleRight = null;
    target.tvMoney = null;
    target.rvCash = null;
    target.footerCash = null;
    target.srlCash = null;
    target.llEmpty = null;
    target.llNoNetwork = null;

    tvTitleRightView.setOnClickListener(null);
    tvTitleRightView = null;
    rlTitleLeftView.setOnClickListener(null);
    rlTitleLeftView = null;
  }
}
