/*
 * Closes the result activity's shared alertDialog when a dialog button is pressed, dismissing that
 * field rather than the dialog passed to onClick.
 */
package app.learning.listeners;

import android.content.DialogInterface;

import com.calvera.learning.ui.CommonResultActivity;

/**
 * 关闭申请结果提示框
 */

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public final CommonResultActivity activity;

    public DismissDialogListener(CommonResultActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        activity.alertDialog.dismiss();
    }
}
