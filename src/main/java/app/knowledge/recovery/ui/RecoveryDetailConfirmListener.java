/*
 * Button handler for a dialog on RecoveryDetailActivity. Confirming hands the stored message to
 * startDownloadFor, and backing out does nothing.
 */
package app.knowledge.recovery.ui;

import com.calvera.baseresource.view.dialog.SimpleDialogFragment;
import com.calvera.knowledge.recovery.RecoveryDetailActivity;

public class RecoveryDetailConfirmListener implements SimpleDialogFragment.ButtonListener {
    public final RecoveryDetailActivity activity;
    /**
     * This is passed unchanged as the argument to startDownloadFor. Its content comes from whoever
     * builds the dialog.
     */
    public final String message;

    public RecoveryDetailConfirmListener(RecoveryDetailActivity activity, String message) {
        this.activity = activity;
        this.message = message;
    }

    @Override
    public void onOk() {
        RecoveryDetailActivity.startDownloadFor(activity, message);
    }

    @Override
    public void onBack() {
    }
}
