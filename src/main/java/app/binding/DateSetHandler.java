/*
 * Turns a date picker's choice into zero-padded year-month-day text, kept in a shared StringBuffer
 * and pushed into an observable field, or else shows a short toast on the activity.
 */
package app.binding;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.Toast;

import androidx.databinding.ObservableField;

import java.util.Date;

public final class DateSetHandler implements DatePickerDialog.OnDateSetListener {
    public final StringBuffer dateBuffer;
    public final ObservableField dateField;
    public final Activity activity;

    public DateSetHandler(StringBuffer dateBuffer, ObservableField dateField, Activity activity) {
        this.dateBuffer = dateBuffer;
        this.dateField = dateField;
        this.activity = activity;
    }

    @Override
    public void onDateSet(DatePicker datePicker, int year, int month, int day) {
        Date currentTime = new Date();
        // Gives local midnight of the picked day, with the year offset by 1900 and the zero-based
        // month as this Date constructor expects.
        Date selectTime = new Date(year - 1900, month, day);
        if (currentTime.after(selectTime)) {
            dateBuffer.setLength(0);
            // Month index 8 prints as 09 and index 9 as 10, and day 7 prints as 07.
            dateBuffer.append(year).append("-").append((month < 9 ? "0" : "")).append(month + 1).append("-").append(day >= 10 ? "" : "0").append(day);
            dateField.set(dateBuffer.toString());
        } else {
            Toast.makeText(activity, "选中日期不得早于当前日期", Toast.LENGTH_SHORT).show();
        }

    }

}
