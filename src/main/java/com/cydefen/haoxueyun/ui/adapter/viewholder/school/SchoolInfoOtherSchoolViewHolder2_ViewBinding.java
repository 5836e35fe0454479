/*
 * Fills and clears the fields of SchoolInfoOtherSchoolViewHolder2. The constructor looks up each
 * of the fifteen views in source by its id, stores it in the matching public field of the target,
 * and keeps the target so that unbind can later set every one of those fields back to null. A
 * binding can be cleared only once, because a second unbind call throws. The constructor is marked
 * to run on the UI thread.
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

import com.willy.ratingbar.ScaleRatingBar;
import com.cydefen.haoxueyun.R;

public class SchoolInfoOtherSchoolViewHolder2_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and nulled by unbind; null here means the bindings were already
   * cleared.
   */
  private SchoolInfoOtherSchoolViewHolder2 target;

  @UiThread
  public SchoolInfoOtherSchoolViewHolder2_ViewBinding(SchoolInfoOtherSchoolViewHolder2 target,
      View source) {
    this.target = target;

    // Each lookup throws at once if the layout lacks the id or the view is not of the given class,
    // and the quoted string names the field in that error.
    target.llSchoolInfoOtherSchool = Utils.findRequiredViewAsType(source, R.id.ll_school_info_other_school, "field 'llSchoolInfoOtherSchool'", LinearLayout.class);
    target.ivOtherSchoolPic1 = Utils.findRequiredViewAsType(source, R.id.iv_other_school_pic1, "field 'ivOtherSchoolPic1'", ImageView.class);
    target.tvOtherSchoolName1 = Utils.findRequiredViewAsType(source, R.id.tv_other_school_name1, "field 'tvOtherSchoolName1'", TextView.class);
    target.srbSchoolScore1 = Utils.findRequiredViewAsType(source, R.id.srb_school_score1, "field 'srbSchoolScore1'", ScaleRatingBar.class);
    target.tvSchoolScore1 = Utils.findRequiredViewAsType(source, R.id.tv_school_score1, "field 'tvSchoolScore1'", TextView.class);
    target.tvSchoolDistance1 = Utils.findRequiredViewAsType(source, R.id.tv_school_distance1, "field 'tvSchoolDistance1'", TextView.class);
    target.tvOtherSchoolAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_other_school_address1, "field 'tvOtherSchoolAddress1'", TextView.class);
    target.llOtherSchool1 = Utils.findRequiredViewAsType(source, R.id.ll_other_school1, "field 'llOtherSchool1'", LinearLayout.class);
    target.ivOtherSchoolPic2 = Utils.findRequiredViewAsType(source, R.id.iv_other_school_pic2, "field 'ivOtherSchoolPic2'", ImageView.class);
    target.tvOtherSchoolName2 = Utils.findRequiredViewAsType(source, R.id.tv_other_school_name2, "field 'tvOtherSchoolName2'", TextView.class);
    target.srbSchoolScore2 = Utils.findRequiredViewAsType(source, R.id.srb_school_score2, "field 'srbSchoolScore2'", ScaleRatingBar.class);
    target.tvSchoolScore2 = Utils.findRequiredViewAsType(source, R.id.tv_school_score2, "field 'tvSchoolScore2'", TextView.class);
    target.tvSchoolDistance2 = Utils.findRequiredViewAsType(source, R.id.tv_school_distance2, "field 'tvSchoolDistance2'", TextView.class);
    target.tvOtherSchoolAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_other_school_address2, "field 'tvOtherSchoolAddress2'", TextView.class);
    target.llOtherSchool2 = Utils.findRequiredViewAsType(source, R.id.ll_other_school2, "field 'llOtherSchool2'", LinearLayout.class);
  }

  /**
   * Subclasses that override unbind must call this version, as the annotation requires, or the
   * holder's fields stay set.
   */
  @Override
  @CallSuper
  public void unbind() {
    // Copied to a local so the holder can still be reached after the field is cleared below.
    SchoolInfoOtherSchoolViewHolder2 target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the field before the views makes any later call fail at the check above.
    this.target = null;

    // After this, the holder no longer keeps the row's views reachable, and code that still reads
    // these fields gets null.
    target.llSchoolInfoOtherSchool = null;
    target.ivOtherSchoolPic1 = null;
    target.tvOtherSchoolName1 = null;
    target.srbSchoolScore1 = null;
    target.tvSchoolScore1 = null;
    target.tvSchoolDistance1 = null;
    target.tvOtherSchoolAddress1 = null;
    target.llOtherSchool1 = null;
    target.ivOtherSchoolPic2 = null;
    target.tvOtherSchoolName2 = null;
    target.srbSchoolScore2 = null;
    target.tvSchoolScore2 = null;
    target.tvSchoolDistance2 = null;
    target.tvOtherSchoolAddress2 = null;
    target.llOtherSchool2 = null;
  }
}
