/*
 * Handles the detail button of the rejected-status dialog: it closes the dialog first, then opens
 * TrainProgressActivity with the status the activity's viewModel builds at the moment of the tap.
 */
package app.core.train.ui;

import android.content.DialogInterface;

import com.calvera.train.ui.TrainMainActivity;
import com.calvera.train.ui.TrainProgressActivity;

/**
 * "查看详情" of the rejected-status dialog: opens the audit progress with the rejection.
 */
public class TrainDetailClickListener implements DialogInterface.OnClickListener {

    public final TrainMainActivity activity;

    public TrainDetailClickListener(TrainMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        TrainProgressActivity.start(activity, activity.viewModel.buildStatus());
    }
}
