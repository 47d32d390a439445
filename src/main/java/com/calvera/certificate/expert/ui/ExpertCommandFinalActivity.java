/*
 * Final screen of the expert application. initView inflates the layout, attaches a fresh view
 * model and a click handler that holds the activity, and reads the command that the earlier steps
 * saved through AppUtils. The static helpers take the activity as a parameter, so outside callback
 * classes can show messages on it or end the flow.
 */
package com.calvera.certificate.expert.ui;

import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.DataBindingUtil;

import app.user.AppUtils;

import com.calvera.baselibrary.model.expert.ApplyAuthMedicalExpertCommand;
import com.calvera.baseresource.base.BaseLogicDataBindingActivity;
import com.calvera.certificate.R;
import com.calvera.certificate.databinding.ActivityExpertCommandFinalBinding;
import com.calvera.certificate.expert.vm.ActivityExpertCommandFinalVM;

/**
 * 申请成为专家, last step: introduction, achievements and skills; its button posts the whole
 * command that the earlier steps saved (the binding posts it, ExpertCommandFinalResponse answers).
 */
public class ExpertCommandFinalActivity extends BaseLogicDataBindingActivity {

    public ActivityExpertCommandFinalBinding binding;
    public ActivityExpertCommandFinalVM viewModel;
    public ApplyAuthMedicalExpertCommand command;

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expert_command_final);
        viewModel = new ActivityExpertCommandFinalVM();
        binding.setViewModel(viewModel);
        binding.setClickHandler(new ClickHandlerImpl(this));
        // The command is fetched only here, so anything saved elsewhere after creation is not seen
        // by this screen.
        command = AppUtils.getExpertCommand(this);
    }

    public static class ClickHandlerImpl implements ActivityExpertCommandFinalVM.ClickHandler {

        public final ExpertCommandFinalActivity activity;

        public ClickHandlerImpl(ExpertCommandFinalActivity activity) {
            this.activity = activity;
        }
    }

    public final boolean isEmptyInput(String text) {
        // Blank means null, empty or whitespace only: "  " trims to "" and counts as empty.
        return TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim());
    }

    public static void setTitleFrom(ExpertCommandFinalActivity activity, String message) {
        activity.showMessage(message);
    }

    /** The application is filed: the saved command is cleared and the records page opens. */
    public static void navigateToSuccessFrom(ExpertCommandFinalActivity activity) {
        activity.showMessage(activity.getString(R.string.expert_apply_submitted));
        // Saving null means a new application starts empty. finish() drops this screen, so Back
        // from the records page does not return to the filed form.
        AppUtils.saveExpertCommand(activity, null);
        activity.startActivity(new Intent(activity, ExpertRecordActivity.class));
        activity.finish();
    }
}
