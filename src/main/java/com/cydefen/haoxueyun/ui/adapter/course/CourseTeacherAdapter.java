/*
 * Shows a list of course teachers in a RecyclerView, one row per teacher built from the
 * item_course_teacher layout. setData replaces the backing list and asks for a full redraw, and
 * getItemCount sizes the list from it. onBindViewHolder hands each row to initCourseTeacher, which
 * loads a round portrait with Picasso and fills the name, teaching-age, school and introduction
 * text.
 */
package com.cydefen.haoxueyun.ui.adapter.course;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseCourseTeacher;
import com.cydefen.haoxueyun.ui.adapter.viewholder.course.CourseTeacherViewHolder;
import com.cydefen.haoxueyun.until.CircleImageTransformation;

import java.util.ArrayList;
import java.util.List;

public class CourseTeacherAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    Context context;
    /**
     * Starts empty, so getItemCount returns 0 before setData is first called; after a non-null
     * setData this field is the caller's own list, not a copy.
     */
    List<BaseCourseTeacher> teacherDatas = new ArrayList<>();

    public CourseTeacherAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_course_teacher, parent, false);
        CourseTeacherViewHolder viewHolder = new CourseTeacherViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }

        if (holder instanceof CourseTeacherViewHolder) {
            CourseTeacherViewHolder courseTeacherViewHolder = (CourseTeacherViewHolder) holder;
            initCourseTeacher(courseTeacherViewHolder, position);
        }
    }

    private void initCourseTeacher(CourseTeacherViewHolder courseTeacherViewHolder, int position) {
        // The position comes from RecyclerView and is below getItemCount, so the list is indexed
        // with no range check.
        BaseCourseTeacher courseTeacher = teacherDatas.get(position);
        // The same default icon is the placeholder while loading and the fallback on load failure;
        // the circle transform crops the portrait round.
        Picasso.get()
                .load(courseTeacher.getPICTURE())
                .transform(new CircleImageTransformation())
                .placeholder(R.mipmap.ico_moren_tubiao_shouye)
                .error(R.mipmap.ico_moren_tubiao_shouye)
                .into(courseTeacherViewHolder.ivTeacherPic);
        //教师姓名
        courseTeacherViewHolder.tvTeacherName.setText(courseTeacher.getTEACHERNAME());
        //教龄
        if (TextUtils.isEmpty(courseTeacher.getTEACHINGAGE())) {
            // Blank text is set explicitly because a recycled row would otherwise keep the
            // previous teacher's teaching age.
            courseTeacherViewHolder.tvTeacherTeachingAge.setText("");
        } else {
            // For example, a value of "5" is shown as "教龄5年".
            courseTeacherViewHolder.tvTeacherTeachingAge.setText("教龄" + courseTeacher.getTEACHINGAGE() + "年");
        }
        //毕业学校
        if (TextUtils.isEmpty(courseTeacher.getGRADUATEDSCHOOL())) {
            courseTeacherViewHolder.tvTeacherGraduateSchool.setText("");
        } else {
            courseTeacherViewHolder.tvTeacherGraduateSchool.setText("毕业于" + courseTeacher.getGRADUATEDSCHOOL());
        }
        //老师特点
        courseTeacherViewHolder.tvTeacherFeature.setText(courseTeacher.getINTRODUCTION());
    }


    public void setData(List<BaseCourseTeacher> list) {
        // With null input the current list is only cleared, so the adapter shows zero rows.
        teacherDatas.clear();
        if (list != null) {
            teacherDatas = list;
        }
        // Every row is redrawn, since no finer change information is kept.
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return teacherDatas == null || teacherDatas.size() == 0 ? 0 : teacherDatas.size();
    }
}
