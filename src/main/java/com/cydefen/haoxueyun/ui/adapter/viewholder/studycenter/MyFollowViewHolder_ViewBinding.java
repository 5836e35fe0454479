/*
 * Attaches the eight view fields of a MyFollowViewHolder to its row and detaches them on unbind.
 * Construction resolves each id in turn. unbind clears the holder reference first, so it works
 * once and then throws.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter;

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

public class MyFollowViewHolder_ViewBinding implements Unbinder {
  /**
   * Non-null while bound and null after unbind, which is the state the guard checks.
   */
  private MyFollowViewHolder target;

  @UiThread
  public MyFollowViewHolder_ViewBinding(MyFollowViewHolder target, View source) {
    this.target = target;

    target.ivFollowEdit = Utils.findRequiredViewAsType(source, R.id.iv_follow_edit, "field 'ivFollowEdit'", ImageView.class);
    target.ivSchoolPic = Utils.findRequiredViewAsType(source, R.id.iv_school_pic, "field 'ivSchoolPic'", ImageView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    // The requested class here is the rating-bar library's ScaleRatingBar. The view under
    // srb_school_score must be that class or a subclass, or binding throws IllegalStateException.
    target.srbSchoolScore = Utils.findRequiredViewAsType(source, R.id.srb_school_score, "field 'srbSchoolScore'", ScaleRatingBar.class);
    target.tvSchoolScore = Utils.findRequiredViewAsType(source, R.id.tv_school_score, "field 'tvSchoolScore'", TextView.class);
    target.tvSchoolDistance = Utils.findRequiredViewAsType(source, R.id.tv_school_distance, "field 'tvSchoolDistance'", TextView.class);
    target.tvSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Reading into a local before nulling the field lets the field clearing below still reach the
    // holder.
    MyFollowViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivFollowEdit = null;
    target.ivSchoolPic = null;
    target.tvSchoolName = null;
    target.srbSchoolScore = null;
    target.tvSchoolScore = null;
    target.tvSchoolDistance = null;
    target.tvSchoolAddress = null;
    target.llContent = null;
  }
}
