/*
 * Holds a tip TextView and its LinearLayout for a RecyclerView item, filled by ButterKnife from
 * their ids on construction.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;

public class StudyTipViewHolder extends RecyclerView.ViewHolder {

    /**
     * Returns itemView.findViewById with the type inferred at the call site, so a missing id gives
     * null.
     */
    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }

    @BindView(R.id.tv_study_tip)
    public TextView tvStudyTip;
    @BindView(R.id.ll_study_tip)
    public LinearLayout llStudyTip;

    public StudyTipViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
