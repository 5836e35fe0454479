/*
 * Shows the user's appointments in a RecyclerView and lets them answer pending ones. Each bind
 * picks one of two panels by status: a waiting panel for status 0, and for every other status a
 * detail panel with course, time, teacher and institution. A second pass sets the status icon,
 * text and buttons for statuses 1 to 4. Accepting or refusing calls the abstract doAppointment
 * with the new status, so the subclass sends the request and then passes the refreshed list to
 * upDateView.
 */
package com.cydefen.haoxueyun.ui.adapter.studycenter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseAppointment;
import com.cydefen.haoxueyun.ui.activity.school.SchoolDetailActivity;
import com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter.MyAppointmentViewHolder;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.TimeUntil;

import java.util.ArrayList;
import java.util.List;

public abstract class MyAppointmentListAdapter extends RecyclerView.Adapter {

    Context context;

    private LayoutInflater mInflater;

    /**
     * Not null after construction, because a null argument keeps this empty list; upDateView can
     * still set it to null, which getItemCount treats as empty.
     */
    List<BaseAppointment.ListBean> listbean = new ArrayList<>();

    public MyAppointmentListAdapter(Context context, List<BaseAppointment.ListBean> listbean) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
        if (listbean != null) {
            this.listbean = listbean;
        }
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_my_appointment, parent, false);
        return new MyAppointmentViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        // The cast below relies on onCreateViewHolder, which always creates a
        // MyAppointmentViewHolder for the single view type.
        if (holder == null) {
            return;
        }
        initAppointment((MyAppointmentViewHolder) holder, position);
    }

    private void initAppointment(final MyAppointmentViewHolder holder, final int position) {

        // A position beyond the list or a null entry leaves the holder as it was, without touching
        // any of its views.
        if (listbean.size() > position) {
            if (listbean.get(position) != null) {
                final BaseAppointment.ListBean appointmentBean = listbean.get(position);
                // Status 0 shows only the waiting panel with the institution name and address;
                // every other status shows the detail panel.
                if (appointmentBean.getSTATUS() == 0) {
                    holder.llMyAppointmentContent.setVisibility(View.GONE);
                    holder.llAppointment.setVisibility(View.VISIBLE);
                    holder.tvAppointing.setText("正在为您预约");
                    holder.tvAppointingSchoolName.setText(appointmentBean.getAGENCYNAME());
                    holder.tvAppointingSchoolAddress.setText(appointmentBean.getAGENCYADDRESS());
                } else {
                    holder.llMyAppointmentContent.setVisibility(View.VISIBLE);
                    holder.llAppointment.setVisibility(View.GONE);
                    holder.tvAppointmentCourseName.setText(appointmentBean.getCOURSENAME());
                    // The begin value is shown in full, but only the part after the first space of
                    // the formatted end value is appended, so an end formatted as 'D 11:00' (D
                    // being its date) makes the text end in '-11:00'.
                    String time = TimeUntil.dateTimeTranslate(listbean.get(position).getBEGINTIME(), "yyyy.MM.dd HH:mm") +
                            "-" + TimeUntil.dateTimeTranslate(listbean.get(position).getENDTIME(), "yyyy.MM.dd HH:mm").split(" ")[1];
                    holder.tvAppointmentCourseTime.setText(time);
                    Picasso.get().load(appointmentBean.getTEACHERHEADPIC())
                            .fit().centerCrop().transform(new RoundTransform(Density.dip2px(context, 7))).placeholder(R.mipmap
                            .ico_moren_tubiao_shouye).error(R.mipmap.ico_moren_tubiao_shouye).into(holder
                            .ivAppointmentTeacherPic);
                    holder.tvAppointmentTeacherName.setText(appointmentBean.getTEACHERNAME());
                    holder.tvAppointmentSchoolName.setText(appointmentBean.getAGENCYNAME());
                    holder.tvAppointmentSchoolAddress.setText(appointmentBean.getAGENCYADDRESS());
                }
                // Status 1 shows both buttons and no status line. Statuses 2 and 3 show an icon
                // and a message with no buttons. Status 4 shows a message, and the accept button
                // is relabelled and reused to open the institution page.
                if (appointmentBean.getSTATUS() == 1) {
                    holder.ivAppointmentStatus.setVisibility(View.GONE);
                    holder.tvAppointmentStatus.setVisibility(View.GONE);
                    holder.btnAgreeAppointment.setVisibility(View.VISIBLE);
                    holder.btnRefuseAppointment.setVisibility(View.VISIBLE);
                    holder.btnAgreeAppointment.setText("接受预约");
                } else if (appointmentBean.getSTATUS() == 2) {
                    holder.ivAppointmentStatus.setVisibility(View.VISIBLE);
                    holder.tvAppointmentStatus.setVisibility(View.VISIBLE);
                    holder.btnAgreeAppointment.setVisibility(View.GONE);
                    holder.btnRefuseAppointment.setVisibility(View.GONE);
                    holder.ivAppointmentStatus.setImageResource(R.mipmap.ico_dui1);
                    holder.tvAppointmentStatus.setText("我已接受该机构预约课程");
                } else if (appointmentBean.getSTATUS() == 3) {
                    holder.ivAppointmentStatus.setVisibility(View.VISIBLE);
                    holder.tvAppointmentStatus.setVisibility(View.VISIBLE);
                    holder.btnAgreeAppointment.setVisibility(View.GONE);
                    holder.btnRefuseAppointment.setVisibility(View.GONE);
                    holder.ivAppointmentStatus.setImageResource(R.mipmap.ico_tan);
                    holder.tvAppointmentStatus.setText("我已拒绝该机构预约课程");
                } else if (appointmentBean.getSTATUS() == 4) {
                    holder.ivAppointmentStatus.setVisibility(View.GONE);
                    holder.tvAppointmentStatus.setVisibility(View.VISIBLE);
                    holder.btnAgreeAppointment.setVisibility(View.VISIBLE);
                    holder.btnRefuseAppointment.setVisibility(View.GONE);
                    holder.tvAppointmentStatus.setText("该课程已结束");
                    holder.btnAgreeAppointment.setText("其他课程");
                }

                // One button has two roles: at status 1 it accepts by requesting status 2, and at
                // status 4 it opens the institution's detail page; other statuses do nothing. The
                // status is read at click time from the bean bound here.
                holder.btnAgreeAppointment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (appointmentBean.getSTATUS() == 1) {
                            doAppointment(appointmentBean.getID(), 2);
                        } else if (appointmentBean.getSTATUS() == 4) {
                            Intent intent = new Intent(context, SchoolDetailActivity.class);
                            intent.putExtra("type", appointmentBean.getSHOPTEMPLATE());
                            intent.putExtra("isVideo", appointmentBean.getISHAVEVIDEO());
                            intent.putExtra("schoolId", appointmentBean.getAGENCYID());
                            context.startActivity(intent);
                        }
                    }
                });

                // Refusing requests status 3 and is only acted on while the appointment is at
                // status 1.
                holder.btnRefuseAppointment.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (appointmentBean.getSTATUS() == 1) {
                            doAppointment(appointmentBean.getID(), 3);
                        }
                    }
                });
            }
        }
    }

    /**
     * Receives the appointment id and the requested status, 2 to accept or 3 to refuse. The
     * adapter does not change the bean itself, so the new state appears only after the list is
     * replaced.
     */
    public abstract void doAppointment(String appointID, int appointStatus);


    @Override
    public int getItemCount() {
        if (listbean == null || listbean.size() == 0) {
            return 0;
        } else {
            return listbean.size();
        }
    }

    /**
     * Replaces the list with the given one without copying it and redraws every row; passing null
     * shows an empty list.
     */
    public void upDateView(List<BaseAppointment.ListBean> list) {
        listbean = list;
        notifyDataSetChanged();
    }

}
