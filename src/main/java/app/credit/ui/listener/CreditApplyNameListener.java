/*
 * Passes the text confirmed in the edit popup to CreditApplyActivity.updateScoreFrom, together
 * with the activity given at construction.
 */
package app.credit.ui.listener;

import app.common.dialog.EditPopup;

import com.calvera.credit.ui.CreditApplyActivity;

public class CreditApplyNameListener implements EditPopup.OnConfirmListener {

    public final CreditApplyActivity activity;

    public CreditApplyNameListener(CreditApplyActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onConfirm(String inputStr) {
        CreditApplyActivity.updateScoreFrom(activity, inputStr);
    }
}
