/*
 * Shows a course's lesson outline in a RecyclerView, one row per outline entry. Each row gets a
 * 1-based lesson number from its position, the entry title, and a time range built from the begin
 * and end times, with a blank date when either time is missing or cannot be formatted. setData
 * replaces the list and redraws.
 */
package com.cydefen.haoxueyun.ui.adapter.course;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseCourseOutline;
import com.cydefen.haoxueyun.ui.adapter.viewholder.course.CourseOutlineViewHolder;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.ArrayList;
import java.util.List;

public class CourseOutlineAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    Context context;

    List<BaseCourseOutline> outlineDatas = new ArrayList<>();

    public CourseOutlineAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_course_outline, parent,
                false);
        RecyclerView.ViewHolder holder = new CourseOutlineViewHolder(
                view);
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) return;

        if (holder instanceof CourseOutlineViewHolder) {
            initCourseOutLine((CourseOutlineViewHolder) holder, position);
        }
    }

    private void initCourseOutLine(CourseOutlineViewHolder holder, int position) {
        // The number comes from the row position, not the data: position 0 shows 第1节.
        holder.tvCourseNum.setText("第" + (position + 1) + "节");
        if (!TextUtils.isEmpty(outlineDatas.get(position).getTITLE())) {
            holder.tvCourseType.setText(outlineDatas.get(position).getTITLE());
        } else {
            holder.tvCourseType.setText("");
        }
        // Both times must be non-empty; if either is missing no range is attempted and the date is
        // blanked.
        if (!TextUtils.isEmpty(outlineDatas.get(position).getBEGINTIME()) && !TextUtils.isEmpty(outlineDatas.get(position).getENDTIME())) {
            // Any exception while formatting, including an end string with no space so index 1 is
            // missing, lands in the catch and blanks the date.
            try {
                // full begin time, followed by only the clock part of the end time
                String time = TimeUntil.dateTimeTranslate(outlineDatas.get(position).getBEGINTIME(),"yyyy/MM/dd HH:mm")+"-"
                        +TimeUntil.dateTimeTranslate(outlineDatas.get(position).getENDTIME(),"yyyy/MM/dd HH:mm").split(" ")[1];

                holder.tvCourseDate.setText(time);
            } catch (Exception e) {
                holder.tvCourseDate.setText("");
            }
        } else {
            holder.tvCourseDate.setText("");
        }
    }

    public void setData(List<BaseCourseOutline> outlineDatas) {
        // clear() empties the list held now, which is the caller's own list from the previous
        // call, before the new one is swapped in by reference.
        this.outlineDatas.clear();
        // A null argument leaves the just-cleared list in place, so the outline shows no rows.
        if (outlineDatas != null) {
            this.outlineDatas = outlineDatas;
        }

        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return outlineDatas == null || outlineDatas.size() == 0 ? 0 : outlineDatas.size();
    }
}
