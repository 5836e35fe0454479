/*
 * Looks up each view the search screen needs by resource id and stores it in the matching field of
 * a SearchCourseAndOrgActivity. It also routes taps on the delete icon to the activity's
 * no-argument onClick(). unbind() undoes all of this and may run only once. Both steps are marked
 * for the UI thread, and the one-argument constructor needs the activity's content view to be set
 * first.
 */
package com.cydefen.haoxueyun.ui.activity.search;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.FluidLayout;

public class SearchCourseAndOrgActivity_ViewBinding implements Unbinder {
  private SearchCourseAndOrgActivity target;

  /**
   * Kept separately because unbind() nulls target.ivDelete before it clears the listener, so it
   * needs its own reference to the view.
   */
  private View ivDeleteView;

  @UiThread
  public SearchCourseAndOrgActivity_ViewBinding(SearchCourseAndOrgActivity target) {
    // Uses the window's decor view as the lookup root, so every id below must already be inflated
    // into the activity's window.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SearchCourseAndOrgActivity_ViewBinding(final SearchCourseAndOrgActivity target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws IllegalStateException if the id is absent or the view has a different
    // type; the quoted text only names the field in that message.
    target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
    target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
    target.tvSelect = Utils.findRequiredViewAsType(source, R.id.tv_select, "field 'tvSelect'", TextView.class);
    target.etSearchContent = Utils.findRequiredViewAsType(source, R.id.et_search_content, "field 'etSearchContent'", EditText.class);
    target.tvSearch = Utils.findRequiredViewAsType(source, R.id.tv_search, "field 'tvSearch'", TextView.class);
    // Found and cast in two steps because the same view both fills the field and receives the
    // click listener.
    view = Utils.findRequiredView(source, R.id.iv_delete, "field 'ivDelete' and method 'onClick'");
    target.ivDelete = Utils.castView(view, R.id.iv_delete, "field 'ivDelete'", ImageView.class);
    ivDeleteView = view;
    // The debouncing listener damps rapid repeated taps, so a double tap does not clear the field
    // twice in a row.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // The tapped view is discarded; the activity's handler takes no arguments.
        target.onClick();
      }
    });
    target.flHistory = Utils.findRequiredViewAsType(source, R.id.fl_history, "field 'flHistory'", FluidLayout.class);
    target.flHot = Utils.findRequiredViewAsType(source, R.id.fl_hot, "field 'flHot'", FluidLayout.class);
    target.llSearch = Utils.findRequiredViewAsType(source, R.id.ll_search, "field 'llSearch'", LinearLayout.class);
    target.fl_list= Utils.findRequiredViewAsType(source, R.id.fl_list, "field 'fl_list'", FrameLayout.class);
    target.cancleSearch= Utils.findRequiredViewAsType(source, R.id.iv_cancle, "field 'cancleSearch'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SearchCourseAndOrgActivity target = this.target;
    // A null target means unbind() already ran, so a second call fails here instead of touching
    // cleared fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitleLeft = null;
    target.rlTitleLeft = null;
    target.tvSelect = null;
    target.etSearchContent = null;
    target.tvSearch = null;
    target.ivDelete = null;
    target.flHistory = null;
    target.flHot = null;
    target.llSearch = null;
    target.fl_list = null;
    target.cancleSearch = null;

    // Detaching the listener drops the anonymous class's reference to the activity.
    ivDeleteView.setOnClickListener(null);
    ivDeleteView = null;
  }
}
