/*
 * Click handler that, when the owning dialog has a noListener, treats it as an
 * ExpertCommandPickListener, dismisses its activity's tipDialog and then calls openRecords on that
 * activity.
 */
package app.popup;

import android.view.View;

import app.expert.listeners.ExpertCommandPickListener;

public class ConfirmClickListener implements View.OnClickListener{
    /**
     * TwoChoiceDialog
     */
    public final TwoChoiceDialog owner;

    public ConfirmClickListener(TwoChoiceDialog owner){
        this.owner=owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.noListener != null) {
            ((ExpertCommandPickListener) owner.noListener).activity.tipDialog.dismiss();
            ((ExpertCommandPickListener) owner.noListener).activity.openRecords();
        }
    }
}
