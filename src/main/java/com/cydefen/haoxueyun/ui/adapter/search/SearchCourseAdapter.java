/*
 * Binds course search results into list rows through BaseQuickAdapter, which calls convert once
 * for each visible item with a recycled holder. Each bind loads the cover with Picasso and fills
 * the title, validity range, counts, school name, prices and distance. It then attaches a click
 * listener that opens CourseDetailActivity with the course id and its video flag. Every field is
 * written on each bind, including the empty cases, so a recycled row never keeps values from the
 * item it showed before.
 */
package com.cydefen.haoxueyun.ui.adapter.search;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseCourse;
import com.cydefen.haoxueyun.ui.MApplication;
import com.cydefen.haoxueyun.ui.activity.course.CourseDetailActivity;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.DistanceUntil;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.List;

public class SearchCourseAdapter extends BaseQuickAdapter<BaseCourse.ListBean, BaseViewHolder> {

    /**
     * Used only to start the detail activity from row clicks; the intent carries no new-task flag,
     * so this should be an Activity context.
     */
    Context context;

    public SearchCourseAdapter(@LayoutRes int layoutResId, @Nullable List<BaseCourse.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseCourse.ListBean item) {
        // An empty cover path is turned into null, so Picasso makes no request and shows the
        // placeholder instead of rejecting an empty path; the same image is used when loading
        // fails.
        Picasso.get().load(TextUtils.isEmpty(item.getCOVERIMAGE()) ? null : item.getCOVERIMAGE()).fit().centerCrop()
                .transform(new RoundTransform(Density.dip2px(MApplication.getInstance(), 7))).placeholder(R.mipmap.ico_course_list).error
                (R.mipmap.ico_course_list).into((ImageView) helper.getView(R.id.iv_main_subject_class_pic));
        // The course type badge is hidden when the item has no form name, rather than showing an
        // empty label.
        if (!TextUtils.isEmpty(item.getFORMNAME())) {
            helper.setText(R.id.tv_main_subject_course_type, item.getFORMNAME());
            helper.setVisible(R.id.tv_main_subject_course_type, true);
        } else {
            helper.setVisible(R.id.tv_main_subject_course_type, false);
        }
        helper.setText(R.id.tv_main_subject_class_title, item.getCOURSENAME());
        helper.setText(R.id.tv_main_subject_class_date, TimeUntil.dateTranslate(item.getVALIDSTARTTIME(), "yyyy/MM/dd") + "-" + TimeUntil
                .dateTranslate(item.getVALIDENDTIME(), "yyyy/MM/dd"));
        helper.setText(R.id.tv_main_subject_class_left_num, "已报 " + item.getSURPLUS() + " 人");
        helper.setText(R.id.tv_main_subject_class_school_name, item.getAGENCYNAME());
        helper.setText(R.id.tv_main_subject_class_total, "共" + item.getLESSONNUM() + "期课程可选");
        // Both price fields are cleared when missing, so a recycled row does not show the previous
        // course's price.
        if (!TextUtils.isEmpty(item.getPLATFORMPRICE())) {
            helper.setText(R.id.tv_main_subject_class_price, "￥" + item.getPLATFORMPRICE());
        } else {
            helper.setText(R.id.tv_main_subject_class_price, "");
        }
        if (!TextUtils.isEmpty(item.getMARKETPRICE())) {
            helper.setText(R.id.tv_main_subject_class_market_price, "￥" + item.getMARKETPRICE());
        } else {
            helper.setText(R.id.tv_main_subject_class_market_price, "");
        }
        TextView market_price = (TextView) helper.getView(R.id.tv_main_subject_class_market_price);
        // setFlags replaces every paint flag, leaving only strike-through and anti-aliasing; it
        // runs on every bind, whether or not a market price is shown.
        market_price.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);

        helper.setText(R.id.tv_main_subject_class_school_distance, DistanceUntil.parseDistance(item.getDISTANCE()));


        // The listener is replaced on each bind, so a click always refers to the item this row
        // currently shows.
        helper.getView(R.id.ll_course).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, CourseDetailActivity.class);
                intent.putExtra("isVideo", item.getISVIDEO());
                intent.putExtra("courseId", item.getCOURSEID());
                context.startActivity(intent);
            }
        });
    }
}
