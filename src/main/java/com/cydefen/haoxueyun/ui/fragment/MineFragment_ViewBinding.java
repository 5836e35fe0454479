/*
 * Binds the views of the MineFragment layout onto the fragment's fields and sends clicks on eleven
 * of them to the fragment's single onClick method. The constructor finds each view in the given
 * source view and casts it to the field's type. For each clickable view it also keeps the view in
 * a private field, so that unbind can later remove its listener. The fragment's onClick receives
 * the clicked view and must tell the items apart itself. unbind is meant to run once; a second
 * call throws because target is already null.
 */
package com.cydefen.haoxueyun.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class MineFragment_ViewBinding implements Unbinder {
  /**
   * The fragment that receives the bound views. unbind sets it to null, and that null is how a
   * repeated unbind is detected.
   */
  private MineFragment target;

  /**
   * Clickable views are kept only so unbind can remove their listeners. Each one is written in the
   * constructor and cleared in unbind.
   */
  private View view2131297642;

  private View view2131296750;

  private View view2131297270;

  private View view2131296836;

  private View view2131296779;

  private View view2131296776;

  private View view2131296764;

  private View view2131296718;

  private View view2131296717;

  private View view2131296712;

  private View view2131296827;

  /**
   * Runs on the UI thread with the fragment's inflated layout as source. The ButterKnife lookup
   * helpers throw when an id is missing or the view has another type, and the message names the
   * field. So a layout edit that drops one of these ids fails here, at bind time, not later.
   */
  @UiThread
  public MineFragment_ViewBinding(final MineFragment target, View source) {
    this.target = target;

    // Scratch variable reused for each clickable view: the view is found once, then cast into the
    // fragment field and stored for unbind from the same reference.
    View view;
    // Display-only views are looked up and cast in one step; they get no listener and no stored
    // field.
    target.ivUserPic = Utils.findRequiredViewAsType(source, R.id.iv_user_pic, "field 'ivUserPic'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_order, "field 'tvOrder' and method 'onClick'");
    target.tvOrder = Utils.castView(view, R.id.tv_order, "field 'tvOrder'", TextView.class);
    view2131297642 = view;
    // ButterKnife's debouncing listener ignores further clicks until the current one has been
    // handled on the main thread, so a fast double tap acts once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        // All eleven listeners forward to this same fragment method, passing the clicked view.
        target.onClick(clicked);
      }
    });
    target.tvMyCouponNum = Utils.findRequiredViewAsType(source, R.id.tv_my_coupon_num, "field 'tvMyCouponNum'", TextView.class);
    view = Utils.findRequiredView(source, R.id.ll_coupon, "field 'llCoupon' and method 'onClick'");
    target.llCoupon = Utils.castView(view, R.id.ll_coupon, "field 'llCoupon'", LinearLayout.class);
    view2131296750 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    target.tvHasSignInDay = Utils.findRequiredViewAsType(source, R.id.tv_has_sign_in_day, "field 'tvHasSignInDay'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_sign_in, "field 'rlSignIn' and method 'onClick'");
    target.rlSignIn = Utils.castView(view, R.id.rl_sign_in, "field 'rlSignIn'", RelativeLayout.class);
    view2131297270 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_student_info, "field 'llStudentInfo' and method 'onClick'");
    target.llStudentInfo = Utils.castView(view, R.id.ll_student_info, "field 'llStudentInfo'", LinearLayout.class);
    view2131296836 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_comment, "field 'llMyComment' and method 'onClick'");
    target.llMyComment = Utils.castView(view, R.id.ll_my_comment, "field 'llMyComment'", LinearLayout.class);
    view2131296779 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_aadress, "field 'llMyAadress' and method 'onClick'");
    target.llMyAadress = Utils.castView(view, R.id.ll_my_aadress, "field 'llMyAadress'", LinearLayout.class);
    view2131296776 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_invite_friend, "field 'llInviteFriend' and method 'onClick'");
    target.llInviteFriend = Utils.castView(view, R.id.ll_invite_friend, "field 'llInviteFriend'", LinearLayout.class);
    view2131296764 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ask_online, "field 'llAskOnline' and method 'onClick'");
    target.llAskOnline = Utils.castView(view, R.id.ll_ask_online, "field 'llAskOnline'", LinearLayout.class);
    view2131296718 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_ask_for_help, "field 'llAskForHelp' and method 'onClick'");
    target.llAskForHelp = Utils.castView(view, R.id.ll_ask_for_help, "field 'llAskForHelp'", LinearLayout.class);
    view2131296717 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_apply_join, "field 'llApplyJoin' and method 'onClick'");
    target.llApplyJoin = Utils.castView(view, R.id.ll_apply_join, "field 'llApplyJoin'", LinearLayout.class);
    view2131296712 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_setting, "field 'llSetting' and method 'onClick'");
    target.llSetting = Utils.castView(view, R.id.ll_setting, "field 'llSetting'", LinearLayout.class);
    view2131296827 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    });
  }

  /**
   * Clears the fragment's view fields so it no longer holds the old view tree, then removes each
   * listener. The listeners capture target, so leaving them set would keep the fragment reachable
   * from the views.
   */
  @Override
  @CallSuper
  public void unbind() {
    MineFragment target = this.target;
    // A second unbind throws here instead of failing on the already-null view fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserPic = null;
    target.tvUserName = null;
    target.tvOrder = null;
    target.tvMyCouponNum = null;
    target.llCoupon = null;
    target.tvHasSignInDay = null;
    target.rlSignIn = null;
    target.llStudentInfo = null;
    target.llMyComment = null;
    target.llMyAadress = null;
    target.llInviteFriend = null;
    target.llAskOnline = null;
    target.llAskForHelp = null;
    target.llApplyJoin = null;
    target.llSetting = null;

    // Each listener is removed before its field is cleared, because the stored field is the only
    // reference this class keeps to that view.
    view2131297642.setOnClickListener(null);
    view2131297642 = null;
    view2131296750.setOnClickListener(null);
    view2131296750 = null;
    view2131297270.setOnClickListener(null);
    view2131297270 = null;
    view2131296836.setOnClickListener(null);
    view2131296836 = null;
    view2131296779.setOnClickListener(null);
    view2131296779 = null;
    view2131296776.setOnClickListener(null);
    view2131296776 = null;
    view2131296764.setOnClickListener(null);
    view2131296764 = null;
    view2131296718.setOnClickListener(null);
    view2131296718 = null;
    view2131296717.setOnClickListener(null);
    view2131296717 = null;
    view2131296712.setOnClickListener(null);
    view2131296712 = null;
    view2131296827.setOnClickListener(null);
    view2131296827 = null;
  }
}
