package ui.popup.timepicker;

import android.view.View;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;
import java.util.Date;

/**
 * Resets the date fields whose picker columns are hidden (a hidden day to the first of the month,
 * the others to zero), so unused parts do not carry leftover values.
 */
public class TimeSelectHandler implements OnTimeSelectListener {

    public final TimePickerDialog2 owner;

    public TimeSelectHandler(TimePickerDialog2 owner) {
        this.owner = owner;
    }

    @Override
    public void onTimeSelect(Date date, View v) {
        // The last five flags map to month, day, hour, minute and second; the array needs at least
        // five entries.
        int length = owner.config.typeFlags.length;
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        int second = calendar.get(Calendar.SECOND);
        int minute = calendar.get(Calendar.MINUTE);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        int day = calendar.get(Calendar.DAY_OF_MONTH);
        int month = calendar.get(Calendar.MONTH);
        int year = calendar.get(Calendar.YEAR);
        // A hidden month sets January (0); a hidden day sets the first day of the month (1).
        calendar.set(year,
                owner.config.typeFlags[length - 5] ? month : 0,
                owner.config.typeFlags[length - 4] ? day : 1,
                owner.config.typeFlags[length - 3] ? hour : 0,
                owner.config.typeFlags[length - 2] ? minute : 0,
                owner.config.typeFlags[length - 1] ? second : 0);
        owner.config.listener.onTimeSelect(calendar.getTime());
    }
}
