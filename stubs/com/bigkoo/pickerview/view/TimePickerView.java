// Stand-in for the Android-PickerView TimePickerView (not served): a dialog built in code with
// the framework's date picker (and time picker when hours are shown); confirm reports the chosen
// time to the OnTimeSelectListener.
package com.bigkoo.pickerview.view;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import com.bigkoo.pickerview.builder.TimePickerBuilder;

import java.util.Calendar;

public class TimePickerView {

    private final TimePickerBuilder options;

    public TimePickerView(TimePickerBuilder options) {
        this.options = options;
    }

    public void show() {
        final Calendar time = options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance();
        LinearLayout content = new LinearLayout(options.context);
        content.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(options.context);
        // PickerView also limits the dates with only a start or only an end date set; this stub
        // applies no limit unless both are given.
        if (options.startDate != null && options.endDate != null) {
            datePicker.setMinDate(options.startDate.getTimeInMillis());
            datePicker.setMaxDate(options.endDate.getTimeInMillis());
        }
        datePicker.updateDate(time.get(Calendar.YEAR), time.get(Calendar.MONTH), time.get(Calendar.DAY_OF_MONTH));
        content.addView(datePicker);
        // Here minutes always come with hours, and seconds never show, whatever the other flags
        // say.
        final TimePicker timePicker = options.type.length > 3 && options.type[3] ? new TimePicker(options.context) : null;
        if (timePicker != null) {
            timePicker.setIs24HourView(true);
            timePicker.setHour(time.get(Calendar.HOUR_OF_DAY));
            timePicker.setMinute(time.get(Calendar.MINUTE));
            content.addView(timePicker);
        }
        AlertDialog dialog = new AlertDialog.Builder(options.context).setTitle(options.title).setView(content)
                .setNegativeButton(options.cancelText, null)
                .setPositiveButton(options.submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        time.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth());
                        if (timePicker != null) {
                            time.set(Calendar.HOUR_OF_DAY, timePicker.getHour());
                            time.set(Calendar.MINUTE, timePicker.getMinute());
                        }
                        options.listener.onTimeSelect(time.getTime(), null);
                    }
                }).create();
        dialog.setCanceledOnTouchOutside(options.cancelable);
        dialog.show();
    }
}
