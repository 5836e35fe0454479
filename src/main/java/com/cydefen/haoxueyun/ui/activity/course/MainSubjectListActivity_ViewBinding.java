/*
 * Binds the main subject list screen's views into MainSubjectListActivity's fields and clears them
 * on unbind. It shares the title bar, search, empty-state and banner fields with the interest list
 * binding. It adds its own list, footer and refresh ids plus two text views for level and time
 * selection. Each lookup is required and type-checked, and unbind() clears the activity reference
 * before nulling every field.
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

public class MainSubjectListActivity_ViewBinding implements Unbinder {
    private MainSubjectListActivity target;

    @UiThread
    public MainSubjectListActivity_ViewBinding(MainSubjectListActivity target) {
        // Requires the activity's content layout to be set already, since all lookups search the
        // window's decor view.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MainSubjectListActivity_ViewBinding(MainSubjectListActivity target, View source) {
        // A missing or wrong-typed view throws IllegalStateException at its lookup. Fields
        // assigned before that point stay set, and the rest are not assigned.
        this.target = target;

        target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
        target.ivTitleLeft = Utils.findRequiredViewAsType(source, R.id.iv_title_left, "field 'ivTitleLeft'", ImageView.class);
        target.tvLeftText = Utils.findRequiredViewAsType(source, R.id.tv_left_text, "field 'tvLeftText'", TextView.class);
        target.rlCircleSearch = Utils.findRequiredViewAsType(source, R.id.rl_circle_search, "field 'rlCircleSearch'", RelativeLayout.class);
        // These untyped lookups accept any view class and leave the fields as plain View.
        target.viewSearchType = Utils.findRequiredView(source, R.id.view_search_type, "field 'viewSearchType'");
        target.viewChooseTop = Utils.findRequiredView(source, R.id.view_choose_top, "field 'viewChooseTop'");
        // The id ends in 1 while the field name does not. This is the same id the interest list
        // binding uses for its field of the same name.
        target.viewTitleBottom = Utils.findRequiredView(source, R.id.view_title_bottom1, "field 'viewTitleBottom'");
        target.viewTitleTop = Utils.findRequiredView(source, R.id.view_title_top, "field 'viewTitleTop'");
        target.rlBackground = Utils.findRequiredViewAsType(source, R.id.rl_background, "field 'rlBackground'", RelativeLayout.class);
        target.rvMainSubjectList = Utils.findRequiredViewAsType(source, R.id.rv_main_subject_list, "field 'rvMainSubjectList'", RecyclerView.class);
        target.footerMainSubjectList = Utils.findRequiredViewAsType(source, R.id.footer_main_subject_list, "field 'footerMainSubjectList'", ClassicsFooter.class);
        target.refreshMainSubjectList = Utils.findRequiredViewAsType(source, R.id.refresh_main_subject_list, "field 'refreshMainSubjectList'", SmartRefreshLayout.class);
        target.llEmpty = Utils.findRequiredViewAsType(source, R.id.ll_empty, "field 'llEmpty'", LinearLayout.class);
        target.llNoNetwork = Utils.findRequiredViewAsType(source, R.id.ll_no_network, "field 'llNoNetwork'", LinearLayout.class);
        target.viewChooseRule = Utils.findRequiredViewAsType(source, R.id.view_choose_rule, "field 'viewChooseRule'", LinearLayout.class);
        // The level and time selector text views exist only in this binding, not in the interest
        // list one. Layouts for this screen must define both ids.
        target.tvCourseLevelSelect = Utils.findRequiredViewAsType(source, R.id.tv_course_level_select, "field 'tvCourseLevelSelect'", TextView.class);
        target.tvCourseTimeSelect = Utils.findRequiredViewAsType(source, R.id.tv_course_time_select, "field 'tvCourseTimeSelect'", TextView.class);
        // The banner field is bound from banner_maincourse_list, not banner_course_list. Renaming
        // either resource breaks only the screen that uses it.
        target.bannerCourseList = Utils.findRequiredViewAsType(source, R.id.banner_maincourse_list, "field 'bannerCourseList'", MainBanner.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainSubjectListActivity target = this.target;
        // The null check makes a repeated unbind throw instead of silently passing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After clearing, any activity code reading these fields gets null rather than a detached
        // view.
        target.rlTitleLeft = null;
        target.ivTitleLeft = null;
        target.tvLeftText = null;
        target.rlCircleSearch = null;
        target.viewSearchType = null;
        target.viewChooseTop = null;
        target.viewTitleBottom = null;
        target.viewTitleTop = null;
        target.rlBackground = null;
        target.rvMainSubjectList = null;
        target.footerMainSubjectList = null;
        target.refreshMainSubjectList = null;
        target.llEmpty = null;
        target.llNoNetwork = null;
        target.viewChooseRule = null;
        target.tvCourseLevelSelect = null;
        target.tvCourseTimeSelect = null;
        target.bannerCourseList = null;
    }
}
