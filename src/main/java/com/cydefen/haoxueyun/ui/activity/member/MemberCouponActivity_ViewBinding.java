/*
 * Looks up four views of a MemberCouponActivity by id: the back area, title, balance text and
 * detail row. It writes them into the activity's fields and nulls them on unbind.
 */
package com.cydefen.haoxueyun.ui.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MemberCouponActivity_ViewBinding implements Unbinder {
  private MemberCouponActivity target;

  @UiThread
  public MemberCouponActivity_ViewBinding(MemberCouponActivity target) {
    // Searches the whole window through the decor view, so the content view must be set before
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MemberCouponActivity_ViewBinding(MemberCouponActivity target, View source) {
    this.target = target;

    // Each lookup throws with the field's name if the id is missing or the view has another type.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvMemberCouponBalance = Utils.findRequiredViewAsType(source, R.id.tv_member_coupon_balance, "field 'tvMemberCouponBalance'", TextView.class);
    target.llMemberCouponDetail = Utils.findRequiredViewAsType(source, R.id.ll_member_coupon_detail, "field 'llMemberCouponDetail'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberCouponActivity target = this.target;
    // A second unbind finds target null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tvMemberCouponBalance = null;
    target.llMemberCouponDetail = null;
  }
}
