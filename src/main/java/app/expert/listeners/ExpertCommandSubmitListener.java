/*
 * Implements TwoChoiceDialog.YesCallback and keeps the ExpertCommandActivity it was built with in
 * the public field activity.
 */
package app.expert.listeners;

import com.calvera.certificate.expert.ui.ExpertCommandActivity;

import app.popup.TwoChoiceDialog;

/**
 * 持有专家申请页面的对话框回调
 * */
public class ExpertCommandSubmitListener implements TwoChoiceDialog.YesCallback{

    public final ExpertCommandActivity activity;

    public ExpertCommandSubmitListener(final ExpertCommandActivity activity) {
        this.activity = activity;
    }
}
