/*
 * Looks up the views of SchoolDetailActivity's layout and stores them in the activity's fields,
 * then clears them again in unbind. The one-argument constructor searches the window's decor view
 * and the two-argument one searches any given root, so the layout must already be set on the
 * activity before binding. Most lookups are required and fail at once if a view is absent or of
 * the wrong type. The title text, banner pager and rating bar are optional and stay null when
 * missing, so code that uses them must allow for null.
 */
package com.cydefen.haoxueyun.ui.activity.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;
import com.cydefen.haoxueyun.R;

public class SchoolDetailActivity_ViewBinding implements Unbinder {
  /**
   * The activity being filled; it is set in the constructor and nulled by unbind, which uses that
   * null to detect a second call.
   */
  private SchoolDetailActivity target;

  @UiThread
  public SchoolDetailActivity_ViewBinding(SchoolDetailActivity target) {
    // Delegates with the decor view as root, so any id in the activity's window can be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SchoolDetailActivity_ViewBinding(SchoolDetailActivity target, View source) {
    this.target = target;

    // A required lookup throws IllegalStateException, with the quoted field description in its
    // message, when the id is missing or the view cannot be cast to RelativeLayout.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    // Optional lookups return null instead of throwing when the id is absent from this layout.
    target.tvTitleText = Utils.findOptionalViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.vpBannerSchoolDetail = Utils.findOptionalViewAsType(source, R.id.vp_banner_school_detail, "field 'vpBannerSchoolDetail'", ViewPager.class);
    target.srbSchoolScore = Utils.findOptionalViewAsType(source, R.id.srb_school_score, "field 'srbSchoolScore'", ScaleRatingBar.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvSchoolScore = Utils.findRequiredViewAsType(source, R.id.tv_school_score, "field 'tvSchoolScore'", TextView.class);
    target.tvSchoolFollow = Utils.findRequiredViewAsType(source, R.id.tv_school_follow, "field 'tvSchoolFollow'", TextView.class);
    target.tvSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
    target.tvSchoolDistance = Utils.findRequiredViewAsType(source, R.id.tv_school_distance, "field 'tvSchoolDistance'", TextView.class);
    target.llSchoolAddress = Utils.findRequiredViewAsType(source, R.id.ll_school_address, "field 'llSchoolAddress'", LinearLayout.class);
    target.tvSchoolAppointment = Utils.findRequiredViewAsType(source, R.id.tv_school_appointment, "field 'tvSchoolAppointment'", TextView.class);
    target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
    target.abl = Utils.findRequiredViewAsType(source, R.id.abl, "field 'abl'", AppBarLayout.class);
    target.vpSchoolContent = Utils.findRequiredViewAsType(source, R.id.vp_school_content, "field 'vpSchoolContent'", ViewPager.class);
    target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
    target.llSchoolCall = Utils.findRequiredViewAsType(source, R.id.ll_school_call, "field 'llSchoolCall'", LinearLayout.class);
    target.llSchoolAsk = Utils.findRequiredViewAsType(source, R.id.ll_school_ask, "field 'llSchoolAsk'", LinearLayout.class);
    target.btnSchoolAppointment = Utils.findRequiredViewAsType(source, R.id.btn_school_appointment, "field 'btnSchoolAppointment'", Button.class);
    target.ivSchoolShare = Utils.findRequiredViewAsType(source, R.id.iv_school_share, "field 'ivSchoolShare'", ImageView.class);
    target.ivSchoolFollow = Utils.findRequiredViewAsType(source, R.id.iv_school_follow, "field 'ivSchoolFollow'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolDetailActivity target = this.target;
    // Calling unbind twice throws, since the first call already dropped the target reference.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // activity reachable.
    this.target = null;

    // Every bound field is reset to null, the optional ones included, so no views are held after
    // unbinding.
    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.vpBannerSchoolDetail = null;
    target.srbSchoolScore = null;
    target.tvSchoolName = null;
    target.tvSchoolScore = null;
    target.tvSchoolFollow = null;
    target.tvSchoolAddress = null;
    target.tvSchoolDistance = null;
    target.llSchoolAddress = null;
    target.tvSchoolAppointment = null;
    target.tabs = null;
    target.abl = null;
    target.vpSchoolContent = null;
    target.mainContent = null;
    target.llSchoolCall = null;
    target.llSchoolAsk = null;
    target.btnSchoolAppointment = null;
    target.ivSchoolShare = null;
    target.ivSchoolFollow = null;
  }
}
