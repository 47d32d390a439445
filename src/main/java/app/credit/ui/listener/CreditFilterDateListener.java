/*
 * Forwards the date chosen in the popup to CreditFilterActivity.setDateFromPicker, together with
 * the filter activity given at construction.
 */
package app.credit.ui.listener;

import app.ui.datepicker.BirthdayPopup;

import com.calvera.credit.ui.CreditFilterActivity;

import java.util.Date;

public class CreditFilterDateListener implements BirthdayPopup.OnDateSelectListener {

    public final CreditFilterActivity activity;

    public CreditFilterDateListener(CreditFilterActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Date date) {
        CreditFilterActivity.setDateFromPicker(activity, date);
    }
}
