// Stand-in for cn.qqtheme.framework.picker.DatePicker (not served): a year/month/day choice
// within a range, made with the framework's date picker in a dialog; each change of year, month or
// day goes to the wheel listener, confirm reports the date as strings (month and day two digits).
package cn.qqtheme.framework.picker;

import android.app.Activity;
import android.app.AlertDialog;

import java.util.Calendar;
import java.util.Locale;

public class DatePicker extends WheelPicker {

    public interface OnYearMonthDayPickListener {
        void onDatePicked(String year, String month, String day);
    }

    public interface OnWheelListener {
        void onYearWheeled(int index, String year);

        void onMonthWheeled(int index, String month);

        void onDayWheeled(int index, String day);
    }

    private int[] start = {1900, 1, 1};
    private int[] end = {2100, 12, 31};
    private int year, month, day;
    private OnYearMonthDayPickListener pickListener;
    private OnWheelListener wheelListener;

    public DatePicker(Activity activity) {
        super(activity);
        Calendar today = Calendar.getInstance();
        setSelectedItem(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH));
    }

    public void setRangeStart(int startYear, int startMonth, int startDay) {
        start = new int[]{startYear, startMonth, startDay};
    }

    public void setRangeEnd(int endYear, int endMonth, int endDay) {
        end = new int[]{endYear, endMonth, endDay};
    }

    public void setSelectedItem(int year, int month, int day) {
        this.year = year;
        this.month = month;
        this.day = day;
    }

    /** Whether turning the year or month resets the lower wheels: this picker keeps them. */
    public void setResetWhileWheel(boolean resetWhileWheel) {
    }

    public void setOnDatePickListener(OnYearMonthDayPickListener listener) {
        pickListener = listener;
    }

    public void setOnWheelListener(OnWheelListener listener) {
        wheelListener = listener;
    }

    public String getSelectedYear() {
        return String.valueOf(year);
    }

    public String getSelectedMonth() {
        return String.format(Locale.US, "%02d", month);
    }

    public String getSelectedDay() {
        return String.format(Locale.US, "%02d", day);
    }

    private static long millis(int[] date) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(date[0], date[1] - 1, date[2], 0, 0, 0);
        return calendar.getTimeInMillis();
    }

    @Override
    protected void build(AlertDialog.Builder builder) {
        android.widget.DatePicker view = new android.widget.DatePicker(activity);
        view.setPadding(0, topPadding, 0, 0);
        view.setMinDate(millis(start));
        view.setMaxDate(millis(end) + 86399999L);
        view.init(year, month - 1, day, new android.widget.DatePicker.OnDateChangedListener() {
            @Override
            public void onDateChanged(android.widget.DatePicker v, int newYear, int monthOfYear, int newDay) {
                boolean y = newYear != year, m = monthOfYear + 1 != month, d = newDay != day;
                setSelectedItem(newYear, monthOfYear + 1, newDay);
                if (wheelListener != null) {
                    if (y) {
                        wheelListener.onYearWheeled(year - start[0], getSelectedYear());
                    }
                    if (m) {
                        wheelListener.onMonthWheeled(month - 1, getSelectedMonth());
                    }
                    if (d) {
                        wheelListener.onDayWheeled(day - 1, getSelectedDay());
                    }
                }
            }
        });
        // the framework picker may move a date outside the range to its edge
        setSelectedItem(view.getYear(), view.getMonth() + 1, view.getDayOfMonth());
        builder.setView(view);
    }

    @Override
    protected void onSubmit() {
        if (pickListener != null) {
            pickListener.onDatePicked(getSelectedYear(), getSelectedMonth(), getSelectedDay());
        }
    }
}
