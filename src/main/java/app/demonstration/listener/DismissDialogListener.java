/*
 * Dialog button handler whose only action is dismissing the dialog it is attached to, so the
 * activity's state is left as it was.
 */
package app.demonstration.listener;

import android.content.DialogInterface;

import com.calvera.demonstration.ui.DemonstrationCommandActivity;

/**
 * 仅消失dialog监听
 */

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(DemonstrationCommandActivity.CommandViewHandler handler) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
