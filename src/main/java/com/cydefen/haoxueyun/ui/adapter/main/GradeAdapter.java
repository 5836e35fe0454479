/*
 * Feeds a ListView in which each row is one school phase: the phase name above a FluidLayout
 * holding one chip per grade in that phase. Tapping a chip highlights it and posts an EventMessage
 * of type SELECT_GRADE, carrying that grade's bean, on the default EventBus, so listeners learn of
 * the selection without a callback. upDate swaps in a whole new phase list and redraws.
 */
package com.cydefen.haoxueyun.ui.adapter.main;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BasePhaseGrade;
import com.cydefen.haoxueyun.model.base.eventmessage.EventMessage;
import com.cydefen.haoxueyun.ui.view.FluidLayout;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class GradeAdapter extends BaseAdapter {
    List<BasePhaseGrade> phaseGrades = null;
    private Context mContext;
    private int selectedGrade = -1;


    public GradeAdapter(Context mContext, List<BasePhaseGrade> phaseGrades) {
        this.mContext = mContext;
        this.phaseGrades = phaseGrades;
    }

    @Override
    public int getCount() {
        // Zero for a null list, so an adapter built with null shows no rows instead of failing.
        return (phaseGrades == null || phaseGrades.size() == 0) ? 0 : phaseGrades.size();
    }

    @Override
    public Object getItem(int position) {
        return phaseGrades.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {

        ViewHolder viewHolder;
        // Rows are recycled: a new row inflates item_grade and stores its holder in the tag, and a
        // reused row gets its holder back from the tag.
        if (convertView == null) {
            convertView = View.inflate(mContext, R.layout.item_grade, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.tvLearningSection.setText(phaseGrades.get(position).getPHASENAME());
        // A recycled row still holds the previous phase's chips, so they are removed before this
        // phase's chips are added.
        viewHolder.fluidGrade.removeAllViews();
        for (int i = 0; i < phaseGrades.get(position).getGRADELIST().size(); i++) {
            View gardeView = View.inflate(mContext, R.layout.item_edit_grade, null);
            final TextView tvGrade = (TextView) gardeView.findViewById(R.id.tv_choose_grade);
            tvGrade.setText(((BasePhaseGrade.GRADELISTBean) phaseGrades.get(position).getGRADELIST().get(i)).getGRADENAME());

            viewHolder.fluidGrade.addView(gardeView);
            // Copies the loop index into a final local so the click handler can look up the grade
            // its chip was made for.
            final int index = i;
            tvGrade.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    tvGrade.setBackgroundResource(R.drawable.shape_visit_grade_selected);
                    tvGrade.setTextColor(com.cydefen.haoxueyun.ui.adapter.main.GradeAdapter.this.mContext.getResources().getColor(R.color.white));
                    EventMessage message = new EventMessage(EventMessage.SELECT_GRADE, phaseGrades.get(position).getGRADELIST().get(index));
                    EventBus.getDefault().post(message);
                }
            });
        }


        return convertView;
    }

    public void upDate(List<BasePhaseGrade> phaseGradesList) {
        this.phaseGrades = phaseGradesList;
        notifyDataSetChanged();
    }

    class ViewHolder {
        @BindView(R.id.tv_learning_section)
        public TextView tvLearningSection;
        @BindView(R.id.fluid_grade)
        public FluidLayout fluidGrade;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }

}
