/*
 * Binds SettlementMemberActivity's views from a root view and sends clicks on five of them to the
 * activity's onClick. Each click target is looked up once, cast to its field type, stored in both
 * the activity and this object, and given a debouncing listener. unbind clears the activity fields
 * and detaches those listeners, so no view keeps a reference to the activity after unbinding. It
 * works only once per binding object.
 */
package com.cydefen.haoxueyun.ui.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class SettlementMemberActivity_ViewBinding implements Unbinder {
  private SettlementMemberActivity target;

  /**
   * The five View fields keep the click targets so unbind can remove their listeners after the
   * activity's own fields are cleared.
   */
  private View llOrderPayWeiView;

  private View llOrderPayZhiView;

  private View ivReadPayProtocolView;

  private View tvReadPayProtocolView;

  private View btnComfirmPayView;

  @UiThread
  public SettlementMemberActivity_ViewBinding(SettlementMemberActivity target) {
    // Uses the window's decor view, so every id must be found somewhere in the activity's view
    // tree.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SettlementMemberActivity_ViewBinding(final SettlementMemberActivity target,
      View source) {
    this.target = target;

    View view;
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvMemberPrice = Utils.findRequiredViewAsType(source, R.id.tv_member_price, "field 'tvMemberPrice'", TextView.class);
    target.ivOrderPayWei = Utils.findRequiredViewAsType(source, R.id.iv_order_pay_wei, "field 'ivOrderPayWei'", ImageView.class);
    // findRequiredView throws if the id is missing; castView then throws if the view is not a
    // LinearLayout. The quoted text names the field and method for those errors.
    view = Utils.findRequiredView(source, R.id.ll_order_pay_wei, "field 'llOrderPayWei' and method 'onClick'");
    target.llOrderPayWei = Utils.castView(view, R.id.ll_order_pay_wei, "field 'llOrderPayWei'", LinearLayout.class);
    llOrderPayWeiView = view;
    // ButterKnife's debouncing listener ignores repeat taps that arrive before its reset has run,
    // which keeps a quick double tap from calling onClick twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.ivOrderPayZhi = Utils.findRequiredViewAsType(source, R.id.iv_order_pay_zhi, "field 'ivOrderPayZhi'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.ll_order_pay_zhi, "field 'llOrderPayZhi' and method 'onClick'");
    target.llOrderPayZhi = Utils.castView(view, R.id.ll_order_pay_zhi, "field 'llOrderPayZhi'", LinearLayout.class);
    llOrderPayZhiView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Both protocol views are routed to onClick here, even though onClick has no case for their
    // ids.
    view = Utils.findRequiredView(source, R.id.iv_read_pay_protocol, "field 'ivReadPayProtocol' and method 'onClick'");
    target.ivReadPayProtocol = Utils.castView(view, R.id.iv_read_pay_protocol, "field 'ivReadPayProtocol'", ImageView.class);
    ivReadPayProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_read_pay_protocol, "field 'tvReadPayProtocol' and method 'onClick'");
    target.tvReadPayProtocol = Utils.castView(view, R.id.tv_read_pay_protocol, "field 'tvReadPayProtocol'", TextView.class);
    tvReadPayProtocolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_comfirm_pay, "field 'btnComfirmPay' and method 'onClick'");
    target.btnComfirmPay = Utils.castView(view, R.id.btn_comfirm_pay, "field 'btnComfirmPay'", Button.class);
    btnComfirmPayView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Bound last and only as a field, because it has no click handler.
    target.tvMemberUpdate = Utils.findRequiredViewAsType(source, R.id.tv_member_update, "field 'tvMemberUpdate'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SettlementMemberActivity target = this.target;
    // A second call throws instead of detaching listeners from views that are already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tvMemberPrice = null;
    target.ivOrderPayWei = null;
    target.llOrderPayWei = null;
    target.ivOrderPayZhi = null;
    target.llOrderPayZhi = null;
    target.ivReadPayProtocol = null;
    target.tvReadPayProtocol = null;
    target.btnComfirmPay = null;
    target.tvMemberUpdate = null;

    // Detaching each listener drops the view's link back to the activity through the anonymous
    // listener.
    llOrderPayWeiView.setOnClickListener(null);
    llOrderPayWeiView = null;
    llOrderPayZhiView.setOnClickListener(null);
    llOrderPayZhiView = null;
    ivReadPayProtocolView.setOnClickListener(null);
    ivReadPayProtocolView = null;
    tvReadPayProtocolView.setOnClickListener(null);
    tvReadPayProtocolView = null;
    btnComfirmPayView.setOnClickListener(null);
    btnComfirmPayView = null;
  }
}
