/*
 * Binds each nearby school in a BaseQuickAdapter list to a row with name, address, formatted
 * distance and thumbnail, and opens that school's detail screen when the row is tapped. The
 * library hands each item and its row holder to convert.
 */
package com.cydefen.haoxueyun.ui.adapter.school;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseOtherSchool;
import com.cydefen.haoxueyun.ui.MApplication;
import com.cydefen.haoxueyun.ui.activity.school.SchoolDetailActivity;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.DistanceUntil;
import com.cydefen.haoxueyun.until.RoundTransform;

import java.util.List;

public class SchoolListAdapter extends BaseQuickAdapter<BaseOtherSchool.ListBean,BaseViewHolder> {
    Context context;

    public SchoolListAdapter(@LayoutRes int layoutResId, @Nullable List<BaseOtherSchool.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context=context;
    }

    @Override
    protected void convert(BaseViewHolder helper,final BaseOtherSchool.ListBean item) {
        ImageView imageView=(ImageView) helper.getView(R.id.iv_school_pic);
        imageView.setBackground(null);
        helper.getView(R.id.ll_school).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_school_name, item.getAGENCYNAME());
        helper.setText(R.id.tv_school_address, item.getAGENCYADDRESS());
        helper.setText(R.id.tv_school_distance, DistanceUntil.parseDistance(item.getDISTANCE()));
        // The image is sized to the view and center-cropped, with a 7dp corner value converted to
        // pixels through the application instance. The same icon covers loading and failure.
        Picasso.get().load(item.getTHUMBNAIL()).fit()
                .centerCrop()
                .transform(new RoundTransform(Density.dip2px(MApplication.getInstance(),7))).placeholder(R.mipmap.ico_course_list).error(R.mipmap.ico_course_list).into((ImageView) helper.getView(R.id.iv_school_pic));
        helper.getView(R.id.ll_school).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The intent is built with the application instance but started from the context
                // passed to the constructor. item is final so the listener keeps this row's
                // school.
                Intent intent=new Intent(MApplication.getInstance(),SchoolDetailActivity.class);
                intent.putExtra("type",item.getSHOPTEMPLATE());
                intent.putExtra("isVideo",item.getISHAVEVIDEO());
                intent.putExtra("schoolId",item.getAGENCYID());
                context.startActivity(intent);
            }
        });
    }
}
