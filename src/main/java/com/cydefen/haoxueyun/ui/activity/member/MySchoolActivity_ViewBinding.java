/*
 * Connects MySchoolActivity's annotated view fields to the views in its layout and later clears
 * them. Each lookup uses Utils.findRequiredViewAsType, which fails with the quoted field name if
 * the view is absent or of the wrong type. unbind nulls the target reference and every bound field
 * so the activity's views can be released, and it may run only once.
 */
package com.cydefen.haoxueyun.ui.activity.member;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cydefen.haoxueyun.R;

public class MySchoolActivity_ViewBinding implements Unbinder {
  private MySchoolActivity target;

  @UiThread
  public MySchoolActivity_ViewBinding(MySchoolActivity target) {
    // Searching from the decor view lets the lookups cover the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MySchoolActivity_ViewBinding(MySchoolActivity target, View source) {
    this.target = target;

    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rvMySchoolList = Utils.findRequiredViewAsType(source, R.id.rv_my_school_list, "field 'rvMySchoolList'", RecyclerView.class);
    target.refreshLayoutMySchoolList = Utils.findRequiredViewAsType(source, R.id.refreshLayout_my_school_list, "field 'refreshLayoutMySchoolList'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MySchoolActivity target = this.target;
    // A second call finds target already null and throws instead of silently succeeding.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tvTitleRight = null;
    target.rvMySchoolList = null;
    target.refreshLayoutMySchoolList = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
  }
}
