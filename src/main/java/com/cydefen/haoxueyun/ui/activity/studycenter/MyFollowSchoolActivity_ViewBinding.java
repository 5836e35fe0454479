/*
 * Connects the views of the followed-schools screen to fields on the activity and later releases
 * them. The first constructor passes the activity's whole window to the second, which looks up
 * each view by resource id, checks its type and stores it in the matching activity field. `unbind`
 * reverses this by nulling each field and the stored target, and it can run only once per binding.
 */
package com.cydefen.haoxueyun.ui.activity.studycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.cydefen.haoxueyun.R;

public class MyFollowSchoolActivity_ViewBinding implements Unbinder {
  /**
   * The activity whose fields are filled in; `unbind` sets it to null to mark the binding as
   * cleared.
   */
  private MyFollowSchoolActivity target;

  @UiThread
  public MyFollowSchoolActivity_ViewBinding(MyFollowSchoolActivity target) {
    // Uses the window's decor view as the search root, so the layout must already be set on the
    // activity when this runs, or the lookups fail.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyFollowSchoolActivity_ViewBinding(MyFollowSchoolActivity target, View source) {
    this.target = target;

    // Each lookup finds the id under `source` and casts it to the given class; a missing or
    // wrong-typed view throws, and the quoted field description appears in the error.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.rvMyFollow = Utils.findRequiredViewAsType(source, R.id.rv_my_follow, "field 'rvMyFollow'", RecyclerView.class);
    target.refreshLayoutMyFollow = Utils.findRequiredViewAsType(source, R.id.refreshLayout_my_follow, "field 'refreshLayoutMyFollow'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
    target.ivSelectAll = Utils.findRequiredViewAsType(source, R.id.iv_select_all, "field 'ivSelectAll'", ImageView.class);
    target.llSelectAll = Utils.findRequiredViewAsType(source, R.id.ll_select_all, "field 'llSelectAll'", LinearLayout.class);
    target.btnCancelFollow = Utils.findRequiredViewAsType(source, R.id.btn_cancel_follow, "field 'btnCancelFollow'", Button.class);
    target.llEdit = Utils.findRequiredViewAsType(source, R.id.ll_edit, "field 'llEdit'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyFollowSchoolActivity target = this.target;
    // A second call to `unbind` fails here instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the view fields keeps the activity from holding on to views after it is unbound.
    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.tvTitleRight = null;
    target.rvMyFollow = null;
    target.refreshLayoutMyFollow = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
    target.ivSelectAll = null;
    target.llSelectAll = null;
    target.btnCancelFollow = null;
    target.llEdit = null;
  }
}
