/*
 * Binds the views of the course detail screen to the matching fields of CourseDetailActivity, and
 * later clears them again. A constructor looks up each view by resource id, checks its type and
 * assigns it straight into the activity's field. unbind() works only once: it drops the activity
 * reference first and then sets every bound field back to null. The fields are written directly,
 * so they must be visible from this package.
 */
package com.cydefen.haoxueyun.ui.activity.course;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.willy.ratingbar.ScaleRatingBar;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.FluidLayout;

public class CourseDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity whose fields this binding fills. It is set to null by unbind(), which is how a
     * second unbind call is detected.
     */
    private CourseDetailActivity target;

    /**
     * Uses the window's decor view as the search root, so the activity's layout must already be
     * set. Otherwise the first required lookup finds nothing and throws.
     */
    @UiThread
    public CourseDetailActivity_ViewBinding(CourseDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * source can be any view whose subtree holds all these ids. Each lookup searches source for
     * the id and casts the view to the given class. A missing or wrong-typed view throws
     * IllegalStateException, and the quoted field description is used in the message. A layout
     * change that drops or retypes one of these ids therefore fails at bind time.
     */
    @UiThread
    public CourseDetailActivity_ViewBinding(CourseDetailActivity target, View source) {
        this.target = target;

        // Lookups run in order. If one throws, the fields assigned above it stay set and the
        // fields below it are left untouched.
        target.rlTitleLeft = Utils.findRequiredViewAsType(source, R.id.rl_title_left, "field 'rlTitleLeft'", RelativeLayout.class);
        target.tvTitleText = Utils.findRequiredViewAsType(source, R.id.tv_title_text, "field 'tvTitleText'", TextView.class);
        target.vpBannerCourseDetail = Utils.findRequiredViewAsType(source, R.id.vp_banner_course_detail, "field 'vpBannerCourseDetail'", ViewPager.class);
        target.tvCourseTitle = Utils.findRequiredViewAsType(source, R.id.tv_course_title, "field 'tvCourseTitle'", TextView.class);
        target.tvCoursePrice = Utils.findRequiredViewAsType(source, R.id.tv_course_price, "field 'tvCoursePrice'", TextView.class);
        target.tvCourseMarketPrice = Utils.findRequiredViewAsType(source, R.id.tv_course_market_price, "field 'tvCourseMarketPrice'", TextView.class);
        // FluidLayout is the app's own view class. The type check passes only if the layout
        // declares this class or a subclass at both fluid ids.
        target.fluidClassDate = Utils.findRequiredViewAsType(source, R.id.fluid_class_date, "field 'fluidClassDate'", FluidLayout.class);
        target.fluidClassTime = Utils.findRequiredViewAsType(source, R.id.fluid_class_time, "field 'fluidClassTime'", FluidLayout.class);
        target.tvCourseGrade = Utils.findRequiredViewAsType(source, R.id.tv_course_grade, "field 'tvCourseGrade'", TextView.class);
        target.tvClassType = Utils.findRequiredViewAsType(source, R.id.tv_class_type, "field 'tvClassType'", TextView.class);
        target.tvCourseLevel = Utils.findRequiredViewAsType(source, R.id.tv_course_level, "field 'tvCourseLevel'", TextView.class);
        target.tvClassTotalNum = Utils.findRequiredViewAsType(source, R.id.tv_class_total_num, "field 'tvClassTotalNum'", TextView.class);
        target.tvClassLeftNum = Utils.findRequiredViewAsType(source, R.id.tv_class_left_num, "field 'tvClassLeftNum'", TextView.class);
        target.tvCourseSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_course_school_name, "field 'tvCourseSchoolName'", TextView.class);
        target.tvSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
        target.tvSchoolDistance = Utils.findRequiredViewAsType(source, R.id.tv_school_distance, "field 'tvSchoolDistance'", TextView.class);
        target.llSchoolAddress = Utils.findRequiredViewAsType(source, R.id.ll_school_address, "field 'llSchoolAddress'", LinearLayout.class);
        target.tabs = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabs'", TabLayout.class);
        target.abl = Utils.findRequiredViewAsType(source, R.id.abl, "field 'abl'", AppBarLayout.class);
        target.vpCourseContent = Utils.findRequiredViewAsType(source, R.id.vp_course_content, "field 'vpCourseContent'", ViewPager.class);
        target.mainContent = Utils.findRequiredViewAsType(source, R.id.main_content, "field 'mainContent'", CoordinatorLayout.class);
        target.llCourseSchool = Utils.findRequiredViewAsType(source, R.id.ll_course_school, "field 'llCourseSchool'", LinearLayout.class);
        target.llCourseAsk = Utils.findRequiredViewAsType(source, R.id.ll_course_ask, "field 'llCourseAsk'", LinearLayout.class);
        target.btnCourseBuy = Utils.findRequiredViewAsType(source, R.id.btn_course_buy, "field 'btnCourseBuy'", Button.class);
        target.ivCourseShare = Utils.findRequiredViewAsType(source, R.id.iv_course_share, "field 'ivCourseShare'", ImageView.class);
        target.ivCourseFollow = Utils.findRequiredViewAsType(source, R.id.iv_course_follow, "field 'ivCourseFollow'", ImageView.class);
        // The rating bar must be declared in the layout as the library's ScaleRatingBar or a
        // subclass, or the type check throws.
        target.srbCourseScore = Utils.findRequiredViewAsType(source, R.id.srb_course_score, "field 'srbCourseScore'", ScaleRatingBar.class);
        target.tvClassScore = Utils.findRequiredViewAsType(source, R.id.tv_class_score, "field 'tvClassScore'", TextView.class);
        target.tvSignNum = Utils.findRequiredViewAsType(source, R.id.tv_sign_num, "field 'tvSignNum'", TextView.class);
        target.tvCommentNum = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tvCommentNum'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        CourseDetailActivity target = this.target;
        // Checking before any field is touched makes a repeated unbind fail at once instead of
        // nulling an already cleared activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // The reference is cleared before the fields. From here on this binding no longer holds
        // the activity, even if a later step were to fail.
        this.target = null;

        // After these assignments the activity no longer references its views. Code in the
        // activity that runs after unbind and reads these fields gets null.
        target.rlTitleLeft = null;
        target.tvTitleText = null;
        target.vpBannerCourseDetail = null;
        target.tvCourseTitle = null;
        target.tvCoursePrice = null;
        target.tvCourseMarketPrice = null;
        target.fluidClassDate = null;
        target.fluidClassTime = null;
        target.tvCourseGrade = null;
        target.tvClassType = null;
        target.tvCourseLevel = null;
        target.tvClassTotalNum = null;
        target.tvClassLeftNum = null;
        target.tvCourseSchoolName = null;
        target.tvSchoolAddress = null;
        target.tvSchoolDistance = null;
        target.llSchoolAddress = null;
        target.tabs = null;
        target.abl = null;
        target.vpCourseContent = null;
        target.mainContent = null;
        target.llCourseSchool = null;
        target.llCourseAsk = null;
        target.btnCourseBuy = null;
        target.ivCourseShare = null;
        target.ivCourseFollow = null;
        target.srbCourseScore = null;
        target.tvClassScore = null;
        target.tvSignNum = null;
        target.tvCommentNum = null;
    }
}
