/*
 * Confirm button handler for the update prompt. It closes the dialog and, unless the manager
 * recorded no network, starts UpdateService with the manager's download URL and version as extras.
 */
package app.update;

import android.content.DialogInterface;
import android.content.Intent;

import com.calvera.baseresource.common.version.UpdateService;

import lib.android.net.NetUtils;

public class UpdateConfirmListener implements DialogInterface.OnClickListener {

    public final UpdateManager manager;

    public UpdateConfirmListener(UpdateManager manager) {
        this.manager = manager;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        // checkVersion sets networkType, downloadUrl and version, so it must run before this
        // prompt is shown.
        if (manager.networkType != NetUtils.NONE) {
            Intent intent = new Intent(UpdateManager.context, UpdateService.class);
            intent.putExtra("LOAD_DATA_URL_KEY", manager.downloadUrl);
            intent.putExtra("LATEST_VERSION_KEY", manager.version);
            UpdateManager.context.startService(intent);
        }
    }
}
