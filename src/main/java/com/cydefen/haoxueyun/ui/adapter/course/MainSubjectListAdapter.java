/*
 * Shows main-subject tutoring course cards in a RecyclerView from a list of BaseCourse.ListBean,
 * each card using the item_main_subject_list layout. The rows are copied into an owned list in the
 * constructor and in setData. onBindViewHolder passes matching holders to initInterstClass, which
 * loads a rounded cover and a round school thumbnail with Picasso. It also turns ratings, counts,
 * prices, dates and distance into display text and sets click handlers that open the course or
 * school detail screen for the bound item.
 */
package com.cydefen.haoxueyun.ui.adapter.course;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseCourse;
import com.cydefen.haoxueyun.ui.activity.course.CourseDetailActivity;
import com.cydefen.haoxueyun.ui.activity.school.SchoolDetailActivity;
import com.cydefen.haoxueyun.ui.adapter.viewholder.course.MainSubjectListViewHolder;
import com.cydefen.haoxueyun.until.CircleImageTransformation;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.ArrayList;
import java.util.List;

public class MainSubjectListAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    Context context;
    /**
     * Owned copy of the course rows; the caller's list is never kept, so its later edits need
     * another setData call to appear.
     */
    List<BaseCourse.ListBean> intereList = new ArrayList<>();

    public MainSubjectListAdapter(Context context, List<BaseCourse.ListBean> listBeen) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        // listBeen must not be null, since its elements are copied with addAll.
        intereList.addAll(listBeen);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_main_subject_list, parent, false);
        MainSubjectListViewHolder viewHolder = new MainSubjectListViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }

        if (holder instanceof MainSubjectListViewHolder) {
            MainSubjectListViewHolder mainSubjectListViewHolder = (MainSubjectListViewHolder) holder;
            initInterstClass(mainSubjectListViewHolder, position);
        }
    }

    private void initInterstClass(MainSubjectListViewHolder mainSubjectListViewHolder, int position) {
        // Positions past the end of the list leave the row untouched instead of throwing.
        if (intereList == null || position >= intereList.size()) {
            return;
        }
        final BaseCourse.ListBean intereBean = intereList.get(position);
        // Picasso refuses an empty path string but shows the placeholder for null, which is why an
        // empty cover image is mapped to null here.
        Picasso.get()
                .load(TextUtils.isEmpty(intereBean.getCOVERIMAGE()) ? null : intereBean.getCOVERIMAGE())
                .fit()
                .centerCrop()
                .transform(new RoundTransform(Density.dip2px(context, 7)))
                .placeholder(R.mipmap.ico_course_list)
                .error(R.mipmap.ico_course_list)
                .into(mainSubjectListViewHolder.ivMainSubjectClassPic);

        // The school thumbnail is fitted, center-cropped and then cut to a circle, with the
        // default course icon shown while loading or on error.
        Picasso.get()
                .load(intereBean.getAGENCYTHUMBNAIL())
                .fit()
                .centerCrop()
                .transform(new CircleImageTransformation())
                .placeholder(R.mipmap.ico_main_course)
                .error(R.mipmap.ico_main_course)
                .into(mainSubjectListViewHolder.ivSchoolPic);

        //综合评分
        if (TextUtils.isEmpty(intereBean.getAGENCYAVERAGESTARS())) {
            // An empty school rating is shown as "0.0分"; otherwise "分" is appended, so "4.8" reads
            // "4.8分".
            mainSubjectListViewHolder.tvSchoolScore.setText("0.0分");
        } else {
            mainSubjectListViewHolder.tvSchoolScore.setText(intereBean.getAGENCYAVERAGESTARS() + "分");
        }


        //课程评分
        if (TextUtils.isEmpty(intereBean.getSTARS())) {
            mainSubjectListViewHolder.tvClassScore.setText("0.0分");
        } else {
            mainSubjectListViewHolder.tvClassScore.setText(intereBean.getSTARS() + "分");
        }

        //评论数量
        mainSubjectListViewHolder.tvCommentNum.setText(intereBean.getCOMMENTCOUNT() + "人已评价");

        //课程形式
        if (!TextUtils.isEmpty(intereBean.getFORMNAME())) {
            mainSubjectListViewHolder.tvMainSubjectCourseType.setText(intereBean.getFORMNAME());
            mainSubjectListViewHolder.tvMainSubjectCourseType.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE keeps the form tag's space reserved, so the other views in the card keep
            // their places when no form name is present.
            mainSubjectListViewHolder.tvMainSubjectCourseType.setVisibility(View.INVISIBLE);
        }


        //主科辅导类课程名称
        mainSubjectListViewHolder.tvMainSubjectClassTitle.setText(intereBean.getCOURSENAME());

        //主科辅导类课程时间
        mainSubjectListViewHolder.tvMainSubjectClassDate.setText(TimeUntil.dateTranslate(intereBean.getVALIDSTARTTIME(), "yyyy/MM/dd") + "-" +
                TimeUntil.dateTranslate(intereBean.getVALIDENDTIME(), "yyyy/MM/dd"));


        //主科辅导类已报名人数
        mainSubjectListViewHolder.tvMainSubjectClassLeftNum.setText("已报 " + intereBean.getPURCHASENUM() + " 人");

        //主科辅导类学校名称

        mainSubjectListViewHolder.tvSchoolName.setText(intereBean.getAGENCYNAME());
        //主科辅导类学校预约数量
        mainSubjectListViewHolder.tvSchoolSignNum.setText(intereBean.getBESPEAKNUM() + "人已预约");

        //主科辅导课程价格
        if (!TextUtils.isEmpty(intereBean.getPLATFORMPRICE())) {
            // The platform price gets a "￥" prefix, so "99" reads "￥99"; an empty price clears the
            // text so a reused card shows none.
            mainSubjectListViewHolder.tvMainSubjectClassPrice.setText("￥" + intereBean.getPLATFORMPRICE());
        } else {
            mainSubjectListViewHolder.tvMainSubjectClassPrice.setText("");
        }

        if (!TextUtils.isEmpty(intereBean.getMARKETPRICE())) {
            mainSubjectListViewHolder.tvMainSubjectClassMarketPrice.setText("￥" + intereBean.getMARKETPRICE());
        } else {
            mainSubjectListViewHolder.tvMainSubjectClassMarketPrice.setText("");
        }
        // Replaces the paint flags with strike-through plus anti-aliasing so the market price
        // appears crossed out, reapplied on each bind for reused views.
        mainSubjectListViewHolder.tvMainSubjectClassMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        //学校距离
        if (!TextUtils.isEmpty(intereBean.getDISTANCE())) {
            try {
                // Parsing fails with NumberFormatException for non-numeric text, and the catch
                // below then blanks the distance.
                double distance = Double.valueOf(intereBean.getDISTANCE()).doubleValue();
                if (distance != 0) {
                    // Values under 1000 keep the raw string plus "m", so "600" reads "600m";
                    // larger values are divided by 1000 and formatted to one decimal, so 1500
                    // reads "1.5km".
                    if (distance < 1000) {
                        mainSubjectListViewHolder.tvSchoolDistance.setText(intereBean.getDISTANCE() + "m");
                    } else {
                        mainSubjectListViewHolder.tvSchoolDistance.setText(String.format("%.1f", distance / 1000) + "km");
                    }
                } else {
                    // A value of exactly zero, such as "0" or "0.0", is shown as "0km".
                    mainSubjectListViewHolder.tvSchoolDistance.setText("0km");
                }
            } catch (Exception e) {
                mainSubjectListViewHolder.tvSchoolDistance.setText("");
            }

        } else {
            mainSubjectListViewHolder.tvSchoolDistance.setText("");
        }


        // Listeners are replaced on each bind and capture the final intereBean, so a reused card
        // opens the course now bound to it.
        mainSubjectListViewHolder.llCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CourseDetailActivity.class);
                // The course screen receives the course ID as "courseId" and the course's own
                // video flag as "isVideo".
                intent.putExtra("courseId", intereBean.getCOURSEID());
                intent.putExtra("isVideo", intereBean.getISVIDEO());
                context.startActivity(intent);
            }
        });

        mainSubjectListViewHolder.llSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The school screen receives the shop template as "type", the school's video flag
                // as "isVideo" and its ID as "schoolId".
                Intent intent = new Intent(context, SchoolDetailActivity.class);
                intent.putExtra("type", intereBean.getSHOPTEMPLATE());
                intent.putExtra("isVideo", intereBean.getAGENCYISHAVEVIDEO());
                intent.putExtra("schoolId", intereBean.getAGENCYID());
                context.startActivity(intent);

            }
        });

    }


    public void setData(List<BaseCourse.ListBean> list) {
        intereList.clear();
        // list must be non-null; its elements are copied after the old rows are cleared, and all
        // rows are then redrawn.
        intereList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return intereList == null || intereList.size() == 0 ? 0 : intereList.size();
    }
}
