/*
 * Binds and releases the ten views of a SchoolCourseViewHolder1. The constructor looks up each id
 * under source, checks the view's class and assigns it to the holder's field of the same name.
 * unbind nulls those ten fields and refuses to run a second time. Each lookup is independent, so
 * the order of the assignments carries no meaning.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.school;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class SchoolCourseViewHolder1_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It is null after unbind, which turns any further unbind into an error.
   */
  private SchoolCourseViewHolder1 target;

  /**
   * Reads the view hierarchy, so it is meant for the main thread.
   */
  @UiThread
  public SchoolCourseViewHolder1_ViewBinding(SchoolCourseViewHolder1 target, View source) {
    this.target = target;

    // Throws with the quoted field name in its message if the id is missing under source or the
    // view is not an ImageView.
    target.ivSchoolCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_school_course_pic, "field 'ivSchoolCoursePic'", ImageView.class);
    target.tvSchoolCourseType = Utils.findRequiredViewAsType(source, R.id.tv_school_course_type, "field 'tvSchoolCourseType'", TextView.class);
    target.tvSchoolCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_school_course_title, "field 'tvSchoolCourseTitle'", TextView.class);
    target.tvSchoolCourseDate = Utils.findRequiredViewAsType(source, R.id.tv_school_course_date, "field 'tvSchoolCourseDate'", TextView.class);
    target.tvClassScore = Utils.findRequiredViewAsType(source, R.id.tv_class_score, "field 'tvClassScore'", TextView.class);
    target.tvClassCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_class_comment_num, "field 'tvClassCommentNum'", TextView.class);
    target.tvClassSignNum = Utils.findRequiredViewAsType(source, R.id.tv_class_sign_num, "field 'tvClassSignNum'", TextView.class);
    target.tvSchoolCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_school_course_price, "field 'tvSchoolCoursePrice'", TextView.class);
    target.tvSchoolCourseMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_school_course_market_price, "field 'tvSchoolCourseMarketPrice'", TextView.class);
    // The container is requested as a LinearLayout, so changing its layout tag to another
    // ViewGroup type makes this lookup throw.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  /**
   * Overrides must call through so the holder's references are dropped.
   */
  @Override
  @CallSuper
  public void unbind() {
    SchoolCourseViewHolder1 target = this.target;
    // With target already cleared, for example on a second call, this throws
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field the constructor set, leaving none of the item's views reachable from the
    // holder.
    target.ivSchoolCoursePic = null;
    target.tvSchoolCourseType = null;
    target.tvSchoolCourseTitle = null;
    target.tvSchoolCourseDate = null;
    target.tvClassScore = null;
    target.tvClassCommentNum = null;
    target.tvClassSignNum = null;
    target.tvSchoolCoursePrice = null;
    target.tvSchoolCourseMarketPrice = null;
    target.llContent = null;
  }
}
