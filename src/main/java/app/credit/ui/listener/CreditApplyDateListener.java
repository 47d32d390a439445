/*
 * Stores the date picked in the popup as the activity's scoreDate and shows it in dateItem,
 * formatted with the activity's yearMonthFormat.
 */
package app.credit.ui.listener;

import app.ui.datepicker.BirthdayPopup;

import com.calvera.credit.ui.CreditApplyActivity;

import java.util.Date;

public class CreditApplyDateListener implements BirthdayPopup.OnDateSelectListener {

    public final CreditApplyActivity activity;

    public CreditApplyDateListener(CreditApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDateSelected(Date date) {
        activity.scoreDate = date;

        // 显示时间
        String dateStr = "";
        // If formatting throws, the trace is printed and dateItem is set to an empty string, while
        // scoreDate still holds the new date.
        try {
            dateStr = activity.yearMonthFormat.format(activity.scoreDate).trim();
        } catch (Exception e) {
            e.printStackTrace();
        }
        activity.dateItem.setText(dateStr);
    }
}
