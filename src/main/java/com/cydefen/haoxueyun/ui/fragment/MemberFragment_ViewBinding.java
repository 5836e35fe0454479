/*
 * Binds a MemberFragment to its inflated layout. The constructor looks up each view by resource id
 * in the source view, stores typed references in the fragment's fields, and attaches debounced
 * click listeners that all forward to target.onClick. The fifteen views that carry a listener are
 * also kept in this object's own fields so that unbind can detach them later. unbind is meant to
 * be called once, after the constructor: it clears the fragment fields and the listeners, and a
 * second call throws.
 */
package com.cydefen.haoxueyun.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.NestedScrollView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.MyXBanner;

public class MemberFragment_ViewBinding implements Unbinder {
  /**
   * Fragment being bound. unbind sets it to null, and that null is how a repeated unbind is
   * detected.
   */
  private MemberFragment target;

  /**
   * Views that hold a click listener, kept so that unbind can clear it. The ll_ and iv_ entries
   * below have no field in the fragment, so these fields are the binding's only reference to them.
   */
  private View memberEquityView;
  private View getMoneyView;
  private View addSmallMemberView;
  private View addBigMemberView;
  private View inviteUpgradeView;
  private View couponView;
  private View myTeamTodayAddView;
  private View myTeamTotalView;
  private View mySchoolTodayAddView;
  private View mySchoolTotalView;
  private View todayIncomeView;
  private View totalIncomeView;
  private View shareSchoolView;
  private View shareTeamView;
  private View inviteCodeCopyView;

  /**
   * Runs on the UI thread. Every lookup is required: if an id is missing from source, or the view
   * has a different class than asked for, the Utils helper throws with the description string
   * naming the field or method. A layout that loses one of these ids therefore fails here rather
   * than at first use.
   */
  @UiThread
  public MemberFragment_ViewBinding(final MemberFragment target, View source) {
    this.target = target;

    // Scratch reference, reused for each view that needs both a fragment field and a listener.
    View view;
    target.ivUserPic = Utils.findRequiredViewAsType(source, R.id.iv_user_pic, "field 'ivUserPic'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvUserInviteCode = Utils.findRequiredViewAsType(source, R.id.tv_user_invite_code, "field 'tvUserInviteCode'", TextView.class);
    // findRequiredView plus castView is used instead of findRequiredViewAsType. The untyped view
    // is still needed to attach the listener and to store in memberEquityView.
    view = Utils.findRequiredView(source, R.id.tv_member_equity, "field 'tvMemberEquity' and method 'onClick'");
    target.tvMemberEquity = Utils.castView(view, R.id.tv_member_equity, "field 'tvMemberEquity'", TextView.class);
    memberEquityView = view;
    // The debouncing listener ignores further clicks on debounced views until the main thread has
    // handled the current one. A fast double tap therefore reaches onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
        ) {
        // Every listener calls the same target.onClick, and the fragment tells the sources apart
        // by the view passed in as p0.
        target.onClick(p0);
      }
    });
    target.tvUserBalance = Utils.findRequiredViewAsType(source, R.id.tv_user_balance, "field 'tvUserBalance'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_get_money, "field 'tvGetMoney' and method 'onClick'");
    target.tvGetMoney = Utils.castView(view, R.id.tv_get_money, "field 'tvGetMoney'", TextView.class);
    getMoneyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
        ) {
        target.onClick(p0);
      }
    });
    target.tvTodayIncome = Utils.findRequiredViewAsType(source, R.id.tv_today_income, "field 'tvTodayIncome'", TextView.class);
    target.tvTotalIncome = Utils.findRequiredViewAsType(source, R.id.tv_total_income, "field 'tvTotalIncome'", TextView.class);
    target.tvCouponNotUse = Utils.findRequiredViewAsType(source, R.id.tv_coupon_not_use, "field 'tvCouponNotUse'", TextView.class);
    target.tvTodayTeamAdd = Utils.findRequiredViewAsType(source, R.id.tv_today_team_add, "field 'tvTodayTeamAdd'", TextView.class);
    target.tvMyTeamTotal = Utils.findRequiredViewAsType(source, R.id.tv_my_team_total, "field 'tvMyTeamTotal'", TextView.class);
    target.tvMyTeamInfo = Utils.findRequiredViewAsType(source, R.id.tv_my_team_info, "field 'tvMyTeamInfo'", TextView.class);
    target.tvTodayAddSchool = Utils.findRequiredViewAsType(source, R.id.tv_today_add_school, "field 'tvTodayAddSchool'", TextView.class);
    target.tvMySchoolTotal = Utils.findRequiredViewAsType(source, R.id.tv_my_school_total, "field 'tvMySchoolTotal'", TextView.class);
    target.llNotMember = Utils.findRequiredViewAsType(source, R.id.ll_not_member, "field 'llNotMember'", LinearLayout.class);
    target.xbannerMember = Utils.findRequiredViewAsType(source, R.id.xbanner_member, "field 'xbannerMember'", MyXBanner.class);
    view = Utils.findRequiredView(source, R.id.tv_add_small_member, "field 'tvAddSmallMember' and method 'onClick'");
    target.tvAddSmallMember = Utils.castView(view, R.id.tv_add_small_member, "field 'tvAddSmallMember'", TextView.class);
    addSmallMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
        ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_add_big_member, "field 'tvAddBigMember' and method 'onClick'");
    target.tvAddBigMember = Utils.castView(view, R.id.tv_add_big_member, "field 'tvAddBigMember'", TextView.class);
    addBigMemberView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
        ) {
        target.onClick(p0);
      }
    });
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.nsvMemberInfo = Utils.findRequiredViewAsType(source, R.id.nsv_member_info, "field 'nsvMemberInfo'", NestedScrollView.class);
    view = Utils.findRequiredView(source, R.id.tv_user_invite_upgrade, "field 'tvUserInviteUpgrade' and method 'onClick'");
    target.tvUserInviteUpgrade = Utils.castView(view, R.id.tv_user_invite_upgrade, "field 'tvUserInviteUpgrade'", TextView.class);
    inviteUpgradeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
        ) {
        target.onClick(p0);
      }
    });
    // ll_coupon and the views after it are bound only for clicks. They have no fragment field, so
    // the description names only the method.
    view = Utils.findRequiredView(source, R.id.ll_coupon, "method 'onClick'");
    couponView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
        ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_team_today_add, "method 'onClick'");
    myTeamTodayAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
        ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_team_total, "method 'onClick'");
    myTeamTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
        ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_school_today_add, "method 'onClick'");
    mySchoolTodayAddView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
        ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_my_school_total, "method 'onClick'");
    mySchoolTotalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
        ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_today_income, "method 'onClick'");
    todayIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
        ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_total_income, "method 'onClick'");
    totalIncomeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
        ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_school, "method 'onClick'");
    shareSchoolView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
        ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_share_team, "method 'onClick'");
    shareTeamView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
        ) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_user_invite_code_copy, "method 'onClick'");
    inviteCodeCopyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
        ) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MemberFragment target = this.target;
    // A second call finds target already null and throws. The local copy lets the field be cleared
    // before the fields below are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivUserPic = null;
    target.tvUserName = null;
    target.tvUserInviteCode = null;
    target.tvMemberEquity = null;
    target.tvUserBalance = null;
    target.tvGetMoney = null;
    target.tvTodayIncome = null;
    target.tvTotalIncome = null;
    target.tvCouponNotUse = null;
    target.tvTodayTeamAdd = null;
    target.tvMyTeamTotal = null;
    target.tvMyTeamInfo = null;
    target.tvTodayAddSchool = null;
    target.tvMySchoolTotal = null;
    target.llNotMember = null;
    target.xbannerMember = null;
    target.tvAddSmallMember = null;
    target.tvAddBigMember = null;
    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.nsvMemberInfo = null;
    target.tvUserInviteUpgrade = null;

    // Removing the listener drops the view's reference to the anonymous listener, which captures
    // target.
    memberEquityView.setOnClickListener(null);
    memberEquityView = null;
    getMoneyView.setOnClickListener(null);
    getMoneyView = null;
    addSmallMemberView.setOnClickListener(null);
    addSmallMemberView = null;
    addBigMemberView.setOnClickListener(null);
    addBigMemberView = null;
    inviteUpgradeView.setOnClickListener(null);
    inviteUpgradeView = null;
    couponView.setOnClickListener(null);
    couponView = null;
    myTeamTodayAddView.setOnClickListener(null);
    myTeamTodayAddView = null;
    myTeamTotalView.setOnClickListener(null);
    myTeamTotalView = null;
    mySchoolTodayAddView.setOnClickListener(null);
    mySchoolTodayAddView = null;
    mySchoolTotalView.setOnClickListener(null);
    mySchoolTotalView = null;
    todayIncomeView.setOnClickListener(null);
    todayIncomeView = null;
    totalIncomeView.setOnClickListener(null);
    totalIncomeView = null;
    shareSchoolView.setOnClickListener(null);
    shareSchoolView = null;
    shareTeamView.setOnClickListener(null);
    shareTeamView = null;
    inviteCodeCopyView.setOnClickListener(null);
    inviteCodeCopyView = null;
  }
}
