/*
 * Binds every data row of the home feed to one course card layout whatever the item's TYPE, since
 * onCreate ignores viewType. Each card shows the course (cover, title, score, applicants, platform
 * price and struck-through market price) and its school (thumbnail, name, score, bookings,
 * distance). Tapping the course part opens the course detail and tapping the school part opens the
 * school detail, both keyed by ids from the bound item.
 */
package com.cydefen.haoxueyun.ui.adapter.main;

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
import com.cydefen.haoxueyun.model.base.BaseMainRecommendGood;
import com.cydefen.haoxueyun.ui.activity.course.CourseDetailActivity;
import com.cydefen.haoxueyun.ui.activity.school.SchoolDetailActivity;
import com.cydefen.haoxueyun.ui.adapter.viewholder.main.MainRecommendClassViewHolder;
import com.cydefen.haoxueyun.until.CircleImageTransformation;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.DistanceUntil;
import com.cydefen.haoxueyun.until.RoundTransform;

public class MainFragmentNewAdapter extends BaseMainFragmentAdapter<BaseMainRecommendGood> {
    Context context;
    public MainFragmentNewAdapter(Context context) {
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_main_recommend_list_new, parent, false);
        return new MainRecommendClassViewHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, final BaseMainRecommendGood bean) {
        if (holder instanceof MainRecommendClassViewHolder) {
            MainRecommendClassViewHolder holder1 = (MainRecommendClassViewHolder) holder;
            // An empty cover URL becomes null so Picasso shows the placeholder instead of
            // rejecting the empty path; the cover is cropped to rounded corners of 7 dp converted
            // to pixels.
            Picasso.get().
                    load(TextUtils.isEmpty(bean.getCOVERIMAGE()) ? null : bean.getCOVERIMAGE())
                    .fit()
                    .centerCrop()
                    .transform(new RoundTransform(Density.dip2px(context, 7.0F)))
                    .placeholder(R.mipmap.ico_main_course)
                    .error(R.mipmap.ico_main_course)
                    .into((holder1).ivClassPic);
            // The thumbnail is passed as it is and cut to a circle, falling back to the same
            // course placeholder on error.
            Picasso.get().
                    load(bean.getTHUMBNAIL())
                    .fit()
                    .centerCrop()
                    .transform(new CircleImageTransformation())
                    .placeholder(R.mipmap.ico_main_course)
                    .error(R.mipmap.ico_main_course)
                    .into((holder1).ivSchoolPic);

            holder1.tvClassTitle.setText(bean.getCOURSENAME());
            holder1.tvClassScore.setText(bean.getAVERAGESTARS()+"分");
            holder1.tvClassSignNum.setText(bean.getAPPLYNUM()+ "人已报");
            holder1.tvClassPrice.setText("￥"+bean.getPLATFORMPRICE()+"");
            holder1.tvClassMarketPrice.setText("￥"+bean.getMARKETPRICE()+"");
            // setFlags replaces all paint flags, so anti-aliasing is set again together with the
            // strike-through on the market price.
            holder1.tvClassMarketPrice.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG | Paint.ANTI_ALIAS_FLAG);
            holder1.tvSchoolName.setText(bean.getAGENCYNAME());
            holder1.tvSchoolScore.setText(bean.getAGENCYAVERAGESTARS()+ "分");
            holder1.tvSchoolSignNum.setText(bean.getBESPEAKNUM() + "人已预约");
            // Distance is formatted only when present; otherwise the text is cleared so a recycled
            // card shows no old distance.
            if (!TextUtils.isEmpty(bean.getDISTANCE())) {
                holder1.tvSchoolDistance.setText(DistanceUntil.parseDistance(bean.getDISTANCE()));
            } else {
                holder1.tvSchoolDistance.setText("");
            }
            holder1.llContent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, CourseDetailActivity.class);
                    // The course is identified by its PRIMARYID, with ISHAVEVIDEO passed
                    // alongside.
                    intent.putExtra("courseId", bean.getPRIMARYID());
                    intent.putExtra("isVideo", bean.getISHAVEVIDEO());
                    context.startActivity(intent);
                }
            });
            holder1.llSchool.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(context, SchoolDetailActivity.class);
                    // SHOPTEMPLATE is parsed at tap time, so a value that is not a decimal integer
                    // throws NumberFormatException when the school is tapped.
                    intent.putExtra("type", Integer.parseInt(bean.getSHOPTEMPLATE()));
                    intent.putExtra("isVideo", bean.getAGENCYISHAVEVIDEO());
                    intent.putExtra("schoolId", bean.getAGENCYID());
                    context.startActivity(intent);
                }
            });
        }
    }

}
