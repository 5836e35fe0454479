/*
 * Binds a MyCollectionViewHolder's seven view fields to its row and releases them on unbind. The
 * constructor must find every id. unbind may run once, because a second call finds target null and
 * throws.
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

import com.cydefen.haoxueyun.R;

public class MyCollectionViewHolder_ViewBinding implements Unbinder {
  private MyCollectionViewHolder target;

  @UiThread
  public MyCollectionViewHolder_ViewBinding(MyCollectionViewHolder target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the quoted field when an id is
    // absent under source or the view is not of the requested class.
    target.ivCollectionEdit = Utils.findRequiredViewAsType(source, R.id.iv_collection_edit, "field 'ivCollectionEdit'", ImageView.class);
    target.ivCoursePic = Utils.findRequiredViewAsType(source, R.id.iv_course_pic, "field 'ivCoursePic'", ImageView.class);
    target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tvCourseType'", TextView.class);
    target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
    target.tvCourseDate = Utils.findRequiredViewAsType(source, R.id.tv_course_date, "field 'tvCourseDate'", TextView.class);
    target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
    target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Read, checked and cleared in that order, so only the first unbind reaches the field clearing
    // below.
    MyCollectionViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling lets the row views be released independently of the holder.
    target.ivCollectionEdit = null;
    target.ivCoursePic = null;
    target.tvCourseType = null;
    target.tvCourseName = null;
    target.tvCourseDate = null;
    target.tvSchoolName = null;
    target.llContent = null;
  }
}
