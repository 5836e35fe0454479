/*
 * Shows a user's scheduled course sessions, one row per element of the list held inside a
 * BaseMySchedule object. Each row shows the course, teacher, time span, school and session title.
 * Tapping the school address opens a map screen for that school. setMyClassData swaps in a new
 * schedule and redraws, while getItemCount derives the row count from the nested list and treats a
 * null schedule or a null list as empty.
 */
package com.cydefen.haoxueyun.ui.adapter.studycenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseMySchedule;
import com.cydefen.haoxueyun.ui.activity.map.RoadMapActivity;
import com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter.MyScheduleHolder;
import com.cydefen.haoxueyun.until.TimeUntil;

public class MyScheduleListAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    private BaseMySchedule data;
    Context context;

    public MyScheduleListAdapter(Context context, BaseMySchedule data) {
        this.mInflater = LayoutInflater.from(context);
        this.data = data;
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_schedule, parent, false);
        return new MyScheduleHolder(view);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // There is no null or bounds check here. The code relies on RecyclerView asking only for
        // positions below getItemCount.
        setSchedule((MyScheduleHolder) holder, position);
    }

    private void setSchedule(MyScheduleHolder holder, int position) {
        final BaseMySchedule.LISTBean bean = data.getLIST().get(position);
        holder.tvCourseName.setText(bean.getCOURSENAME());
        holder.tvCourseTeacher.setText(bean.getTEACHERNAME());
        // If either time is empty, the label is cleared so a recycled row does not keep an old
        // value.
        if(TextUtils.isEmpty(bean.getBEGINTIME()) || TextUtils.isEmpty(bean.getENDTIME())){
            holder.tvCourseTime.setText("");
        }else{
            try {
                // The start time keeps its full date and time, while the end keeps only the part
                // after the first space, its HH:mm. For example, a start formatted as "D 09:00"
                // and an end as "D 11:30" display as "D 09:00-11:30".
                String time = TimeUntil.dateTimeTranslate(bean.getBEGINTIME(),"yyyy.MM.dd HH:mm") + "-" +
                        TimeUntil.dateTimeTranslate(bean.getENDTIME(),"yyyy.MM.dd HH:mm").split(" ")[1];
                holder.tvCourseTime.setText(time);
            }catch (Exception e){
                holder.tvCourseTime.setText("");
            }
        }
        holder.tvSchoolName.setText(bean.getAGENCYNAME());
        holder.tvSchoolAddress.setText(bean.getAGENCYADDRESS());

        holder.tvSchoolAddress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The map screen receives the school's address, name, coordinates and distance as
                // extras, all read from the entry bound to this row.
                Intent intent = new Intent(context, RoadMapActivity.class);
                intent.putExtra("address",bean.getAGENCYADDRESS());
                intent.putExtra("schoolname",bean.getAGENCYNAME());
                intent.putExtra("latitude",bean.getLATITUDE());
                intent.putExtra("longitude",bean.getLONGITUDE());
                intent.putExtra("distance",bean.getDISTANCE());
                context.startActivity(intent);
            }
        });
        holder.tvOutlineTitle.setText(bean.getTITLE());
        holder.tvCourseType.setText(bean.getDICTCOURSEFORM());
    }

    /**
     * Both branches simply store the argument, so a null clears the schedule and getItemCount then
     * reports zero rows.
     */
    public void setMyClassData(BaseMySchedule data) {
        if (data != null) {
            this.data = data;
        } else {
            this.data = null;
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return data != null && data.getLIST() != null && data.getLIST().size() != 0 ? data.getLIST().size() : 0;
    }
}
