/*
 * Takes the date chosen in the start-date popup, formats it as yyyy-MM-dd, and stores it in both
 * BillFilterActivity.startDate and its startDateText label.
 */
package app.user.pay.listeners;

import com.calvera.user.ui.pay.BillFilterActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ui.datepicker.BirthdayPopup;

public class BillStartDateListener implements BirthdayPopup.OnDateSelectListener {

    public final BillFilterActivity activity;

    public BillStartDateListener(BillFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Date date) {
        // A new formatter is built on each call and uses the default time zone; the field and the
        // label get the same string, so they stay in step.
        String value = new SimpleDateFormat("yyyy-MM-dd").format(date);
        activity.startDate = value;
        activity.startDateText.setText(value);
    }
}
