package app.demonstration.listener;

import android.content.DialogInterface;

import com.calvera.demonstration.ui.DemonstrationCommandActivity;

/**
 * 指挥员信息确认弹窗监听
 */

public class CommandConfirmDialogListener implements DialogInterface.OnClickListener {

    /**
     * 外部类引用
     */
    public final DemonstrationCommandActivity.CommandViewHandler outer;

    public CommandConfirmDialogListener(DemonstrationCommandActivity.CommandViewHandler outer) {
        this.outer = outer;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        // The dialog is dismissed before submitting, so it is closed even if the submit throws.
        dialog.dismiss();
        DemonstrationCommandActivity.triggerSubmit(outer.activity);
    }
}
