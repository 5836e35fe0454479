/*
 * Binds the eleven views of a SchoolInfoOtherSchoolViewHolder1 and releases them. The constructor
 * resolves the outer container first, then the image, name, address, distance and container views
 * of the first slot, then the same five for the second slot, storing each in the holder's public
 * field. unbind walks the same order, setting every field to null. Because each lookup is
 * independent, that order does not affect the result.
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

public class SchoolInfoOtherSchoolViewHolder1_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It turns null on unbind, which blocks a second release.
   */
  private SchoolInfoOtherSchoolViewHolder1 target;

  /**
   * Expects to run on the main thread, since it reads the view tree under source.
   */
  @UiThread
  public SchoolInfoOtherSchoolViewHolder1_ViewBinding(SchoolInfoOtherSchoolViewHolder1 target,
      View source) {
    this.target = target;

    // Each lookup throws, with the quoted field name in its message, if the id is missing under
    // source or the view is not of the stated class. A layout lacking either slot therefore fails
    // here.
    target.llSchoolInfoOtherSchool = Utils.findRequiredViewAsType(source, R.id.ll_school_info_other_school, "field 'llSchoolInfoOtherSchool'", LinearLayout.class);
    target.ivOtherSchoolPic1 = Utils.findRequiredViewAsType(source, R.id.iv_other_school_pic1, "field 'ivOtherSchoolPic1'", ImageView.class);
    target.tvOtherSchoolName1 = Utils.findRequiredViewAsType(source, R.id.tv_other_school_name1, "field 'tvOtherSchoolName1'", TextView.class);
    target.tvOtherSchoolAddress1 = Utils.findRequiredViewAsType(source, R.id.tv_other_school_address1, "field 'tvOtherSchoolAddress1'", TextView.class);
    target.tvOtherSchoolDistance1 = Utils.findRequiredViewAsType(source, R.id.tv_other_school_distance1, "field 'tvOtherSchoolDistance1'", TextView.class);
    target.llOtherSchool1 = Utils.findRequiredViewAsType(source, R.id.ll_other_school1, "field 'llOtherSchool1'", LinearLayout.class);
    // The second slot's lookups mirror the first slot's, using the ids ending in 2.
    target.ivOtherSchoolPic2 = Utils.findRequiredViewAsType(source, R.id.iv_other_school_pic2, "field 'ivOtherSchoolPic2'", ImageView.class);
    target.tvOtherSchoolName2 = Utils.findRequiredViewAsType(source, R.id.tv_other_school_name2, "field 'tvOtherSchoolName2'", TextView.class);
    target.tvOtherSchoolAddress2 = Utils.findRequiredViewAsType(source, R.id.tv_other_school_address2, "field 'tvOtherSchoolAddress2'", TextView.class);
    target.tvOtherSchoolDistance2 = Utils.findRequiredViewAsType(source, R.id.tv_other_school_distance2, "field 'tvOtherSchoolDistance2'", TextView.class);
    target.llOtherSchool2 = Utils.findRequiredViewAsType(source, R.id.ll_other_school2, "field 'llOtherSchool2'", LinearLayout.class);
  }

  /**
   * Overrides must call through so that all eleven references are cleared.
   */
  @Override
  @CallSuper
  public void unbind() {
    SchoolInfoOtherSchoolViewHolder1 target = this.target;
    // On a second call target is already null, so this throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every field set by the constructor, leaving no view of the item reachable from the
    // holder.
    target.llSchoolInfoOtherSchool = null;
    target.ivOtherSchoolPic1 = null;
    target.tvOtherSchoolName1 = null;
    target.tvOtherSchoolAddress1 = null;
    target.tvOtherSchoolDistance1 = null;
    target.llOtherSchool1 = null;
    target.ivOtherSchoolPic2 = null;
    target.tvOtherSchoolName2 = null;
    target.tvOtherSchoolAddress2 = null;
    target.tvOtherSchoolDistance2 = null;
    target.llOtherSchool2 = null;
  }
}
