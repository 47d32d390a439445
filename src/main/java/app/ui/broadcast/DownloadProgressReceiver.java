/*
 * Turns download-progress broadcasts into updates on the activity's update dialog. Each broadcast
 * is read for state, byte counts, completion and file path. The dialog is created on the activity
 * if absent. Its load button shows the percentage only while the dialog is already showing, and a
 * finished download calls showUpdate(true).
 */
package app.ui.broadcast;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.update.UpdateDialog;

import com.calvera.baseresource.base.BaseLogicActivity;

/**
 * 下载更新进度接收器
 */
public class DownloadProgressReceiver extends BroadcastReceiver {

    public final BaseLogicActivity activity;

    public DownloadProgressReceiver(BaseLogicActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // A missing state code defaults to 0, which leaves the load button disabled below.
        int stateCode = intent.getIntExtra("STATE_CODE_KEY", 0);
        String message = intent.getStringExtra("STATE_MESSAGE_KEY");

        long currentBytes = intent.getLongExtra("CURRENT_BYTES_KEY", -1);
        long contentLength = intent.getLongExtra("CONTENT_LENGTH_KEY", -1);

        boolean downloadDone = intent.getBooleanExtra("DOWNLOAD_DONE_KEY", false);
        String filePath = intent.getStringExtra("FILE_PATH_KEY");

        // Stored on the activity so later broadcasts reuse the same dialog instance.
        if (activity.updateDialog == null) {
            activity.updateDialog = new UpdateDialog(activity);
        }

        if (activity.updateDialog.isShowing()) {
            activity.updateDialog.showUpdate(false);
            UpdateDialog dialog = activity.updateDialog;
            // Computed in float and truncated, so 512 of 2048 bytes gives 25, shown as "25%".
            int progress = (int) (currentBytes * 100.0F / contentLength);
            // Only a positive state code enables the button.
            boolean enabled = stateCode > 0;
            dialog.loadButton.setEnabled(enabled);
            dialog.loadButton.setText(progress + "%");
            dialog.loadButton.setVisibility(View.VISIBLE);
            dialog.reloadButton.setVisibility(View.GONE);
            dialog.divider.setVisibility(View.GONE);
        }

        if (downloadDone) {
            activity.updateDialog.showUpdate(true);
        }
    }
}
