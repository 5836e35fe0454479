/*
 * Holds a single BridgeWebView for a RecyclerView item and fills it through ButterKnife when
 * constructed.
 */
package com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter;

import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.ui.view.webview.BridgeWebView;

public class StudyStudentAbilityViewHolder extends RecyclerView.ViewHolder  {

    public <T extends View> T findViewById(int id) {
        return itemView.findViewById(id);
    }

    @BindView(R.id.webview_student_ability)
    public BridgeWebView webviewStudentAbility;

    /**
     * Binding happens right after super stores itemView, since the lookup searches that view.
     */
    public StudyStudentAbilityViewHolder(View itemView) {
        super(itemView);
        ButterKnife.bind(this, itemView);
    }
}
