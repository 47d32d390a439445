/*
 * Dialog button handler that only closes the dialog; the passed manager is not kept.
 */
package app.update;

import android.content.DialogInterface;

public class DismissClickListener implements DialogInterface.OnClickListener {

    public DismissClickListener(UpdateManager manager) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
