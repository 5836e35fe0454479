/*
 * Fills the study center screen's list with three fixed rows: a strip of four shortcut buttons, a
 * reminder text row and a weekly schedule row. A fourth row type, whose holder loads a page URL,
 * is also defined. The host passes a BaseStudyCenter through setData, which stores it in a shared
 * field and triggers a full rebind. Every bind method reads that field, so until it is set the
 * reminder row shows empty text and the schedule row keeps its inflated look. Row kind is chosen
 * by position in getItemViewType, a matching holder is built in onCreateViewHolder, and
 * onBindViewHolder dispatches on the holder's class; click handlers open other screens through the
 * stored context.
 */
package com.cydefen.haoxueyun.ui.adapter.studycenter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.cache.CookieUtil;
import com.cydefen.haoxueyun.cache.MethodType;
import com.cydefen.haoxueyun.model.base.BaseStudyCenter;
import com.cydefen.haoxueyun.ui.activity.map.RoadMapActivity;
import com.cydefen.haoxueyun.ui.activity.studycenter.MyAppointmentListActivity;
import com.cydefen.haoxueyun.ui.activity.studycenter.MyClassActivity;
import com.cydefen.haoxueyun.ui.activity.studycenter.MyCollectionActivity;
import com.cydefen.haoxueyun.ui.activity.studycenter.MyFollowSchoolActivity;
import com.cydefen.haoxueyun.ui.activity.studycenter.MyScheduleActivity;
import com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter.StudyButtonViewHolder;
import com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter.StudyScheduleViewHolder;
import com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter.StudyStudentAbilityViewHolder;
import com.cydefen.haoxueyun.ui.adapter.viewholder.studycenter.StudyTipViewHolder;
import com.cydefen.haoxueyun.until.TimeUntil;

/**
 * Uses the raw RecyclerView.Adapter type, so holders arrive as the base ViewHolder and each bind
 * method casts only after an instanceof check.
 */
public class StudyCenterFragmentAdapter extends RecyclerView.Adapter {


    /**
     * View-type ids returned by getItemViewType and matched in onCreateViewHolder; the values only
     * need to be distinct from one another.
     */
    private final int ITEM_STUDY_BUTTON = 0;//按钮
    private final int ITEM_STUDY_TIP = 1;//学习提醒
    private final int ITEM_STUDY_SCHEDULE = 2;//学习日程
    private final int ITEM_STUDY_ABILITY_PIC = 3;//学习能力图

    /**
     * Used both to build intents and to start activities from the click handlers, and held for the
     * adapter's whole lifetime.
     */
    Context context;

    private LayoutInflater mInflater;
    /**
     * Latest data from setData; null until the first call, and each bind method that reads it
     * handles that case.
     */
    BaseStudyCenter baseStudyCenter;


    /**
     * The inflater is taken once from the same context and reused for every row that is created.
     */
    public StudyCenterFragmentAdapter(Context context) {
        mInflater = LayoutInflater.from(context);
        this.context = context;
    }


    /**
     * Inflates with attachToRoot false because RecyclerView attaches the row view itself. Any
     * viewType other than the four ids yields null, which onBindViewHolder tolerates.
     */
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        if (viewType == ITEM_STUDY_TIP) { //学习提醒
            View item = mInflater.inflate(R.layout.item_study_tip, parent, false);
            StudyTipViewHolder holder = new StudyTipViewHolder(item);
            return holder;
        } else if (viewType == ITEM_STUDY_BUTTON) {//按钮
            View key = mInflater.inflate(R.layout.item_study_button, parent, false);
            StudyButtonViewHolder holder = new StudyButtonViewHolder(key);
            return holder;
        } else if (viewType == ITEM_STUDY_SCHEDULE) {//学习日程
            View key = mInflater.inflate(R.layout.item_study_schedule, parent, false);
            StudyScheduleViewHolder holder = new StudyScheduleViewHolder(key);
            return holder;
        } else if (viewType == ITEM_STUDY_ABILITY_PIC) {//学习能力图
            View key = mInflater.inflate(R.layout.item_study_ability_pic, parent, false);
            StudyStudentAbilityViewHolder holder = new StudyStudentAbilityViewHolder(key);
            return holder;
        }
        return null;
    }


    /**
     * Dispatches on the holder's class rather than on the position, so binding always matches
     * whatever onCreateViewHolder built for that view type.
     */
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Guards against the null holder that onCreateViewHolder returns for an unknown view type.
        if (holder == null) {
            return;
        }

        if (holder instanceof StudyTipViewHolder) {
            setStudyTip((StudyTipViewHolder) holder);

        } else if (holder instanceof StudyButtonViewHolder) {
            setButton((StudyButtonViewHolder) holder);

        } else if (holder instanceof StudyScheduleViewHolder) {
            setStudySchedule((StudyScheduleViewHolder) holder);

        } else if (holder instanceof StudyStudentAbilityViewHolder) {
            setStudentAbility((StudyStudentAbilityViewHolder) holder);
        }
    }

    /**
     * 设置学习能力图
     *
     * @param holder
     */
    private void setStudentAbility(StudyStudentAbilityViewHolder holder) {
        // Builds the page address from MethodType.htmlUrl plus the learningCenter path and passes
        // the current user's login token as a query parameter, so CookieUtil.getUser() must return
        // a non-null user here.
        holder.webviewStudentAbility.loadUrl(MethodType.htmlUrl + "learningCenter?LOGINTOKEN=" + CookieUtil.getUser().getLOGINTOKEN());
    }

    /**
     * 设置日程
     *
     * @param holder
     */
    private void setStudySchedule(StudyScheduleViewHolder holder) {
        // With no data or an empty class list the method returns before touching any view, so the
        // week strip and course card keep the layout defaults or whatever a recycled holder last
        // showed.
        if (baseStudyCenter == null || baseStudyCenter.getCLAZZ() == null || baseStudyCenter.getCLAZZ().size() == 0) {
            return;
        }

        // One pass does two jobs: the entry flagged as today fills the course card, and indexes 0
        // to 6 fill the seven day slots. Entries past index 6 can still fill the card but get no
        // slot, and if several entries are flagged the last one wins.
        for (int i = 0; i < baseStudyCenter.getCLAZZ().size(); i++) {
            //获取当前天对应的内容
            if (baseStudyCenter.getCLAZZ().get(i).isISDATE()) {
                if (baseStudyCenter.getCLAZZ().get(i).getRECORD() != null) {
                    // Hides the empty-day label because a record exists for today.
                    holder.tvEmpty.setVisibility(View.GONE);
                    // Declared final so the anonymous click listener below can capture this
                    // record.
                    final BaseStudyCenter.CLAZZBean.RECORDBean record = baseStudyCenter.getCLAZZ().get(i).getRECORD();
                    holder.tvCourseType.setText(record.getDICTCOURSEFORM());
                    holder.tvCourseName.setText(record.getCOURSENAME());
                    holder.tvOutlineTitle.setText(record.getTITLE());

                    // Both times must be non-empty; otherwise the time text is cleared rather than
                    // left over from an earlier bind.
                    if (!TextUtils.isEmpty(record.getBEGINTIME()) && !TextUtils.isEmpty(record.getENDTIME())) {
                        try {
                            // Joins the full formatted start with only the clock part of the end:
                            // the end string is split at its space and index 1 kept, so a start of
                            // "yyyy.MM.dd 09:00" and an end of "yyyy.MM.dd 10:30" give "yyyy.MM.dd
                            // 09:00-10:30".
                            String course_time = TimeUntil.dateTimeTranslate(record.getBEGINTIME(), "yyyy.MM.dd HH:mm") + "-" + TimeUntil.dateTimeTranslate(record.getENDTIME(), "yyyy.MM.dd HH:mm").split(" ")[1];
                            holder.tvCourseTime.setText(course_time);
                        } catch (Exception e) {
                            // Any exception from formatting or from the split indexing leaves the
                            // time blank instead of failing the bind.
                            holder.tvCourseTime.setText("");
                        }


                    } else {
                        holder.tvCourseTime.setText("");
                    }

                    holder.tvCourseTeacher.setText(record.getTEACHERNAME());
                    holder.tvSchoolName.setText(record.getAGENCYNAME());
                    holder.tvSchoolAddress.setText(record.getAGENCYADDRESS());


                    //路线规划
                    holder.tvSchoolAddress.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // Opens route planning with the school's address, name, coordinates
                            // and distance as extras, all read from the record captured at bind
                            // time.
                            Intent intent = new Intent(context, RoadMapActivity.class);
                            intent.putExtra("address", record.getAGENCYADDRESS());
                            intent.putExtra("schoolname", record.getAGENCYNAME());
                            intent.putExtra("latitude", record.getLATITUDE());
                            intent.putExtra("longitude", record.getLONGITUDE());
                            intent.putExtra("distance", record.getDISTANCE());
                            context.startActivity(intent);

                        }
                    });

                } else {
                    // A today entry without a record shows the empty label and clears every course
                    // field, because a reused holder would otherwise still show the previous
                    // course.
                    holder.tvEmpty.setVisibility(View.VISIBLE);
                    holder.tvCourseType.setText("");
                    holder.tvCourseName.setText("");
                    holder.tvOutlineTitle.setText("");
                    holder.tvCourseTime.setText("");
                    holder.tvCourseTeacher.setText("");
                    holder.tvSchoolName.setText("");
                    holder.tvSchoolAddress.setText("");
                }
            }


            // Each slot shows the day part of DATE, the third hyphen-separated piece of a
            // "yyyy-MM-dd" string, so DATE needs at least two hyphens or the index throws. Today's
            // slot gets the highlight background and white text; other days get the plain shape
            // and #333333 text, set explicitly so a recycled view does not keep the highlight.
            if (i == 0) {//第一个日期 0-6
                holder.tvWeekDate1.setText(baseStudyCenter.getCLAZZ().get(i).getDATE().split("-")[2]);
                if (baseStudyCenter.getCLAZZ().get(i).isISDATE()) {
                    holder.llWeek1.setBackgroundResource(R.mipmap.bg_shijian);
                    holder.tvWeek1.setTextColor(Color.parseColor("#ffffff"));
                    holder.tvWeekDate1.setTextColor(Color.parseColor("#ffffff"));

                } else {
                    holder.llWeek1.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
                    holder.tvWeek1.setTextColor(Color.parseColor("#333333"));
                    holder.tvWeekDate1.setTextColor(Color.parseColor("#333333"));
                }
            }

            // Slots 2 through 7 repeat the slot-1 logic for indexes 1 through 6, each against its
            // own layout and text views.
            if (i == 1) {
                holder.tvWeekDate2.setText(baseStudyCenter.getCLAZZ().get(i).getDATE().split("-")[2]);
                if (baseStudyCenter.getCLAZZ().get(i).isISDATE()) {
                    holder.llWeek2.setBackgroundResource(R.mipmap.bg_shijian);
                    holder.tvWeek2.setTextColor(Color.parseColor("#ffffff"));
                    holder.tvWeekDate2.setTextColor(Color.parseColor("#ffffff"));

                } else {
                    holder.llWeek2.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
                    holder.tvWeek2.setTextColor(Color.parseColor("#333333"));
                    holder.tvWeekDate2.setTextColor(Color.parseColor("#333333"));
                }
            }

            if (i == 2) {
                holder.tvWeekDate3.setText(baseStudyCenter.getCLAZZ().get(i).getDATE().split("-")[2]);
                if (baseStudyCenter.getCLAZZ().get(i).isISDATE()) {
                    holder.llWeek3.setBackgroundResource(R.mipmap.bg_shijian);
                    holder.tvWeek3.setTextColor(Color.parseColor("#ffffff"));
                    holder.tvWeekDate3.setTextColor(Color.parseColor("#ffffff"));

                } else {
                    holder.llWeek3.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
                    holder.tvWeek3.setTextColor(Color.parseColor("#333333"));
                    holder.tvWeekDate3.setTextColor(Color.parseColor("#333333"));
                }
            }

            if (i == 3) {
                holder.tvWeekDate4.setText(baseStudyCenter.getCLAZZ().get(i).getDATE().split("-")[2]);
                if (baseStudyCenter.getCLAZZ().get(i).isISDATE()) {
                    holder.llWeek4.setBackgroundResource(R.mipmap.bg_shijian);
                    holder.tvWeek4.setTextColor(Color.parseColor("#ffffff"));
                    holder.tvWeekDate4.setTextColor(Color.parseColor("#ffffff"));

                } else {
                    holder.llWeek4.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
                    holder.tvWeek4.setTextColor(Color.parseColor("#333333"));
                    holder.tvWeekDate4.setTextColor(Color.parseColor("#333333"));
                }
            }

            if (i == 4) {
                holder.tvWeekDate5.setText(baseStudyCenter.getCLAZZ().get(i).getDATE().split("-")[2]);
                if (baseStudyCenter.getCLAZZ().get(i).isISDATE()) {
                    holder.llWeek5.setBackgroundResource(R.mipmap.bg_shijian);
                    holder.tvWeek5.setTextColor(Color.parseColor("#ffffff"));
                    holder.tvWeekDate5.setTextColor(Color.parseColor("#ffffff"));

                } else {
                    holder.llWeek5.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
                    holder.tvWeek5.setTextColor(Color.parseColor("#333333"));
                    holder.tvWeekDate5.setTextColor(Color.parseColor("#333333"));
                }
            }

            if (i == 5) {
                holder.tvWeekDate6.setText(baseStudyCenter.getCLAZZ().get(i).getDATE().split("-")[2]);
                if (baseStudyCenter.getCLAZZ().get(i).isISDATE()) {
                    holder.llWeek6.setBackgroundResource(R.mipmap.bg_shijian);
                    holder.tvWeek6.setTextColor(Color.parseColor("#ffffff"));
                    holder.tvWeekDate6.setTextColor(Color.parseColor("#ffffff"));

                } else {
                    holder.llWeek6.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
                    holder.tvWeek6.setTextColor(Color.parseColor("#333333"));
                    holder.tvWeekDate6.setTextColor(Color.parseColor("#333333"));
                }
            }

            if (i == 6) {
                holder.tvWeekDate7.setText(baseStudyCenter.getCLAZZ().get(i).getDATE().split("-")[2]);
                if (baseStudyCenter.getCLAZZ().get(i).isISDATE()) {
                    holder.llWeek7.setBackgroundResource(R.mipmap.bg_shijian);
                    holder.tvWeek7.setTextColor(Color.parseColor("#ffffff"));
                    holder.tvWeekDate7.setTextColor(Color.parseColor("#ffffff"));

                } else {
                    holder.llWeek7.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
                    holder.tvWeek7.setTextColor(Color.parseColor("#333333"));
                    holder.tvWeekDate7.setTextColor(Color.parseColor("#333333"));
                }
            }
        }
    }


    /**
     * 设置按钮
     *
     * @param holder
     */
    private void setButton(StudyButtonViewHolder holder) {
        //我的班级
        holder.llMyClass.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each of the four shortcuts starts its screen with a plain intent carrying no
                // extras; listeners are set again on every bind, replacing the previous ones.
                Intent intent = new Intent(context, MyClassActivity.class);
                context.startActivity(intent);

            }
        });

        //我的日程
        holder.llMySchedule.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyScheduleActivity.class);
                context.startActivity(intent);

            }
        });


        //收藏课程
        holder.llCollectCourse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyCollectionActivity.class);
                context.startActivity(intent);

            }
        });

        //关注学校
        holder.llFollowSchool.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(context, MyFollowSchoolActivity.class);
                context.startActivity(intent);

            }
        });
    }

    /**
     * 学习贴士（学习提醒）
     *
     * @param holder
     */
    private void setStudyTip(StudyTipViewHolder holder) {
        // Shows the BESPEAK text from the data, or clears the text while no data has arrived.
        if (baseStudyCenter != null) {
            holder.tvStudyTip.setText(baseStudyCenter.getBESPEAK());
        } else {
            holder.tvStudyTip.setText("");
        }


        holder.llStudyTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping anywhere in the reminder row opens the appointment list, whether or not
                // data is loaded.
                Intent intent = new Intent(context, MyAppointmentListActivity.class);
                context.startActivity(intent);


            }
        });
    }

    /**
     * 设置数据
     *
     * @param data
     */
    public void setData(BaseStudyCenter data) {
        baseStudyCenter = data;
        // Rebinds every row rather than one item, since all rows read the shared field.
        notifyDataSetChanged();

    }

    @Override
    public int getItemCount() {
        // Fixed count: the rows are screen sections, not list entries, so the number never depends
        // on the data.
        return 3;
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 maps to the buttons, 1 to the reminder and 2 to the schedule; any other
        // position maps to the ability type.
        if (position == 0)
            return ITEM_STUDY_BUTTON;
        if (position == 1)
            return ITEM_STUDY_TIP;
        if (position == 2) {
            return ITEM_STUDY_SCHEDULE;
        }
        return ITEM_STUDY_ABILITY_PIC;
    }
}
