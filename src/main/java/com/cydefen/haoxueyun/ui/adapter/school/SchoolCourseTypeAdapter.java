/*
 * Shows course-type tabs, each a quarter of the screen wide, and highlights the selected one.
 * Tapping a tab records its position, passes that type's ID to
 * SchoolCourseFragment.selectSchoolCourseType, and redraws so the highlight moves.
 */
package com.cydefen.haoxueyun.ui.adapter.school;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseCourseType;
import com.cydefen.haoxueyun.ui.fragment.school.SchoolCourseFragment;
import com.cydefen.haoxueyun.until.Density;

import java.util.ArrayList;
import java.util.List;

public class SchoolCourseTypeAdapter extends RecyclerView.Adapter {

    List<BaseCourseType> datas = new ArrayList<>();
    private LayoutInflater mInflater;
    Context context;
    SchoolCourseFragment schoolCourseFragment;


    public SchoolCourseTypeAdapter(Context context, List<BaseCourseType> datas, SchoolCourseFragment schoolCourseFragment) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        this.datas = datas;
        this.schoolCourseFragment = schoolCourseFragment;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_school_course_type, parent, false);
        return new SchoolCourseTypeViewHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {

        if (holder == null) {
            return;
        }

        if (holder instanceof SchoolCourseTypeViewHolder) {
            setSchoolCourseType((SchoolCourseTypeViewHolder) holder, position);
        }

    }

    /**
     * Index of the highlighted tab; it starts at 0, so the first tab is highlighted until another
     * is tapped.
     */
    int selectedPosition = 0;

    private void setSchoolCourseType(SchoolCourseTypeViewHolder holder, int position) {
        ViewGroup.LayoutParams lp = holder.llSchoolCourseType.getLayoutParams();
        // A quarter of the screen width per tab, so four tabs fill one screen; a 1080px screen
        // gives 270px tabs.
        lp.width = (int) (1.0 / 4.0 * Density.getScreenWidth(context));
        holder.llSchoolCourseType.setLayoutParams(lp);
        holder.tvSchoolCourseType.setText(datas.get(position).getFORMNAME());

        if (position == selectedPosition) {
            holder.tvSchoolCourseType.setTextColor(context.getResources().getColor(R.color.colorMian));
        } else {
            holder.tvSchoolCourseType.setTextColor(context.getResources().getColor(R.color.text_black));
        }

        holder.tvSchoolCourseType.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The new position is stored even when no fragment is set, but the redraw happens
                // only with a fragment present. Without one, the old highlight stays until the
                // rows are bound again.
                selectedPosition = position;
                if (schoolCourseFragment != null) {
                    schoolCourseFragment.selectSchoolCourseType(datas.get(position).getID());
                    notifyDataSetChanged();
                }
            }
        });

    }

    @Override
    public int getItemCount() {
        if (datas == null || datas.size() == 0) {
            return 0;
        } else {
            return datas.size();
        }
    }

    /**
     * Unlike the other adapters, a null list is stored here; getItemCount then returns 0.
     */
    public void setData(List<BaseCourseType> datas) {
        this.datas = datas;
        notifyDataSetChanged();
    }
}
