/*
 * Builds a time picker dialog with fixed Chinese labels and colors, choosing which date and time
 * wheels appear from caleType and applying an optional initial date and range before building it.
 */
package com.cydefen.haoxueyun.until;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;

public class CalendarUntil {
    //日期选择器是否选择时分秒  否：年、月、日，有：年、月、日、时、分、秒
    public static int CALENDAR_YEAR_MONTH_DAY;

    /*选择时间dialog
     * 起始和终止日期同时设置才会生效*/
    public static TimePickerView getCalendar(Context context,OnTimeSelectListener onTimeSelectListener,
                                             int caleType, String title, Calendar initCalendar,
                                             Calendar startCalendar, Calendar endCalendar) {
        TimePickerBuilder pvTime = new TimePickerBuilder(context, onTimeSelectListener)
                .setCancelText("取消")
                .setSubmitText("确定")
                .setContentTextSize(18)
                .setTitleSize(20)
                .setTitleText(title)
                .setOutSideCancelable(false)//点击屏幕，点在控件外部范围时，是否取消显示
                .isCyclic(true)//是否循环滚动
                /*文字颜色  标题以及取消、确定按钮颜色*/
                .setTitleColor(0xff323232)//标题文字颜色
                .setSubmitColor(0xff51c8a2)//确定按钮文字颜色
                .setCancelColor(0xff51c8a2)//取消按钮文字颜色
                /*背景颜色*/
                .setTitleBgColor(0xfff4f4f4)//标题背景颜色
                .setBgColor(0xffffffff)//滚轮背景颜色  白色
                .setLabel("年", "月", "日", "时", "分", "秒")
                .isCyclic(false)
                .isCenterLabel(false)
                .isDialog(false);


        if (caleType == CALENDAR_YEAR_MONTH_DAY) {
            // The array maps in order to year, month, day, hour, minute, second; true shows that
            // wheel.
            pvTime.setType(new boolean[]{true, true, true, false, false, false});
        } else {
            pvTime.setType(new boolean[]{true, true, true, true, true, true});
        }

        if (initCalendar != null) {
            pvTime.setDate(initCalendar);
        }

        // A range is applied only when both bounds are given, so a single null bound drops the
        // range entirely, while initCalendar is applied on its own.
        if (startCalendar != null && endCalendar != null) {
            pvTime.setRangDate(startCalendar, endCalendar);//起始终止年月日设定
        }

        // Returns the built picker without showing it; the listener receives the chosen date.
        return pvTime.build();
    }

}
