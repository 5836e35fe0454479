/*
 * Shows interest-course cards in a RecyclerView from a list of BaseCourse.ListBean, each card
 * using the item_interest_list layout. The adapter keeps its own list, filled by copying in the
 * constructor and in setData. onBindViewHolder checks the holder type and hands off to
 * initInterstClass. That method loads the cover and school images with Picasso and formats
 * ratings, prices, dates and distance as text. It also wires two click areas that open the course
 * detail or school detail screen with IDs taken from the bound item.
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
import com.cydefen.haoxueyun.ui.adapter.viewholder.course.InterestListViewHolder;
import com.cydefen.haoxueyun.until.CircleImageTransformation;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.ArrayList;
import java.util.List;

public class InteresListAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    Context context;
    /**
     * Owned copy of the rows; because setData uses clear and addAll, later changes to the caller's
     * list do not reach the adapter until setData is called again.
     */
    List<BaseCourse.ListBean> intereList = new ArrayList<>();

    public InteresListAdapter(Context context, List<BaseCourse.ListBean> listBeen) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
        // listBeen must be non-null, since addAll reads it directly.
        intereList.addAll(listBeen);
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_interest_list, parent, false);
        InterestListViewHolder viewHolder = new InterestListViewHolder(view);
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        }

        if (holder instanceof InterestListViewHolder) {
            InterestListViewHolder interestListViewHolder = (InterestListViewHolder) holder;
            initInterstClass(interestListViewHolder, position);
        }
    }

    private void initInterstClass(InterestListViewHolder interestListViewHolder, int position) {
        // Returns early, leaving the recycled row as it was, when the position is outside the
        // list.
        if (intereList == null || position >= intereList.size()) {
            return;
        }
        final BaseCourse.ListBean intereBean = intereList.get(position);
        // An empty cover path is passed as null because Picasso rejects an empty path string but
        // shows the placeholder for a null one; fit waits for the view to be measured and
        // centerCrop fills it.
        Picasso.get()
                .load(TextUtils.isEmpty(intereBean.getCOVERIMAGE()) ? null : intereBean.getCOVERIMAGE())
                .fit()
                .centerCrop()
                .transform(new RoundTransform(Density.dip2px(context, 7)))
                .placeholder(R.mipmap.ico_course_list)
                .error(R.mipmap.ico_course_list)
                .into(interestListViewHolder.ivInterestClassPic);

        Picasso.get()
                .load(intereBean.getAGENCYTHUMBNAIL())
                .fit()
                .centerCrop()
                .transform(new CircleImageTransformation())
                .placeholder(R.mipmap.ico_main_course)
                .error(R.mipmap.ico_main_course)
                .into(interestListViewHolder.ivSchoolPic);

        //综合评分
        if (TextUtils.isEmpty(intereBean.getAGENCYAVERAGESTARS())) {
            // A missing school rating shows as "0.0分"; a present one gets "分" appended, so "4.5"
            // becomes "4.5分".
            interestListViewHolder.tvSchoolScore.setText("0.0分");
        } else {
            interestListViewHolder.tvSchoolScore.setText(intereBean.getAGENCYAVERAGESTARS() + "分");
        }


        //课程评分
        if (TextUtils.isEmpty(intereBean.getSTARS())) {
            interestListViewHolder.tvClassScore.setText("0.0分");
        } else {
            interestListViewHolder.tvClassScore.setText(intereBean.getSTARS() + "分");
        }

        //评论数量
        interestListViewHolder.tvCommentNum.setText(intereBean.getCOMMENTCOUNT() + "人已评价");

        //兴趣类课程名称
        interestListViewHolder.tvInterestClassTitle.setText(intereBean.getCOURSENAME());


        //课程形式
        if (!TextUtils.isEmpty(intereBean.getFORMNAME())) {
            interestListViewHolder.tvCourseType.setText(intereBean.getFORMNAME());
            interestListViewHolder.tvCourseType.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE keeps the tag's space in the layout, so the card does not
            // shift when the form name is missing.
            interestListViewHolder.tvCourseType.setVisibility(View.INVISIBLE);
        }

        //兴趣类课程时间
        interestListViewHolder.tvInterestClassDate.setText(TimeUntil.dateTranslate(intereBean.getVALIDSTARTTIME(), "yyyy/MM/dd") + "-" +
                TimeUntil.dateTranslate(intereBean.getVALIDENDTIME(), "yyyy/MM/dd"));


        //兴趣类已报名人数
        interestListViewHolder.tvInterestClassLeftNum.setText("已报 " + intereBean.getPURCHASENUM() + " 人");

        //兴趣类学校名称

        interestListViewHolder.tvSchoolName.setText(intereBean.getAGENCYNAME());

        //兴趣类已预约人数
        interestListViewHolder.tvSchoolSignNum.setText(intereBean.getBESPEAKNUM() + "人已预约");


        //兴趣课程价格
        if (!TextUtils.isEmpty(intereBean.getPLATFORMPRICE())) {
            interestListViewHolder.tvInterestClassPrice.setText("￥" + intereBean.getPLATFORMPRICE());
        } else {
            // Cleared explicitly so a recycled card does not keep the previous course's price.
            interestListViewHolder.tvInterestClassPrice.setText("");
        }
        if (!TextUtils.isEmpty(intereBean.getMARKETPRICE())) {
            interestListViewHolder.tvInterestClassMarketPrice.setText("￥" + intereBean.getMARKETPRICE());
        } else {
            interestListViewHolder.tvInterestClassMarketPrice.setText("");
        }
        // setFlags replaces all paint flags, leaving only strike-through and anti-aliasing, so the
        // market price is drawn crossed out; it runs on every bind so recycled views keep the
        // style.
        interestListViewHolder.tvInterestClassMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);


        //学校距离
        if (!TextUtils.isEmpty(intereBean.getDISTANCE())) {
            try {
                // A non-numeric value throws NumberFormatException here, which the catch below
                // turns into blank text.
                double distance = Double.valueOf(intereBean.getDISTANCE()).doubleValue();
                if (distance != 0) {
                    // Below 1000 the original string is shown with "m", so "850" becomes "850m";
                    // from 1000 up the value is divided by 1000 and shown to one decimal in the
                    // default locale, so 1500 becomes "1.5km".
                    if (distance < 1000) {
                        interestListViewHolder.tvSchoolDistance.setText(intereBean.getDISTANCE() + "m");
                    } else {
                        interestListViewHolder.tvSchoolDistance.setText(String.format("%.1f", distance / 1000) + "km");
                    }
                } else {
                    // Exactly zero, including "0.0", is shown as "0km" rather than in metres.
                    interestListViewHolder.tvSchoolDistance.setText("0km");
                }
            } catch (Exception e) {
                interestListViewHolder.tvSchoolDistance.setText("");
            }
        } else {
            interestListViewHolder.tvSchoolDistance.setText("");
        }

        // A new listener is set on every bind, so a recycled card always opens the course captured
        // in intereBean for its current position.
        interestListViewHolder.llCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("courseId", intereBean.getCOURSEID());
                intent.putExtra("isVideo", intereBean.getISVIDEO());
                context.startActivity(intent);
            }
        });

        interestListViewHolder.llSchool.setOnClickListener(new View.OnClickListener() {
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
        // list must be non-null; its rows are copied in, then every row is redrawn.
        intereList.addAll(list);
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        return intereList == null || intereList.size() == 0 ? 0 : intereList.size();
    }
}
