/*
 * Saves the text confirmed in the edit popup as the activity's professionalTitle and shows it in
 * titleItem exactly as entered, without trimming.
 */
package app.credit.ui.listener;

import app.common.dialog.EditPopup;

import com.calvera.credit.ui.CreditApplyActivity;

public class CreditApplyTitleListener implements EditPopup.OnConfirmListener {

    public final CreditApplyActivity activity;

    public CreditApplyTitleListener(CreditApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String inputStr) {
        activity.professionalTitle = inputStr;
        activity.titleItem.setText(activity.professionalTitle);
    }
}
