/*
 * Butter Knife binding that fills the three @BindView fields of VisitAutoGradeActivity from a view
 * tree and clears them again on unbind.
 */
package com.cydefen.haoxueyun.ui.activity.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class VisitAutoGradeActivity_ViewBinding implements Unbinder {
  private VisitAutoGradeActivity target;

  @UiThread
  public VisitAutoGradeActivity_ViewBinding(VisitAutoGradeActivity target) {
    // Uses the window's decor view as the root, so the whole activity layout is searched.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public VisitAutoGradeActivity_ViewBinding(VisitAutoGradeActivity target, View source) {
    this.target = target;

    // Throws if the id is missing or the view has the wrong type; the quoted field name appears in
    // that error.
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
    target.popwinSupplierListLv = Utils.findRequiredViewAsType(source, R.id.popwin_supplier_list_lv, "field 'popwinSupplierListLv'", ListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    VisitAutoGradeActivity target = this.target;
    // Clearing target first means a second unbind throws instead of running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlTitleLeft = null;
    target.tvTitleText = null;
    target.popwinSupplierListLv = null;
  }
}
