/*
 * Connects a school comment fragment to the views of its inflated layout, and later cuts those
 * links. The constructor finds the comment list, the footer, the refresh container and the empty
 * and no-network panels by id and stores them in the fragment. unbind clears the same five fields
 * once. After that, the fragment's requestError sees a null refresh container and stops.
 */
package com.cydefen.haoxueyun.ui.fragment.school;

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

public class SchoolCommentFragment_ViewBinding implements Unbinder {
  private SchoolCommentFragment target;

  @UiThread
  public SchoolCommentFragment_ViewBinding(SchoolCommentFragment target, View source) {
    this.target = target;

    // Each lookup fails at once if the id is missing or its view is of another type; the quoted
    // text names the field in that failure.
    target.rvSchoolComment = Utils.findRequiredViewAsType(source, R.id.rv_school_comment, "field 'rvSchoolComment'", RecyclerView.class);
    target.footerComment = Utils.findRequiredViewAsType(source, R.id.footer_comment, "field 'footerComment'", ClassicsFooter.class);
    target.refreshLayoutComment = Utils.findRequiredViewAsType(source, R.id.refreshLayout_comment, "field 'refreshLayoutComment'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SchoolCommentFragment target = this.target;
    // A second unbind finds the target already null and throws rather than clearing the fields
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvSchoolComment = null;
    target.footerComment = null;
    target.refreshLayoutComment = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
  }
}
