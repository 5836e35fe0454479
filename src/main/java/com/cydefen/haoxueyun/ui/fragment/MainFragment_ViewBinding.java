/*
 * Connects a MainFragment to its inflated view. The constructor finds each required view by id,
 * checks its type and stores it in the fragment's fields. It also wires the two title containers
 * to one listener that calls the fragment's onClick. unbind reverses this by clearing the fields,
 * detaching both listeners and dropping the references. A view that is missing or of the wrong
 * type fails the lookup in the constructor, and the quoted field name shows in the error.
 */
package com.cydefen.haoxueyun.ui.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;

/**
 * Binds the views of MainFragment by id and routes the two title buttons to its onClick.
 */
public class MainFragment_ViewBinding implements Unbinder {
  private MainFragment target;

  /**
   * Held only so unbind can detach its listener; the same goes for viewTitleRight.
   */
  private View viewTitleLeft;

  private View viewTitleRight;

  @UiThread
  public MainFragment_ViewBinding(final MainFragment target, View source) {
    this.target = target;

    // Butterknife's debouncing listener ignores a further click until the next frame after one is
    // handled, so a double tap on a title button calls onClick once.
    DebouncingOnClickListener click = new DebouncingOnClickListener() {
      @Override
      public void doClick(View clicked) {
        target.onClick(clicked);
      }
    };
    target.rlMainSearch = Utils.findRequiredViewAsType(source, R.id.rl_main_search, "field 'rlMainSearch'", RelativeLayout.class);
    target.refreshLayoutMain = Utils.findRequiredViewAsType(source, R.id.refreshLayout_main, "field 'refreshLayoutMain'", SmartRefreshLayout.class);
    target.footerMain = Utils.findRequiredViewAsType(source, R.id.footer_main, "field 'footerMain'", ClassicsFooter.class);
    target.rvMain = Utils.findRequiredViewAsType(source, R.id.rv_main, "field 'rvMain'", RecyclerView.class);
    target.viewGradePoint = Utils.findRequiredView(source, R.id.view_grade_point, "field 'viewGradePoint'");
    // The layout id view_title_bottom1 feeds the field viewTitleBottom; renaming either side
    // breaks the lookup.
    target.viewTitleBottom = Utils.findRequiredView(source, R.id.view_title_bottom1, "field 'viewTitleBottom'");
    // The description names both the field and the method, so a lookup failure reports both
    // bindings that depend on this view.
    viewTitleLeft = Utils.findRequiredView(source, R.id.rl_title_left, "field 'rlTitlLeft' and method 'onClick'");
    // castView only checks the type of the view already found above; it does not search again.
    target.rlTitlLeft = Utils.castView(viewTitleLeft, R.id.rl_title_left, "field 'rlTitlLeft'", RelativeLayout.class);
    viewTitleLeft.setOnClickListener(click);
    viewTitleRight = Utils.findRequiredView(source, R.id.rl_title_right, "field 'rlTitleRight' and method 'onClick'");
    target.rlTitleRight = Utils.castView(viewTitleRight, R.id.rl_title_right, "field 'rlTitleRight'", RelativeLayout.class);
    viewTitleRight.setOnClickListener(click);
    target.tLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tLeftText'", TextView.class);
    target.tvRightText = Utils.findRequiredViewAsType(source, R.id.tv_right_text, "field 'tvRightText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainFragment target = this.target;
    // A null target means unbind already ran, so a second call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlMainSearch = null;
    target.refreshLayoutMain = null;
    target.footerMain = null;
    target.rvMain = null;
    target.viewGradePoint = null;
    target.viewTitleBottom = null;
    target.rlTitlLeft = null;
    target.rlTitleRight = null;
    target.tLeftText = null;
    target.tvRightText = null;

    // Listeners are detached so clicks after unbinding no longer reach the fragment.
    viewTitleLeft.setOnClickListener(null);
    viewTitleLeft = null;
    viewTitleRight.setOnClickListener(null);
    viewTitleRight = null;
  }
}
