/*
 * Binds the interest list screen's views into InterestListActivity's fields and clears them on
 * unbind. The constructor resolves each id inside the given root and assigns the result directly.
 * unbind() may be called once, nulling the activity reference and then each field in turn.
 */
package com.cydefen.haoxueyun.ui.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.footer.ClassicsFooter;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.MainBanner;

public class InterestListActivity_ViewBinding implements Unbinder {
    private InterestListActivity target;

    @UiThread
    public InterestListActivity_ViewBinding(InterestListActivity target) {
        // The decor view is only a usable root once the content layout is set. Constructing this
        // earlier makes the first lookup throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public InterestListActivity_ViewBinding(InterestListActivity target, View source) {
        // Each required lookup throws IllegalStateException if its id is absent or the view has
        // the wrong type. The quoted field name appears in that error.
        this.target = target;

        target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tvLeftText'", TextView.class);
        target.rlCircleSearch = Utils.findRequiredViewAsType(source, R.id.rl_circle_search, "field 'rlCircleSearch'", RelativeLayout.class);
        // The untyped lookup performs no cast, so any view class at this id is accepted and the
        // field receives a plain View.
        target.viewSearchType = Utils.findRequiredView(source, R.id.view_search_type, "field 'viewSearchType'");
        target.viewChooseTop = Utils.findRequiredView(source, R.id.view_choose_top, "field 'viewChooseTop'");
        target.rvInterestList = Utils.findRequiredViewAsType(source, R.id.rv_interest_list, "field 'rvInterestList'", RecyclerView.class);
        target.footerInterestList = Utils.findRequiredViewAsType(source, R.id.footer_interest_list, "field 'footerInterestList'", ClassicsFooter.class);
        target.refreshInterestList = Utils.findRequiredViewAsType(source, R.id.refresh_interest_list, "field 'refreshInterestList'", SmartRefreshLayout.class);
        target.viewChooseRule = Utils.findRequiredViewAsType(source, R.id.view_choose_rule, "field 'viewChooseRule'", LinearLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
        // The resource id carries a 1 suffix that the field name lacks. The error text names the
        // field, not the id.
        target.viewTitleBottom = Utils.findRequiredView(source, R.id.view_title_bottom1, "field 'viewTitleBottom'");
        // MainBanner is the app's own view class. The layout must declare it or a subclass at
        // banner_course_list.
        target.bannerCourseList = Utils.findRequiredViewAsType(source, R.id.banner_course_list, "field 'bannerCourseList'", MainBanner.class);
        target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rlBackground'", RelativeLayout.class);
        target.viewTitleTop = Utils.findRequiredView(source, R.id.view_title_top, "field 'viewTitleTop'");
    }

    @Override
    @CallSuper
    public void unbind() {
        InterestListActivity target = this.target;
        // A second unbind finds target already null and throws before touching any field.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling releases the view references. Activity code that reads these fields after unbind
        // sees null.
        target.rlTitleLeft = null;
        target.ivTitleLeft = null;
        target.tvLeftText = null;
        target.rlCircleSearch = null;
        target.viewSearchType = null;
        target.viewChooseTop = null;
        target.rvInterestList = null;
        target.footerInterestList = null;
        target.refreshInterestList = null;
        target.viewChooseRule = null;
        target.llEmpty = null;
        target.llNoNetwork = null;
        target.viewTitleBottom = null;
        target.bannerCourseList = null;
        target.rlBackground = null;
        target.viewTitleTop = null;
    }
}
