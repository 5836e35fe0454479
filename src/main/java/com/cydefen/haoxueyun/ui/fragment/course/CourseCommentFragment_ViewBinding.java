/*
 * Binds five views of the course comment layout onto CourseCommentFragment: the list, its footer,
 * the refresh layout, the empty view and the no-network view. Each lookup fails at bind time if
 * the id is missing or the view has another type. unbind nulls all five fields; the fragment's
 * callbacks check refreshLayoutComment for null to drop responses that arrive after unbind. A
 * second unbind throws because target is already cleared.
 */
package com.cydefen.haoxueyun.ui.fragment.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.cydefen.haoxueyun.R;

public class CourseCommentFragment_ViewBinding implements Unbinder {
  private CourseCommentFragment target;

  @UiThread
  public CourseCommentFragment_ViewBinding(CourseCommentFragment target, View source) {
    this.target = target;

    target.rvCourseComment = Utils.findRequiredViewAsType(source, R.id.rv_course_comment, "field 'rvCourseComment'", RecyclerView.class);
    target.footerComment = Utils.findRequiredViewAsType(source, R.id.footer_comment, "field 'footerComment'", ClassicsFooter.class);
    target.refreshLayoutComment = Utils.findRequiredViewAsType(source, R.id.refreshLayout_comment, "field 'refreshLayoutComment'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CourseCommentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvCourseComment = null;
    target.footerComment = null;
    target.refreshLayoutComment = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
  }
}
