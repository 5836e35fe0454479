/*
 * Holds the views of one school row so a RecyclerView adapter can fill them on rebind. Among them
 * is a ScaleRatingBar for the score beside a TextView. During construction ButterKnife fills the
 * eight fields from the row through MyFollowViewHolder_ViewBinding, and it throws if an id is
 * missing.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.willy.ratingbar.ScaleRatingBar;
import com.cydefen.haoxueyun.R;

public class MyFollowViewHolder extends RecyclerView.ViewHolder{

    public MyFollowViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }

    /**
     * Looks up any other descendant of the row by id and returns null when the id is absent.
     */
    public <T extends View> T findViewById(int viewId) {
        return (T) itemView.findViewById(viewId);
    }

    @BindView(R.id.iv_follow_edit)
    public ImageView ivFollowEdit;
    @BindView(R.id.iv_school_pic)
    public ImageView ivSchoolPic;
    @BindView(R.id.tv_school_name)
    public TextView tvSchoolName;
    @BindView(R.id.srb_school_score)
    public ScaleRatingBar srbSchoolScore;
    @BindView(R.id.tv_school_score)
    public TextView tvSchoolScore;
    @BindView(R.id.tv_school_distance)
    public TextView tvSchoolDistance;
    @BindView(R.id.tv_school_address)
    public TextView tvSchoolAddress;
    @BindView(R.id.ll_content)
    public LinearLayout llContent;
}
