/*
 * Binds institution search results into rows: each convert call fills the name, address and
 * distance, loads the thumbnail with Picasso and makes the row open SchoolDetailActivity. The
 * extras use the same keys as the school link in MyAppointmentListAdapter: template type, video
 * flag and institution id.
 */
package com.cydefen.haoxueyun.ui.adapter.search;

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

public class SearchOrgAdapter extends BaseQuickAdapter<BaseOtherSchool.ListBean, BaseViewHolder> {

    /**
     * Used to start SchoolDetailActivity from row clicks, so it should be an Activity context.
     */
    Context context;

    public SearchOrgAdapter(@LayoutRes int layoutResId, @Nullable List<BaseOtherSchool.ListBean> data, Context context) {
        super(layoutResId, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, BaseOtherSchool.ListBean item) {
        ((ImageView) helper.getView(R.id.iv_other_school_pic1)).setBackground(null);
        // The row is made visible on every bind, after the image background is cleared, so a
        // recycled row is reset before new data is written into it.
        helper.getView(R.id.ll_other_school1).setVisibility(View.VISIBLE);
        helper.setText(R.id.tv_other_school_name1, item.getAGENCYNAME());
        helper.setText(R.id.tv_other_school_address1, item.getAGENCYADDRESS());
        helper.setText(R.id.tv_other_school_distance1, DistanceUntil.parseDistance(item.getDISTANCE()));
        // The thumbnail is drawn through RoundTransform, and the same placeholder image also
        // serves as the error image when loading fails.
        Picasso.get().load(item.getTHUMBNAIL()).fit().centerCrop().transform(new RoundTransform(Density.dip2px(MApplication
                .getInstance(), 7))).placeholder(R
                .mipmap.ico_course_list).error(R.mipmap.ico_course_list).into(((ImageView) helper.getView(R.id.iv_other_school_pic1)));
        // Rebound on each bind, so the click always opens the institution currently shown in the
        // row.
        helper.getView(R.id.ll_other_school1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, SchoolDetailActivity.class);
                intent.putExtra("type", item.getSHOPTEMPLATE());
                intent.putExtra("isVideo", item.getISHAVEVIDEO());
                intent.putExtra("schoolId", item.getAGENCYID());
                context.startActivity(intent);
            }
        });
    }
}
