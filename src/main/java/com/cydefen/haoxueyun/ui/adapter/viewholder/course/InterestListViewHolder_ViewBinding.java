/*
 * Connects an InterestListViewHolder to its row view and later releases it. ButterKnife.bind(this,
 * itemView) in the holder reaches the constructor, which looks up each annotated id under source
 * and assigns it to the matching field after checking its class. unbind reverses this by nulling
 * the same fields and dropping the holder, and it can succeed only once per binding.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class InterestListViewHolder_ViewBinding implements Unbinder {
  /**
   * The bound holder; it becomes null in unbind, which is how a repeated unbind is detected.
   */
  private InterestListViewHolder target;

  /**
   * Touches views, so it is meant to run on the main thread, as the holder constructor does when
   * it calls ButterKnife.bind.
   */
  @UiThread
  public InterestListViewHolder_ViewBinding(InterestListViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType searches only below source, and if the id is missing or the view has
    // another class it throws with the quoted field name in the message, so one bad layout id
    // stops the whole binding.
    target.ivInterestClassPic = Utils.findRequiredViewAsType(source, R.id.iv_interest_class_pic, "field 'ivInterestClassPic'", ImageView.class);
    target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tvCourseType'", TextView.class);
    target.tvInterestClassTitle = Utils.findRequiredViewAsType(source, R.id.tv_interest_class_title, "field 'tvInterestClassTitle'", TextView.class);
    target.tvInterestClassDate = Utils.findRequiredViewAsType(source, R.id.tv_interest_class_date, "field 'tvInterestClassDate'", TextView.class);
    // tv_class_score and tv_comment_num carry the same ids in MainSubjectListViewHolder; because
    // lookup is confined to this row, the two layouts do not clash.
    target.tvClassScore = Utils.findRequiredViewAsType(source, R.id.tv_class_score, "field 'tvClassScore'", TextView.class);
    target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    target.tvInterestClassLeftNum = Utils.findRequiredViewAsType(source, R.id.tv_interest_class_left_num, "field 'tvInterestClassLeftNum'", TextView.class);
    target.tvInterestClassPrice = Utils.findRequiredViewAsType(source, R.id.tv_interest_class_price, "field 'tvInterestClassPrice'", TextView.class);
    target.tvInterestClassMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_interest_class_market_price, "field 'tvInterestClassMarketPrice'", TextView.class);
    target.ivSchoolPic = Utils.findRequiredViewAsType(source, R.id.iv_school_pic, "field 'ivSchoolPic'", ImageView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.tvSchoolScore = Utils.findRequiredViewAsType(source, R.id.tv_school_score, "field 'tvSchoolScore'", TextView.class);
    target.tvSchoolSignNum = Utils.findRequiredViewAsType(source, R.id.tv_school_sign_num, "field 'tvSchoolSignNum'", TextView.class);
    target.tvSchoolDistance = Utils.findRequiredViewAsType(source, R.id.tv_school_distance, "field 'tvSchoolDistance'", TextView.class);
    // The two LinearLayout containers are bound like the text and image fields, so an adapter can
    // show or hide a whole block through them.
    target.llSchool = Utils.findRequiredViewAsType(source, R.id.ll_school, "field 'llSchool'", LinearLayout.class);
    target.llCourse = Utils.findRequiredViewAsType(source, R.id.ll_course, "field 'llCourse'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    InterestListViewHolder target = this.target;
    // A second call fails loudly here instead of silently nulling fields that may belong to a
    // newer binding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding forgets the holder before clearing fields, so even a partial failure below
    // leaves it marked as unbound.
    this.target = null;

    // Nulling every field lets the holder stop referencing the row's views; any adapter code that
    // reads a field after this point gets null.
    target.ivInterestClassPic = null;
    target.tvCourseType = null;
    target.tvInterestClassTitle = null;
    target.tvInterestClassDate = null;
    target.tvClassScore = null;
    target.tvCommentNum = null;
    target.tvInterestClassLeftNum = null;
    target.tvInterestClassPrice = null;
    target.tvInterestClassMarketPrice = null;
    target.ivSchoolPic = null;
    target.tvSchoolName = null;
    target.tvSchoolScore = null;
    target.tvSchoolSignNum = null;
    target.tvSchoolDistance = null;
    target.llSchool = null;
    target.llCourse = null;
  }
}
