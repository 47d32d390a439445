/*
 * Click handler that, when the owning dialog has a yesListener, treats it as an
 * ExpertCommandSubmitListener and dismisses that listener's activity tipDialog.
 */
package app.popup;

import android.view.View;

import app.expert.listeners.ExpertCommandSubmitListener;

public class CancelClickListener implements View.OnClickListener{
    /**
     * TwoChoiceDialog
     */
    public final TwoChoiceDialog owner;

    public CancelClickListener(TwoChoiceDialog owner){
        this.owner=owner;
    }

    @Override
    public void onClick(View v) {
        if (owner.yesListener != null) {
            ((ExpertCommandSubmitListener) owner.yesListener).activity
                    .tipDialog.dismiss();
        }
    }
}
