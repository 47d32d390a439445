/*
 * Dialog button handler that only dismisses the dialog. The activity passed to the constructor is
 * not kept.
 */
package app.setting.account;

import android.content.DialogInterface;

import com.calvera.setting.ui.CommonAccountSettingActivity;

public class DismissDialogListener implements DialogInterface.OnClickListener {

    public DismissDialogListener(CommonAccountSettingActivity commonAccountSettingActivity) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
