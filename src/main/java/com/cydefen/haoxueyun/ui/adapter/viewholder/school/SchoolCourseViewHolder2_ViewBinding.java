/*
 * Connects a SchoolCourseViewHolder2 to the eight views of its item layout and later disconnects
 * them. The constructor resolves each id under source, verifies its class and stores it in the
 * holder's public field. unbind resets the same eight fields to null and can succeed only once,
 * because it clears its own reference to the holder first.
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

public class SchoolCourseViewHolder2_ViewBinding implements Unbinder {
  /**
   * Holder receiving the views. Becoming null marks the binding as released.
   */
  private SchoolCourseViewHolder2 target;

  @UiThread
  public SchoolCourseViewHolder2_ViewBinding(SchoolCourseViewHolder2 target, View source) {
    this.target = target;

    // A missing id or a class mismatch raises an exception naming the field, so the whole bind
    // fails rather than leaving a field null.
    target.ivSchoolCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_school_course_pic, "field 'ivSchoolCoursePic'", ImageView.class);
    target.tvSchoolCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_school_course_title, "field 'tvSchoolCourseTitle'", TextView.class);
    target.tvSchoolCourseDate = Utils.findRequiredViewAsType(source, R.id.tv_school_course_date, "field 'tvSchoolCourseDate'", TextView.class);
    target.tvClassScore = Utils.findRequiredViewAsType(source, R.id.tv_class_score, "field 'tvClassScore'", TextView.class);
    target.tvClassSignNum = Utils.findRequiredViewAsType(source, R.id.tv_class_sign_num, "field 'tvClassSignNum'", TextView.class);
    target.tvSchoolCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_school_course_price, "field 'tvSchoolCoursePrice'", TextView.class);
    target.tvSchoolCourseMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_school_course_market_price, "field 'tvSchoolCourseMarketPrice'", TextView.class);
    // The container must be a LinearLayout in the layout for this cast check to pass.
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolCourseViewHolder2 target = this.target;
    // Guards against a second unbind, which would otherwise act on a holder already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Releases each view reference so the holder no longer keeps the item's views alive.
    target.ivSchoolCoursePic = null;
    target.tvSchoolCourseTitle = null;
    target.tvSchoolCourseDate = null;
    target.tvClassScore = null;
    target.tvClassSignNum = null;
    target.tvSchoolCoursePrice = null;
    target.tvSchoolCourseMarketPrice = null;
    target.llContent = null;
  }
}
