/*
 * Binds the after-sale contact screen's views through ButterKnife. Each of the five fields is
 * looked up by id under a root view and assigned straight into the activity. unbind() nulls those
 * fields and can run only once.
 */
package com.cydefen.haoxueyun.ui.activity.order;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class ContactAfterSaleActivity_ViewBinding implements Unbinder {
  private ContactAfterSaleActivity target;

  @UiThread
  public ContactAfterSaleActivity_ViewBinding(ContactAfterSaleActivity target) {
    // With no explicit root, the window's decor view is searched, so the layout must already be
    // set when binding happens.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ContactAfterSaleActivity_ViewBinding(ContactAfterSaleActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has a different type; the
    // quoted field name appears in that error.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.llContactSeller = Utils.findRequiredViewAsType(source, R.id.ll_contact_seller, "field 'llContactSeller'", LinearLayout.class);
    target.llApplyRefund = Utils.findRequiredViewAsType(source, R.id.ll_apply_refund, "field 'llApplyRefund'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactAfterSaleActivity target = this.target;
    // A second unbind() throws, because target has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tvTitleRight = null;
    target.llContactSeller = null;
    target.llApplyRefund = null;
  }
}
