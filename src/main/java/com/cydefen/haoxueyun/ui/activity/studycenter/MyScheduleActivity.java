/*
 * Shows a seven-day course schedule: a row of seven day tiles above a vertical list of the
 * selected day's classes. initData creates the list adapter and asks MyScheduleModel, which is
 * handed this activity as its NetCallBack, to fetch the schedule, and the reply arrives in
 * requestSuccess or requestError. A successful reply replaces list with one BaseMySchedule per
 * day, the entry flagged by isISDATE is loaded into the adapter, and setWeekData writes the day
 * numbers and styles onto the tiles. Tapping tile n later restyles the row and loads list entry n
 * - 1 through clickWeekDay. list and currentDaySchedule are the state shared between the network
 * callback and the tap handlers.
 */
package com.cydefen.haoxueyun.ui.activity.studycenter;

import android.graphics.Color;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;

import com.alibaba.fastjson.JSON;
import com.cydefen.haoxueyun.R;
import com.cydefen.haoxueyun.base.BaseActivity;
import com.cydefen.haoxueyun.model.BaseModel;
import com.cydefen.haoxueyun.model.MyScheduleModel;
import com.cydefen.haoxueyun.model.base.BaseMySchedule;
import com.cydefen.haoxueyun.net.NetCallBack;
import com.cydefen.haoxueyun.net.ResponseBean;
import com.cydefen.haoxueyun.ui.adapter.studycenter.MyScheduleListAdapter;
import com.cydefen.haoxueyun.until.toast.RxToast;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as its own network callback, so requestSuccess filters replies by request method; only the
 * curriculum reply is handled, and any other successful reply is ignored without a message.
 */
public class MyScheduleActivity extends BaseActivity implements NetCallBack<ResponseBean> {


    /**
     * Title bar: tapping the left area closes the screen, and the text view gets a fixed title in
     * initView.
     */
    @BindView(R.id.rl_title_left)
    RelativeLayout rlTitleLeft;
    @BindView(R.id.tv_title_text)
    TextView tvTitleText;
    /**
     * Tiles 1 to 7 each have a weekday label, a day-number label and a clickable container; tile n
     * corresponds to list index n - 1 in both clickWeekDay and setWeekData.
     */
    @BindView(R.id.tv_week1)
    TextView tvWeek1;
    @BindView(R.id.tv_week_date1)
    TextView tvWeekDate1;
    @BindView(R.id.ll_week1)
    LinearLayout llWeek1;
    @BindView(R.id.tv_week2)
    TextView tvWeek2;
    @BindView(R.id.tv_week_date2)
    TextView tvWeekDate2;
    @BindView(R.id.ll_week2)
    LinearLayout llWeek2;
    @BindView(R.id.tv_week3)
    TextView tvWeek3;
    @BindView(R.id.tv_week_date3)
    TextView tvWeekDate3;
    @BindView(R.id.ll_week3)
    LinearLayout llWeek3;
    @BindView(R.id.tv_week4)
    TextView tvWeek4;
    @BindView(R.id.tv_week_date4)
    TextView tvWeekDate4;
    @BindView(R.id.ll_week4)
    LinearLayout llWeek4;
    @BindView(R.id.tv_week5)
    TextView tvWeek5;
    @BindView(R.id.tv_week_date5)
    TextView tvWeekDate5;
    @BindView(R.id.ll_week5)
    LinearLayout llWeek5;
    @BindView(R.id.tv_week6)
    TextView tvWeek6;
    @BindView(R.id.tv_week_date6)
    TextView tvWeekDate6;
    @BindView(R.id.ll_week6)
    LinearLayout llWeek6;
    @BindView(R.id.tv_week7)
    TextView tvWeek7;
    @BindView(R.id.tv_week_date7)
    TextView tvWeekDate7;
    @BindView(R.id.ll_week7)
    LinearLayout llWeek7;
    /**
     * Shows the classes of currentDaySchedule through adapter, laid out vertically.
     */
    @BindView(R.id.rv_my_schedule)
    RecyclerView rvMySchedule;
    /**
     * Created in initData before any data exists, so it starts with a null day; each later day
     * reaches it through setMyClassData.
     */
    MyScheduleListAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    MyScheduleModel model;
    /**
     * The day whose classes are in the adapter, or null when the tapped tile has no matching list
     * entry; written by both clickWeekDay and requestSuccess.
     */
    BaseMySchedule currentDaySchedule;
    /**
     * Empty-state view, made visible whenever the selected day is missing or null, or its LIST is
     * null or empty.
     */
    @BindView(R.id.ll_empty)
    LinearLayout llEmpty;

    @Override
    public void initData() {
        // currentDaySchedule is still null here; the adapter gets real data only once a reply
        // arrives or a tile is tapped.
        adapter = new MyScheduleListAdapter(MyScheduleActivity.this, currentDaySchedule);
        // The model gets this activity as its callback target, so the reply comes back through
        // requestSuccess or requestError.
        model = new MyScheduleModel(this);
        model.getMySchedule();
    }

    @Override
    public void initView() {
        linearLayoutManager = new LinearLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        rvMySchedule.setLayoutManager(linearLayoutManager);

        // This expects initData to have created adapter already; otherwise setAdapter would
        // receive null.
        rvMySchedule.setAdapter(adapter);

        rlTitleLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Fixed title text meaning "My courses".
        tvTitleText.setText("我的课程");
        // Each of the seven listeners passes its one-based tile number, which clickWeekDay turns
        // into list index number - 1.
        llWeek1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickWeekDay(1);
            }
        });
        llWeek2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickWeekDay(2);
            }
        });
        llWeek3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickWeekDay(3);
            }
        });
        llWeek4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickWeekDay(4);
            }
        });
        llWeek5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickWeekDay(5);
            }
        });
        llWeek6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickWeekDay(6);
            }
        });
        llWeek7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clickWeekDay(7);
            }
        });
    }

    /**
     * Makes tile weekDay the only highlighted tile (white text on bg_shijian, the other six in
     * dark grey #333333 on the not-current shape), then loads list entry weekDay - 1 into the
     * adapter. Callers pass 1 to 7; for any other value none of the branches restyles the tiles,
     * but the list lookup below still runs.
     */
    private void clickWeekDay(int weekDay) {
        if (weekDay == 1) {
            tvWeek1.setTextColor(Color.parseColor("#ffffff"));
            tvWeekDate1.setTextColor(Color.parseColor("#ffffff"));
            llWeek1.setBackgroundResource(R.mipmap.bg_shijian);
            tvWeek2.setTextColor(Color.parseColor("#333333"));
            tvWeekDate2.setTextColor(Color.parseColor("#333333"));
            llWeek2.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek3.setTextColor(Color.parseColor("#333333"));
            tvWeekDate3.setTextColor(Color.parseColor("#333333"));
            llWeek3.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek4.setTextColor(Color.parseColor("#333333"));
            tvWeekDate4.setTextColor(Color.parseColor("#333333"));
            llWeek4.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek5.setTextColor(Color.parseColor("#333333"));
            tvWeekDate5.setTextColor(Color.parseColor("#333333"));
            llWeek5.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek6.setTextColor(Color.parseColor("#333333"));
            tvWeekDate6.setTextColor(Color.parseColor("#333333"));
            llWeek6.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek7.setTextColor(Color.parseColor("#333333"));
            tvWeekDate7.setTextColor(Color.parseColor("#333333"));
            llWeek7.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
        } else if (weekDay == 2) {
            tvWeek1.setTextColor(Color.parseColor("#333333"));
            tvWeekDate1.setTextColor(Color.parseColor("#333333"));
            llWeek1.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek2.setTextColor(Color.parseColor("#ffffff"));
            tvWeekDate2.setTextColor(Color.parseColor("#ffffff"));
            llWeek2.setBackgroundResource(R.mipmap.bg_shijian);
            tvWeek3.setTextColor(Color.parseColor("#333333"));
            tvWeekDate3.setTextColor(Color.parseColor("#333333"));
            llWeek3.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek4.setTextColor(Color.parseColor("#333333"));
            tvWeekDate4.setTextColor(Color.parseColor("#333333"));
            llWeek4.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek5.setTextColor(Color.parseColor("#333333"));
            tvWeekDate5.setTextColor(Color.parseColor("#333333"));
            llWeek5.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek6.setTextColor(Color.parseColor("#333333"));
            tvWeekDate6.setTextColor(Color.parseColor("#333333"));
            llWeek6.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek7.setTextColor(Color.parseColor("#333333"));
            tvWeekDate7.setTextColor(Color.parseColor("#333333"));
            llWeek7.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
        } else if (weekDay == 3) {
            tvWeek1.setTextColor(Color.parseColor("#333333"));
            tvWeekDate1.setTextColor(Color.parseColor("#333333"));
            llWeek1.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek2.setTextColor(Color.parseColor("#333333"));
            tvWeekDate2.setTextColor(Color.parseColor("#333333"));
            llWeek2.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek3.setTextColor(Color.parseColor("#ffffff"));
            tvWeekDate3.setTextColor(Color.parseColor("#ffffff"));
            llWeek3.setBackgroundResource(R.mipmap.bg_shijian);
            tvWeek4.setTextColor(Color.parseColor("#333333"));
            tvWeekDate4.setTextColor(Color.parseColor("#333333"));
            llWeek4.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek5.setTextColor(Color.parseColor("#333333"));
            tvWeekDate5.setTextColor(Color.parseColor("#333333"));
            llWeek5.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek6.setTextColor(Color.parseColor("#333333"));
            tvWeekDate6.setTextColor(Color.parseColor("#333333"));
            llWeek6.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek7.setTextColor(Color.parseColor("#333333"));
            tvWeekDate7.setTextColor(Color.parseColor("#333333"));
            llWeek7.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
        } else if (weekDay == 4) {
            tvWeek1.setTextColor(Color.parseColor("#333333"));
            tvWeekDate1.setTextColor(Color.parseColor("#333333"));
            llWeek1.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek2.setTextColor(Color.parseColor("#333333"));
            tvWeekDate2.setTextColor(Color.parseColor("#333333"));
            llWeek2.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek3.setTextColor(Color.parseColor("#333333"));
            tvWeekDate3.setTextColor(Color.parseColor("#333333"));
            llWeek3.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek4.setTextColor(Color.parseColor("#ffffff"));
            tvWeekDate4.setTextColor(Color.parseColor("#ffffff"));
            llWeek4.setBackgroundResource(R.mipmap.bg_shijian);
            tvWeek5.setTextColor(Color.parseColor("#333333"));
            tvWeekDate5.setTextColor(Color.parseColor("#333333"));
            llWeek5.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek6.setTextColor(Color.parseColor("#333333"));
            tvWeekDate6.setTextColor(Color.parseColor("#333333"));
            llWeek6.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek7.setTextColor(Color.parseColor("#333333"));
            tvWeekDate7.setTextColor(Color.parseColor("#333333"));
            llWeek7.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
        } else if (weekDay == 5) {
            tvWeek1.setTextColor(Color.parseColor("#333333"));
            tvWeekDate1.setTextColor(Color.parseColor("#333333"));
            llWeek1.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek2.setTextColor(Color.parseColor("#333333"));
            tvWeekDate2.setTextColor(Color.parseColor("#333333"));
            llWeek2.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek3.setTextColor(Color.parseColor("#333333"));
            tvWeekDate3.setTextColor(Color.parseColor("#333333"));
            llWeek3.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek4.setTextColor(Color.parseColor("#333333"));
            tvWeekDate4.setTextColor(Color.parseColor("#333333"));
            llWeek4.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek5.setTextColor(Color.parseColor("#ffffff"));
            tvWeekDate5.setTextColor(Color.parseColor("#ffffff"));
            llWeek5.setBackgroundResource(R.mipmap.bg_shijian);
            tvWeek6.setTextColor(Color.parseColor("#333333"));
            tvWeekDate6.setTextColor(Color.parseColor("#333333"));
            llWeek6.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek7.setTextColor(Color.parseColor("#333333"));
            tvWeekDate7.setTextColor(Color.parseColor("#333333"));
            llWeek7.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
        } else if (weekDay == 6) {
            tvWeek1.setTextColor(Color.parseColor("#333333"));
            tvWeekDate1.setTextColor(Color.parseColor("#333333"));
            llWeek1.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek2.setTextColor(Color.parseColor("#333333"));
            tvWeekDate2.setTextColor(Color.parseColor("#333333"));
            llWeek2.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek3.setTextColor(Color.parseColor("#333333"));
            tvWeekDate3.setTextColor(Color.parseColor("#333333"));
            llWeek3.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek4.setTextColor(Color.parseColor("#333333"));
            tvWeekDate4.setTextColor(Color.parseColor("#333333"));
            llWeek4.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek5.setTextColor(Color.parseColor("#333333"));
            tvWeekDate5.setTextColor(Color.parseColor("#333333"));
            llWeek5.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek6.setTextColor(Color.parseColor("#ffffff"));
            tvWeekDate6.setTextColor(Color.parseColor("#ffffff"));
            llWeek6.setBackgroundResource(R.mipmap.bg_shijian);
            tvWeek7.setTextColor(Color.parseColor("#333333"));
            tvWeekDate7.setTextColor(Color.parseColor("#333333"));
            llWeek7.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
        } else if (weekDay == 7) {
            tvWeek1.setTextColor(Color.parseColor("#333333"));
            tvWeekDate1.setTextColor(Color.parseColor("#333333"));
            llWeek1.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek2.setTextColor(Color.parseColor("#333333"));
            tvWeekDate2.setTextColor(Color.parseColor("#333333"));
            llWeek2.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek3.setTextColor(Color.parseColor("#333333"));
            tvWeekDate3.setTextColor(Color.parseColor("#333333"));
            llWeek3.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek4.setTextColor(Color.parseColor("#333333"));
            tvWeekDate4.setTextColor(Color.parseColor("#333333"));
            llWeek4.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek5.setTextColor(Color.parseColor("#333333"));
            tvWeekDate5.setTextColor(Color.parseColor("#333333"));
            llWeek5.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek6.setTextColor(Color.parseColor("#333333"));
            tvWeekDate6.setTextColor(Color.parseColor("#333333"));
            llWeek6.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
            tvWeek7.setTextColor(Color.parseColor("#ffffff"));
            tvWeekDate7.setTextColor(Color.parseColor("#ffffff"));
            llWeek7.setBackgroundResource(R.mipmap.bg_shijian);
        }
        // Worked example: tapping tile 3 gives index 2; with a five-entry list 5 > 2 holds and
        // entry 2 is shown, but with only two entries 2 > 2 is false and the else branch clears
        // the day.
        if (list.size() > weekDay - 1) {
            currentDaySchedule = list.get(weekDay - 1);
            // A day counts as empty when the entry is null, its LIST is null, or LIST has size
            // zero; the empty view then replaces the missing classes.
            if (currentDaySchedule == null || currentDaySchedule.getLIST() == null || currentDaySchedule.getLIST().size() == 0) {
                llEmpty.setVisibility(View.VISIBLE);
            } else {
                llEmpty.setVisibility(View.GONE);
            }
        } else {
            // Clearing the field here keeps the adapter from still showing the previously selected
            // day.
            currentDaySchedule = null;
            llEmpty.setVisibility(View.VISIBLE);
        }
        // Runs in every branch, so the adapter is handed the result of every tap, null included.
        adapter.setMyClassData(currentDaySchedule);
    }

    /**
     * One entry per day in tile order. It starts empty, so a tap before any reply shows the empty
     * view, and it is replaced wholesale on each successful curriculum reply.
     */
    List<BaseMySchedule> list = new ArrayList<>();
    /**
     * Shown by requestError and hidden again by the next successful curriculum reply.
     */
    @BindView(R.id.ll_no_network)
    LinearLayout llNoNetwork;

    /**
     * Writes the day of the month onto each tile and styles each tile by its own entry's isISDATE
     * flag, so several tiles can end up highlighted if several entries are flagged. Only the first
     * seven entries are used; with fewer than seven, the remaining tiles keep whatever text and
     * style they had.
     */
    public void setWeekData() {
        for (int m = 0; m < list.size(); m++) {
            if (m == 0) {
                // getDATE is split on '-' and the third piece is shown, so a value shaped a-b-c
                // displays c; a DATE with fewer than two dashes throws here, and requestSuccess
                // catches that as an unknown error.
                tvWeekDate1.setText(list.get(m).getDATE().split("-")[2]);
                // The highlight follows the server's flag, not the last tapped tile, so this can
                // override what clickWeekDay has just drawn.
                if (list.get(m).isISDATE()) {
                    llWeek1.setBackgroundResource(R.mipmap.bg_shijian);
                    tvWeek1.setTextColor(Color.parseColor("#ffffff"));
                    tvWeekDate1.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    llWeek1.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
                    tvWeek1.setTextColor(Color.parseColor("#333333"));
                    tvWeekDate1.setTextColor(Color.parseColor("#333333"));
                }
            }
            if (m == 1) {
                tvWeekDate2.setText(list.get(m).getDATE().split("-")[2]);
                if (list.get(m).isISDATE()) {
                    llWeek2.setBackgroundResource(R.mipmap.bg_shijian);
                    tvWeek2.setTextColor(Color.parseColor("#ffffff"));
                    tvWeekDate2.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    llWeek2.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
                    tvWeek2.setTextColor(Color.parseColor("#333333"));
                    tvWeekDate2.setTextColor(Color.parseColor("#333333"));
                }
            }
            if (m == 2) {
                tvWeekDate3.setText(list.get(m).getDATE().split("-")[2]);
                if (list.get(m).isISDATE()) {
                    llWeek3.setBackgroundResource(R.mipmap.bg_shijian);
                    tvWeek3.setTextColor(Color.parseColor("#ffffff"));
                    tvWeekDate3.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    llWeek3.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
                    tvWeek3.setTextColor(Color.parseColor("#333333"));
                    tvWeekDate3.setTextColor(Color.parseColor("#333333"));
                }
            }
            if (m == 3) {
                tvWeekDate4.setText(list.get(m).getDATE().split("-")[2]);
                if (list.get(m).isISDATE()) {
                    llWeek4.setBackgroundResource(R.mipmap.bg_shijian);
                    tvWeek4.setTextColor(Color.parseColor("#ffffff"));
                    tvWeekDate4.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    llWeek4.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
                    tvWeek4.setTextColor(Color.parseColor("#333333"));
                    tvWeekDate4.setTextColor(Color.parseColor("#333333"));
                }
            }
            if (m == 4) {
                tvWeekDate5.setText(list.get(m).getDATE().split("-")[2]);
                if (list.get(m).isISDATE()) {
                    llWeek5.setBackgroundResource(R.mipmap.bg_shijian);
                    tvWeek5.setTextColor(Color.parseColor("#ffffff"));
                    tvWeekDate5.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    llWeek5.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
                    tvWeek5.setTextColor(Color.parseColor("#333333"));
                    tvWeekDate5.setTextColor(Color.parseColor("#333333"));
                }
            }
            if (m == 5) {
                tvWeekDate6.setText(list.get(m).getDATE().split("-")[2]);
                if (list.get(m).isISDATE()) {
                    llWeek6.setBackgroundResource(R.mipmap.bg_shijian);
                    tvWeek6.setTextColor(Color.parseColor("#ffffff"));
                    tvWeekDate6.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    llWeek6.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
                    tvWeek6.setTextColor(Color.parseColor("#333333"));
                    tvWeekDate6.setTextColor(Color.parseColor("#333333"));
                }
            }
            if (m == 6) {
                tvWeekDate7.setText(list.get(m).getDATE().split("-")[2]);
                if (list.get(m).isISDATE()) {
                    llWeek7.setBackgroundResource(R.mipmap.bg_shijian);
                    tvWeek7.setTextColor(Color.parseColor("#ffffff"));
                    tvWeekDate7.setTextColor(Color.parseColor("#ffffff"));
                } else {
                    llWeek7.setBackgroundResource(R.drawable.bg_schedule_not_current_shape);
                    tvWeek7.setTextColor(Color.parseColor("#333333"));
                    tvWeekDate7.setTextColor(Color.parseColor("#333333"));
                }
            }
        }


    }

    @Override
    public void requestSuccess(ResponseBean bean) {
        try {
            // Only the curriculum reply is processed; if getRequestMethod returns null, the
            // exception is caught below and shown as an unknown error.
            if (bean.getRequestMethod().equals("/learningCenter/curriculum")) {
                // CONNECT_SUCCESS is the receiver of equals, so a null STATE falls into the else
                // branch and shows the server message instead of throwing.
                if (BaseModel.CONNECT_SUCCESS.equals(bean.getSTATE())) {
                    llNoNetwork.setVisibility(View.GONE);
                    // The reply object is turned back into text and parsed by fastjson into one
                    // BaseMySchedule per day; malformed JSON ends in the catch below.
                    list = JSON.parseArray(bean.getObject().toString(), BaseMySchedule.class);
                    // parseArray can yield null for an empty payload. In that case list is reset
                    // to an empty list, nothing is redrawn, and a later tab click shows the empty
                    // view.
                    if (list == null) list = new ArrayList<>();
                    // For each entry flagged by isISDATE, that day is selected and the tile row is
                    // rebuilt; if several are flagged, the last one stays in the adapter. Example:
                    // with seven entries and only index 4 flagged, clickWeekDay(5) loads entry 4
                    // and highlights tile 5, then setWeekData fills all seven day numbers and
                    // keeps tile 5 highlighted. If no entry is flagged, setWeekData is never
                    // called, so the tiles keep what they showed before and the adapter keeps its
                    // earlier day until a tile is tapped.
                    if (list != null)
                        for (int i = 0; i < list.size(); i++) {
                            if (list.get(i).isISDATE()) {
                                currentDaySchedule = list.get(i);
                                clickWeekDay(i + 1);
                                setWeekData();
                                // clickWeekDay has just set currentDaySchedule to this same entry,
                                // so this check reaches the same visibility as the one inside
                                // clickWeekDay.
                                if (currentDaySchedule == null || currentDaySchedule.getLIST() == null || currentDaySchedule.getLIST().size() == 0) {
                                    llEmpty.setVisibility(View.VISIBLE);
                                } else {
                                    llEmpty.setVisibility(View.GONE);
                                }
                            }
                        }
                } else {
                    // A non-success state only shows the server's message; list, the tiles and the
                    // no-network view are left as they were.
                    RxToast.info(this, bean.getMSG()).show();
                }
            }
        } catch (Exception e) {
            // Any exception during parsing or tile updates ends here and shows the message meaning
            // "unknown error"; changes already applied before the exception stay on screen.
            showError("未知错误");
        }
    }

    @Override
    public void requestError(Exception e, int code, String msg, String requestMethod) {
        // Shows the message meaning "network error" and the no-network view; list and the adapter
        // keep their earlier contents, so tapping tiles still works on the last data received.
        showError("网络错误");
        llNoNetwork.setVisibility(View.VISIBLE);
    }

    @Override
    public int setLayout() {
        // Layout inflated for this screen; each R.id bound above has to exist in it.
        return R.layout.activity_my_schedule_list;
    }
}
