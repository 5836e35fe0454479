/*
 * Wires a StudyScheduleViewHolder to its item layout and clears it again. The constructor resolves
 * twenty-nine views from source into the holder's public fields: three per week slot for slots 1
 * to 7, then eight detail and empty-state texts. unbind nulls the same twenty-nine fields in the
 * same order. The constructor must come first, and unbind works once only, because it drops the
 * reference to the holder.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.cydefen.haoxueyun.R;

public class StudyScheduleViewHolder_ViewBinding implements Unbinder {
    /**
     * The bound holder. It is set by the constructor and set to null by the first unbind, and the
     * null is what makes a second unbind throw.
     */
    private StudyScheduleViewHolder target;

    /**
     * Must run on the main thread because it walks the view tree under source. Each lookup throws
     * IllegalStateException, naming the quoted field, when an id is absent or its view is not the
     * stated class. The holder is therefore either fully bound or construction fails. A partly
     * bound holder can only result from a failure midway, and the exception stops that holder from
     * being used.
     */
    @UiThread
    public StudyScheduleViewHolder_ViewBinding(StudyScheduleViewHolder target, View source) {
        this.target = target;

        // Each of the seven week slots takes three lookups in a fixed order: label, date, then
        // container. The numeric suffix of the id, the field and the message always agree, so slot
        // 3, for example, reads only tv_week3, tv_week_date3 and ll_week3.
        target.tvWeek1 = Utils.findRequiredViewAsType(source, R.id.tv_week1, "field 'tvWeek1'", TextView.class);
        target.tvWeekDate1 = Utils.findRequiredViewAsType(source, R.id.tv_week_date1, "field 'tvWeekDate1'", TextView.class);
        target.llWeek1 = Utils.findRequiredViewAsType(source, R.id.ll_week1, "field 'llWeek1'", LinearLayout.class);
        target.tvWeek2 = Utils.findRequiredViewAsType(source, R.id.tv_week2, "field 'tvWeek2'", TextView.class);
        target.tvWeekDate2 = Utils.findRequiredViewAsType(source, R.id.tv_week_date2, "field 'tvWeekDate2'", TextView.class);
        target.llWeek2 = Utils.findRequiredViewAsType(source, R.id.ll_week2, "field 'llWeek2'", LinearLayout.class);
        target.tvWeek3 = Utils.findRequiredViewAsType(source, R.id.tv_week3, "field 'tvWeek3'", TextView.class);
        target.tvWeekDate3 = Utils.findRequiredViewAsType(source, R.id.tv_week_date3, "field 'tvWeekDate3'", TextView.class);
        target.llWeek3 = Utils.findRequiredViewAsType(source, R.id.ll_week3, "field 'llWeek3'", LinearLayout.class);
        target.tvWeek4 = Utils.findRequiredViewAsType(source, R.id.tv_week4, "field 'tvWeek4'", TextView.class);
        target.tvWeekDate4 = Utils.findRequiredViewAsType(source, R.id.tv_week_date4, "field 'tvWeekDate4'", TextView.class);
        target.llWeek4 = Utils.findRequiredViewAsType(source, R.id.ll_week4, "field 'llWeek4'", LinearLayout.class);
        target.tvWeek5 = Utils.findRequiredViewAsType(source, R.id.tv_week5, "field 'tvWeek5'", TextView.class);
        target.tvWeekDate5 = Utils.findRequiredViewAsType(source, R.id.tv_week_date5, "field 'tvWeekDate5'", TextView.class);
        target.llWeek5 = Utils.findRequiredViewAsType(source, R.id.ll_week5, "field 'llWeek5'", LinearLayout.class);
        target.tvWeek6 = Utils.findRequiredViewAsType(source, R.id.tv_week6, "field 'tvWeek6'", TextView.class);
        target.tvWeekDate6 = Utils.findRequiredViewAsType(source, R.id.tv_week_date6, "field 'tvWeekDate6'", TextView.class);
        target.llWeek6 = Utils.findRequiredViewAsType(source, R.id.ll_week6, "field 'llWeek6'", LinearLayout.class);
        target.tvWeek7 = Utils.findRequiredViewAsType(source, R.id.tv_week7, "field 'tvWeek7'", TextView.class);
        target.tvWeekDate7 = Utils.findRequiredViewAsType(source, R.id.tv_week_date7, "field 'tvWeekDate7'", TextView.class);
        target.llWeek7 = Utils.findRequiredViewAsType(source, R.id.ll_week7, "field 'llWeek7'", LinearLayout.class);
        // The course and school details are all TextViews, so a layout that uses another widget
        // class for any of these ids fails the type check here.
        target.tvCourseName = Utils.findRequiredViewAsType(source, R.id.tv_course_name, "field 'tvCourseName'", TextView.class);
        target.tvCourseType = Utils.findRequiredViewAsType(source, R.id.tv_course_type, "field 'tvCourseType'", TextView.class);
        target.tvOutlineTitle = Utils.findRequiredViewAsType(source, R.id.tv_outline_title, "field 'tvOutlineTitle'", TextView.class);
        target.tvCourseTime = Utils.findRequiredViewAsType(source, R.id.tv_course_time, "field 'tvCourseTime'", TextView.class);
        target.tvCourseTeacher = Utils.findRequiredViewAsType(source, R.id.tv_course_teacher, "field 'tvCourseTeacher'", TextView.class);
        target.tvSchoolName = Utils.findRequiredViewAsType(source, R.id.tv_school_name, "field 'tvSchoolName'", TextView.class);
        target.tvSchoolAddress = Utils.findRequiredViewAsType(source, R.id.tv_school_address, "field 'tvSchoolAddress'", TextView.class);
        // The empty-state text is required like the others, so the layout must contain it
        // whichever state the item later shows.
        target.tvEmpty = Utils.findRequiredViewAsType(source, R.id.tv_empty, "field 'tvEmpty'", TextView.class);
    }

    /**
     * Subclasses that override this must call it. The target is read into a local and the field is
     * nulled before anything else, so a repeated call reaches the IllegalStateException rather
     * than clearing again.
     */
    @Override
    @CallSuper
    public void unbind() {
        StudyScheduleViewHolder target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After this block the holder no longer refers to any of its item views. Code that reads
        // these fields after unbind sees null.
        target.tvWeek1 = null;
        target.tvWeekDate1 = null;
        target.llWeek1 = null;
        target.tvWeek2 = null;
        target.tvWeekDate2 = null;
        target.llWeek2 = null;
        target.tvWeek3 = null;
        target.tvWeekDate3 = null;
        target.llWeek3 = null;
        target.tvWeek4 = null;
        target.tvWeekDate4 = null;
        target.llWeek4 = null;
        target.tvWeek5 = null;
        target.tvWeekDate5 = null;
        target.llWeek5 = null;
        target.tvWeek6 = null;
        target.tvWeekDate6 = null;
        target.llWeek6 = null;
        target.tvWeek7 = null;
        target.tvWeekDate7 = null;
        target.llWeek7 = null;
        target.tvCourseName = null;
        target.tvCourseType = null;
        target.tvOutlineTitle = null;
        target.tvCourseTime = null;
        target.tvCourseTeacher = null;
        target.tvSchoolName = null;
        target.tvSchoolAddress = null;
        target.tvEmpty = null;
    }
}
