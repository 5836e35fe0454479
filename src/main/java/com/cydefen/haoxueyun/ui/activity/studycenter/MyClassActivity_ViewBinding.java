/*
 * Fills the title bar, class list, refresh layout and status panels of a MyClassActivity by
 * looking up each view by resource id. unbind() clears them again. No listeners are attached here.
 */
package com.cydefen.haoxueyun.ui.activity.studycenter;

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
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.cydefen.haoxueyun.R;

public class MyClassActivity_ViewBinding implements Unbinder {
  private MyClassActivity target;

  @UiThread
  public MyClassActivity_ViewBinding(MyClassActivity target) {
    // Looks views up under the window's decor view, so the activity's content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyClassActivity_ViewBinding(MyClassActivity target, View source) {
    this.target = target;

    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.rvMyClass = Utils.findRequiredViewAsType(source, R.id.rv_my_class, "field 'rvMyClass'", RecyclerView.class);
    target.footerMyClass = Utils.findRequiredViewAsType(source, R.id.footer_my_class, "field 'footerMyClass'", ClassicsFooter.class);
    // The id refreshLayout_my_class fills the field refreshLayoutMyVideo; the quoted text names
    // the field only for the error thrown when the view is missing.
    target.refreshLayoutMyVideo = Utils.findRequiredViewAsType(source, R.id.refreshLayout_my_class, "field 'refreshLayoutMyVideo'", SmartRefreshLayout.class);
    target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
    target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyClassActivity target = this.target;
    // A null target means unbind() already ran, so a second call throws instead of clearing fields
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.rvMyClass = null;
    target.footerMyClass = null;
    target.refreshLayoutMyVideo = null;
    target.llEmpty = null;
    target.llNoNetwork = null;
  }
}
