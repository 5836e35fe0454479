/*
 * Lists a school's courses as cards in one of two layouts, chosen once by the constructor's type.
 * Each card shows the cover, name, date range, score, sign-up count and a price area, and tapping
 * it opens CourseDetailActivity for that course. setData swaps in a new list and redraws, and
 * getItemCount reports its size. Every row uses the same layout, so no view types are defined.
 */
package com.cydefen.haoxueyun.ui.adapter.school;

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
import com.cydefen.haoxueyun.model.base.BaseSchoolCourse;
import com.cydefen.haoxueyun.ui.activity.course.CourseDetailActivity;
import com.cydefen.haoxueyun.ui.adapter.viewholder.school.SchoolCourseViewHolder1;
import com.cydefen.haoxueyun.ui.adapter.viewholder.school.SchoolCourseViewHolder2;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.TimeUntil;
import com.cydefen.haoxueyun.until.TopRoundTransform;

import java.util.ArrayList;
import java.util.List;

public class SchoolCourseAdapter extends RecyclerView.Adapter {

    /**
     * Starts empty and is replaced only by non-null lists from setData, so bind code can index it
     * directly.
     */
    List<BaseSchoolCourse.ListBean> schoolCourseDatas = new ArrayList<>();
    private LayoutInflater mInflater;
    Context context;

    /**
     * 1 selects the first card layout; any other value selects the second.
     */
    int type = 1;

    public SchoolCourseAdapter(Context context,int type) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.type = type;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {


        // The viewType argument is ignored; the layout depends only on the adapter-wide type.
        if(type==1){
            View view = mInflater.inflate(R.layout.item_school_course_list1, parent, false);
            return new SchoolCourseViewHolder1(view);
        }else{
            View view = mInflater.inflate(R.layout.item_school_course_list2, parent, false);
            return new SchoolCourseViewHolder2(view);
        }

    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder == null) {
            return;
        }

        // Each holder class belongs to one layout, so only one branch can match for a given
        // adapter.
        if (holder instanceof SchoolCourseViewHolder1) {
            initSchoolCourse1((SchoolCourseViewHolder1) holder, position);
        }else  if (holder instanceof SchoolCourseViewHolder2) {
            initSchoolCourse2((SchoolCourseViewHolder2) holder, position);
        }

    }

    private void initSchoolCourse2(SchoolCourseViewHolder2 holder, int position) {
        ViewGroup.LayoutParams lp = holder.ivSchoolCoursePic.getLayoutParams();
        int w=lp.width;

        // The image height keeps a 155:93 ratio to half the screen width minus 48dp, for two cards
        // per row. On a 1080px screen at density 3, 48dp is 144px: (1080 - 144) / 2 = 468, and 468
        // / 155 * 93 = 280.8, which truncates to 280px.
        lp.height=(int)(((Density.getScreenWidth(context)- Density.dip2px(context,48))/2.0)/155*93);

        holder.ivSchoolCoursePic.setLayoutParams(lp);
        BaseSchoolCourse.ListBean listBean = schoolCourseDatas.get(position);

        // An empty cover URL is passed to Picasso as null instead of as an empty string. The top
        // corners are rounded by 7dp, and the course icon is shown while loading and on error.
        Picasso.get().load(TextUtils.isEmpty(listBean.getCOVERIMAGE()) ? null : listBean.getCOVERIMAGE())
                .fit().centerCrop().transform(new TopRoundTransform(Density.dip2px(context, 7)))
                .placeholder(R.mipmap.ico_course_list).error(R.mipmap.ico_course_list).into(holder.ivSchoolCoursePic);

        holder.tvSchoolCourseTitle.setText(listBean.getCOURSENAME());
        holder.tvSchoolCourseDate.setText(TimeUntil.dateTranslate(listBean.getBEGINTIME(), "yyyy/MM/dd") + "-" + TimeUntil.dateTranslate(listBean.getENDTIME(), "yyyy/MM/dd"));

        holder.tvClassScore.setText(listBean.getAVERAGESTARS()+"分");
        holder.tvClassSignNum.setText(listBean.getPURCHASENUM()+"人已报");

        // A course counts as paid only if PLATFORMPRICE is non-empty and parses to a non-zero
        // number; "0" or "0.00" show the free label and hide the market price. For a paid course
        // the market price is shown struck through, and setFlags replaces all of the paint's flags
        // with strike-through and anti-alias.
        try {
            if (!TextUtils.isEmpty(listBean.getPLATFORMPRICE()) && Double.valueOf(listBean.getPLATFORMPRICE()) != 0) {
                holder.tvSchoolCoursePrice.setText("￥" + listBean.getPLATFORMPRICE());
                holder.tvSchoolCourseMarketPrice.setVisibility(View.VISIBLE);
                holder.tvSchoolCourseMarketPrice.setText("￥" + listBean.getMARKETPRICE());
                holder.tvSchoolCourseMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //删除线

            } else {
                holder.tvSchoolCoursePrice.setText("免费");
                holder.tvSchoolCourseMarketPrice.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            // Reached when PLATFORMPRICE cannot be parsed, for example "abc"; both price texts are
            // then blanked.
            holder.tvSchoolCoursePrice.setText("");
            holder.tvSchoolCourseMarketPrice.setText("");
        }


        // A new listener is set on every bind, so a recycled card always opens the course it
        // currently shows. The course id and video flag go to the detail screen under the extras
        // "courseId" and "isVideo".
        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("courseId", listBean.getCOURSEID());
                intent.putExtra("isVideo", listBean.getISHAVEVIDEO());
                context.startActivity(intent);
            }
        });

    }

    private void initSchoolCourse1(SchoolCourseViewHolder1 holder, int position) {

        BaseSchoolCourse.ListBean listBean = schoolCourseDatas.get(position);
        Picasso.get().load(TextUtils.isEmpty(listBean.getCOVERIMAGE()) ? null : listBean.getCOVERIMAGE())
                .fit().centerCrop().transform(new RoundTransform(Density.dip2px(context, 7)))
                .placeholder(R.mipmap.ico_course_list).error(R.mipmap.ico_course_list).into(holder.ivSchoolCoursePic);

        holder.tvSchoolCourseTitle.setText(listBean.getCOURSENAME());
        holder.tvSchoolCourseDate.setText(TimeUntil.dateTranslate(listBean.getBEGINTIME(), "yyyy/MM/dd") + "-" + TimeUntil.dateTranslate(listBean.getENDTIME(), "yyyy/MM/dd"));
        holder.tvClassSignNum.setText(listBean.getPURCHASENUM() + "人已报");
        holder.tvClassCommentNum.setText(listBean.getCOMMENTCOUNT() + "人已评价");
        holder.tvClassScore.setText(listBean.getAVERAGESTARS() + "分");

        // INVISIBLE rather than GONE keeps the label's space, so cards without a form name keep
        // the same layout.
        if (!TextUtils.isEmpty(listBean.getFORMNAME())) {
            holder.tvSchoolCourseType.setText(listBean.getFORMNAME());
            holder.tvSchoolCourseType.setVisibility(View.VISIBLE);
        } else {
            holder.tvSchoolCourseType.setVisibility(View.INVISIBLE);
        }

        try {
            if (!TextUtils.isEmpty(listBean.getPLATFORMPRICE()) && Double.valueOf(listBean.getPLATFORMPRICE()) != 0) {
                holder.tvSchoolCoursePrice.setText("￥" + listBean.getPLATFORMPRICE());
                holder.tvSchoolCourseMarketPrice.setVisibility(View.VISIBLE);
                holder.tvSchoolCourseMarketPrice.setText("￥" + listBean.getMARKETPRICE());
                holder.tvSchoolCourseMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG); //删除线

            } else {
                holder.tvSchoolCoursePrice.setText("免费");
                holder.tvSchoolCourseMarketPrice.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            holder.tvSchoolCoursePrice.setText("");
            holder.tvSchoolCourseMarketPrice.setText("");
        }


        holder.llContent.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("courseId", listBean.getCOURSEID());
                intent.putExtra("isVideo", listBean.getISHAVEVIDEO());
                context.startActivity(intent);
            }
        });
    }


    public void setData(List<BaseSchoolCourse.ListBean> schoolCourseDatas) {
        // A null list keeps the current data, but the view is still refreshed.
        if (schoolCourseDatas != null)
            this.schoolCourseDatas = schoolCourseDatas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // Returns 0 for an empty list, the same as its size.
        if (schoolCourseDatas == null || schoolCourseDatas.size() == 0) {
            return 0;
        } else {
            return schoolCourseDatas.size();
        }
    }
}
