/*
 * Takes the date chosen in the end-date popup, formats it as yyyy-MM-dd, and stores it in both
 * BillFilterActivity.endDate and its endDateText label.
 */
package app.user.pay.listeners;

import com.calvera.user.ui.pay.BillFilterActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import app.ui.datepicker.BirthdayPopup;

public class BillEndDateListener implements BirthdayPopup.OnDateSelectListener {

    public final BillFilterActivity activity;

    public BillEndDateListener(BillFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Date date) {
        // A new formatter is built on each call and uses the default time zone; the field and the
        // label get the same string, so they stay in step.
        String value = new SimpleDateFormat("yyyy-MM-dd").format(date);
        activity.endDate = value;
        activity.endDateText.setText(value);
    }
}
