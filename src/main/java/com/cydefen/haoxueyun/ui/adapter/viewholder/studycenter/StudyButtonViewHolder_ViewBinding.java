/*
 * Binds a StudyButtonViewHolder to the twelve views of its item layout and later releases them.
 * The constructor looks up four groups under source, each an ImageView, a TextView and a
 * LinearLayout, and stores them in the holder's public fields. unbind sets those fields back to
 * null, and it can only succeed once after construction.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class StudyButtonViewHolder_ViewBinding implements Unbinder {
    /**
     * The holder being filled. It is non-null from construction until the first unbind and null
     * afterwards, which is how a repeated unbind is detected.
     */
    private StudyButtonViewHolder target;

    /**
     * Reads the view tree, so it must run on the main thread. Each findRequiredViewAsType searches
     * source by id and throws IllegalStateException, with the quoted field name in its message,
     * when the id is absent or the view has another class. A layout missing any of these ids
     * therefore fails here rather than later with a null field.
     */
    @UiThread
    public StudyButtonViewHolder_ViewBinding(StudyButtonViewHolder target, View source) {
        this.target = target;

        target.ivMyClass = Utils.findRequiredViewAsType(source, R.id.iv_my_class, "field 'ivMyClass'", ImageView.class);
        target.tvMyClassTip = Utils.findRequiredViewAsType(source, R.id.tv_my_class_tip, "field 'tvMyClassTip'", TextView.class);
        target.llMyClass = Utils.findRequiredViewAsType(source, R.id.ll_my_class, "field 'llMyClass'", LinearLayout.class);
        target.ivMySchedule = Utils.findRequiredViewAsType(source, R.id.iv_my_schedule, "field 'ivMySchedule'", ImageView.class);
        target.tvMyScheduleTip = Utils.findRequiredViewAsType(source, R.id.tv_my_schedule_tip, "field 'tvMyScheduleTip'", TextView.class);
        target.llMySchedule = Utils.findRequiredViewAsType(source, R.id.ll_my_schedule, "field 'llMySchedule'", LinearLayout.class);
        target.ivCollectCourse = Utils.findRequiredViewAsType(source, R.id.iv_collect_course, "field 'ivCollectCourse'", ImageView.class);
        target.tvCollectCourseTip = Utils.findRequiredViewAsType(source, R.id.tv_collect_course_tip, "field 'tvCollectCourseTip'", TextView.class);
        target.llCollectCourse = Utils.findRequiredViewAsType(source, R.id.ll_collect_course, "field 'llCollectCourse'", LinearLayout.class);
        target.ivFollowSchool = Utils.findRequiredViewAsType(source, R.id.iv_follow_school, "field 'ivFollowSchool'", ImageView.class);
        target.tvFollowSchoolTip = Utils.findRequiredViewAsType(source, R.id.tv_follow_school_tip, "field 'tvFollowSchoolTip'", TextView.class);
        target.llFollowSchool = Utils.findRequiredViewAsType(source, R.id.ll_follow_school, "field 'llFollowSchool'", LinearLayout.class);
    }

    /**
     * Subclasses that override this must call it. The target is copied to a local and the field is
     * cleared first, so a second call throws instead of clearing the holder twice.
     */
    @Override
    @CallSuper
    public void unbind() {
        StudyButtonViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.ivMyClass = null;
        target.tvMyClassTip = null;
        target.llMyClass = null;
        target.ivMySchedule = null;
        target.tvMyScheduleTip = null;
        target.llMySchedule = null;
        target.ivCollectCourse = null;
        target.tvCollectCourseTip = null;
        target.llCollectCourse = null;
        target.ivFollowSchool = null;
        target.tvFollowSchoolTip = null;
        target.llFollowSchool = null;
    }
}
