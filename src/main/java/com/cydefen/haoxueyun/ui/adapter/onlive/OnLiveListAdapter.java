/*
 * Binds live courses into cards showing a cover, a subject tag, the teacher's avatar and name, the
 * course name, the agency, and a status label with an action button. COURSESTATE drives both the
 * labels and the button. State 0 shows the scheduled time window and a toast on tap, while any
 * other state opens BannerWebActivity with the course URL. Tapping the agency or teacher area
 * opens their detail screens, but only when the matching ID is present. setData replaces the list
 * and rebinds every card.
 */
package com.cydefen.haoxueyun.ui.adapter.onlive;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.squareup.picasso.Picasso;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.model.base.BaseOnLiveList;
import com.cydefen.haoxueyun.ui.activity.bannerweb.BannerWebActivity;
import com.cydefen.haoxueyun.ui.activity.onlive.OnLiveTeacherDetailActivity;
import com.cydefen.haoxueyun.ui.activity.school.SchoolDetailActivity;
import com.cydefen.haoxueyun.ui.adapter.viewholder.onlive.OnLiveListHolder;
import com.cydefen.haoxueyun.until.CircleImageTransformation;
import com.cydefen.haoxueyun.until.Density;
import com.cydefen.haoxueyun.until.RoundTransform;
import com.cydefen.haoxueyun.until.TimeUntil;
import com.cydefen.haoxueyun.until.nim.log.LogUtil;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

public class OnLiveListAdapter extends RecyclerView.Adapter {
    private LayoutInflater mInflater;
    Context context;
    private List<BaseOnLiveList> onLiveLists = new ArrayList<>();

    public OnLiveListAdapter(Context context) {
        this.mInflater = LayoutInflater.from(context);
        this.context = context;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = mInflater.inflate(R.layout.item_on_live, parent, false);
        OnLiveListHolder mHolder = new OnLiveListHolder(view);
        return mHolder;
    }


    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder == null) {
            return;
        } else if (holder instanceof OnLiveListHolder) {
            initOnLive((OnLiveListHolder) holder, position);
        }
    }

    //直播条目
    private void initOnLive(OnLiveListHolder holder, int position) {
        // getItemCount never exceeds the list size, so this lookup stays in range for positions
        // that RecyclerView requests.
        final BaseOnLiveList bean = onLiveLists.get(position);

        Picasso.get()
                .load(TextUtils.isEmpty(bean.getCOVERIMAGE()) ? null : bean.getCOVERIMAGE())
                .fit()
                .centerCrop()
                .transform(new RoundTransform(Density.dip2px(context, 7)))
                .placeholder(R.mipmap.ico_course_list)
                .error(R.mipmap.ico_course_list)
                .into(holder.ivOnlivePic);

        // A missing subject collapses its tag with GONE, whereas a missing teacher avatar uses
        // INVISIBLE and keeps its space in the layout.
        if (!TextUtils.isEmpty(bean.getSUBJECTNAME())) {
            holder.tvOnliveCourseSubject.setVisibility(View.VISIBLE);
            holder.tvOnliveCourseSubject.setText(bean.getSUBJECTNAME());
        } else {
            holder.tvOnliveCourseSubject.setVisibility(View.GONE);
        }

        if (!TextUtils.isEmpty(bean.getHEADIMAGE())) {
            holder.ivOnliveTeacherPic.setVisibility(View.VISIBLE);
            Picasso.get()
                    .load(bean.getHEADIMAGE())
                    .transform(new CircleImageTransformation())
                    .placeholder(R.mipmap.ico_moren_tubiao_shouye)
                    .error(R.mipmap.ico_moren_tubiao_shouye)
                    .into(holder.ivOnliveTeacherPic);
        } else {
            holder.ivOnliveTeacherPic.setVisibility(View.INVISIBLE);
        }

        holder.tvOnliveClassTitle.setText(bean.getCOURSENAME());
        holder.tvOnliveSchool.setText(bean.getAGENCYNAME());

        //进入机构首页
        holder.tvOnliveSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without an agency ID the tap does nothing. Otherwise the shop template type, the
                // video flag and the agency ID are passed to SchoolDetailActivity.
                if (TextUtils.isEmpty(bean.getAGENCYID())) {
                    return;
                }
                Intent intentSchool = new Intent(context, SchoolDetailActivity.class);
                intentSchool.putExtra("type", bean.getSHOPTEMPLATE());
                intentSchool.putExtra("isVideo", bean.getISHAVEVIDEO());//是否有视频
                intentSchool.putExtra("schoolId", bean.getAGENCYID());//机构ID
                context.startActivity(intentSchool);
            }
        });

        holder.tvOnliveTeacherName.setText(bean.getNICKNAME());


        //课程状态：0直播前；1直播中；2直播后
        if (bean.getCOURSESTATE() == 0) {
            // For state 0 the status reads as date/begin-end using the patterns yyyy.MM.dd, HH:mm
            // and HH:mm. When BEGINTIME is empty the status text is left untouched.
            if (!TextUtils.isEmpty(bean.getBEGINTIME())) {
                //开始时间
                String beginTime = TimeUntil.dateTimeTranslate(bean.getBEGINTIME(), "yyyy.MM.dd") + "/" +
                        TimeUntil.dateTimeTranslate(bean.getBEGINTIME(), "HH:mm");

                //时间段
                String timeInterval = beginTime + "-" + TimeUntil.dateTimeTranslate(bean.getENDTIME(), "HH:mm");
                if (TextUtils.isEmpty(timeInterval)) {
                    holder.tvOnliveStatus.setText("");
                } else {
                    holder.tvOnliveStatus.setText(timeInterval);
                }
            }
            holder.tvOnliveSign.setBackgroundResource(R.drawable.bg_onlive_not_start);
            holder.tvOnliveSign.setText("暂未开课");
        } else if (bean.getCOURSESTATE() == 1) {
            holder.tvOnliveStatus.setText("直播中");
            holder.tvOnliveSign.setBackgroundResource(R.drawable.bg_onlive_start);
            holder.tvOnliveSign.setText("进入课堂");
        } else if (bean.getCOURSESTATE() == 2) {
            holder.tvOnliveStatus.setText("直播回放");
            holder.tvOnliveSign.setBackgroundResource(R.drawable.bg_onlive_end);
            holder.tvOnliveSign.setText("回放课堂");
        }

        // The branch is chosen from COURSESTATE at click time. Every nonzero state, including
        // values with no label above, goes to the URL branch.
        holder.tvOnliveSign.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (bean.getCOURSESTATE() == 0) {
                    RxToast.info(context, "暂未开播").show();
                } else {//直播中or回放
                    if (!TextUtils.isEmpty(bean.getCOURSEURL())) {
                        //toBannerWeb
                        Intent intent = new Intent(context, BannerWebActivity.class);
                        // Logs the URL before launching the in-app web page titled as a live
                        // course.
                        LogUtil.i("-------", "回访url===>" + bean.getCOURSEURL());
                        intent.putExtra("url", bean.getCOURSEURL());
                        intent.putExtra("title", "直播课程");
                        context.startActivity(intent);
                    }else{
                        RxToast.error(context,"数据错误").show();
                    }
                }

            }
        });


        holder.llTeacher.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //教师ID存在才让进
                if (!TextUtils.isEmpty(bean.getTEACHERID())) {
                    Intent intentTeacher = new Intent(context, OnLiveTeacherDetailActivity.class);
                    intentTeacher.putExtra("teacherId", bean.getTEACHERID());
                    context.startActivity(intentTeacher);
                } else {
                    RxToast.error(context, "数据错误").show();
                }

            }
        });


    }

    //设置数据
    public void setData(List<BaseOnLiveList> datas) {
        // Keeps the given list by reference; a null list is allowed because getItemCount treats it
        // as empty.
        this.onLiveLists = datas;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        // A null or empty list yields no rows.
        if (onLiveLists != null && onLiveLists.size() != 0) {
            return onLiveLists.size();
        } else {
            return 0;
        }
    }


}
