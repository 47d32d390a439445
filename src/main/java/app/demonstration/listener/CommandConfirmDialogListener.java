/*
 * Button handler for the commander confirmation dialog: it dismisses the dialog first, then starts
 * the submit on the activity held by the CommandViewHandler it was built with.
 */
package app.demonstration.listener;

import android.content.DialogInterface;

import com.calvera.demonstration.ui.DemonstrationCommandActivity;

/**
 * 指挥员信息确认弹窗监听
 */

public class CommandConfirmDialogListener implements DialogInterface.OnClickListener {

    /**
     * 持有所在页面的回调
     */
    public final DemonstrationCommandActivity.CommandViewHandler handler;

    public CommandConfirmDialogListener(DemonstrationCommandActivity.CommandViewHandler handler) {
        this.handler = handler;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        DemonstrationCommandActivity.triggerSubmit(handler.activity);
    }
}
