/*
 * Collects the second step of the expert application and merges it into the command stored through
 * AppUtils. Text fields are filled by an EditPopup or a date picker, and each result passes
 * through refreshField, which maps the touched TextView to its view-model field. Profession and
 * title come from server lists that are fetched once and then shown in popup adapters; their
 * response and select-listener classes call back into this activity's public fields and static
 * methods. submit copies the view model into the command, saves it and opens the last step.
 */
package com.calvera.certificate.expert.ui;

import android.app.DatePickerDialog;
import android.content.Intent;
import android.text.TextUtils;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;

import app.common.dialog.EditPopup;
import app.expert.listeners.ExpertCommandProfessionAdapter;
import app.expert.listeners.ExpertCommandProfessionResponse;
import app.expert.listeners.ExpertCommandProfessionSelectListener;
import app.expert.listeners.ExpertCommandTitleAdapter;
import app.expert.listeners.ExpertCommandTitleResponse;
import app.expert.listeners.ExpertCommandTitleSelectListener;
import app.user.AppUtils;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.base.entity.MedicalWorkerProfession;
import com.calvera.baselibrary.model.base.entity.Title;
import com.calvera.baselibrary.model.base.qo.MedicalWorkerProfessionQO;
import com.calvera.baselibrary.model.base.qo.TitleQO;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.expert.ApplyAuthMedicalExpertCommand;
import com.calvera.baseresource.base.BaseLogicDataBindingActivity;
import com.calvera.certificate.R;
import com.calvera.certificate.databinding.ActivityExpertCommandNextBinding;
import com.calvera.certificate.expert.vm.ActivityExpertCommandNextVM;

import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 申请成为专家, second step: unit, post, office, profession, title and certificates. Opened by the
 * form (ExpertCommandActivity), it adds its fields to the command the form saved and hands on to
 * ExpertCommandFinalActivity.
 */
public class ExpertCommandNextActivity extends BaseLogicDataBindingActivity {

    public ActivityExpertCommandNextBinding binding;
    public ActivityExpertCommandNextVM viewModel;
    /**
     * selectProfession fetches only while this is null; once it holds a list, later picks reuse it
     * without a request.
     */
    public List<MedicalWorkerProfession> professions;
    /**
     * selectJobTitle refuses to run until this is set, and it keys the title cache by this
     * profession's id.
     */
    public MedicalWorkerProfession profession;
    public Title title;
    /** the head image id the form uploaded, when it uploaded one */
    public String extra;
    /**
     * Titles are cached per profession id, so going back to a profession already fetched shows its
     * list without a request.
     */
    public final Map<String, List<Title>> titlesByProfession = new HashMap<>();

    @Override
    public void initView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_expert_command_next);
        viewModel = new ActivityExpertCommandNextVM();
        binding.setVm(viewModel);
        binding.setHandler(new CallbackImpl(this));
        // Null when the intent carries no headIconId; submit then leaves the command's head image
        // as it was.
        extra = getIntent().getStringExtra("headIconId");
    }

    public static class CallbackImpl implements ActivityExpertCommandNextVM.Callback {

        public final ExpertCommandNextActivity activity;

        public CallbackImpl(ExpertCommandNextActivity activity) {
            this.activity = activity;
        }

        @Override
        public void selectCompany(ActivityExpertCommandNextVM viewModel) {
            // The unit and office inputs share one edit type and write back through refreshField,
            // which routes text3 to companyName and text10 to officeName.
            activity.showInputDialog(281, activity.binding.text3, R.string.expert_apply_company_hint);
        }

        @Override
        public void selectOffice(ActivityExpertCommandNextVM viewModel) {
            activity.showInputDialog(281, activity.binding.text10, R.string.expert_apply_office_hint);
        }
    }

    /**
     * All four refreshRecord helpers only dismiss the progress dialog.
     */
    public static void refreshRecord(ExpertCommandNextActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void refreshRecordOnCancel(ExpertCommandNextActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void refreshRecordOnResult(ExpertCommandNextActivity activity) {
        activity.dismissProgressDialog();
    }

    public static void refreshRecordOnSave(ExpertCommandNextActivity activity) {
        activity.dismissProgressDialog();
    }

    /**
     * A null title clears both the id and the name in the view model; a non-null one only replaces
     * the activity field and leaves the view model as it is.
     */
    public static void setSelectedTitle(ExpertCommandNextActivity activity, Title title) {
        activity.title = title;
        if (title == null) {
            activity.viewModel.titleId.set(null);
            activity.viewModel.titleName.set(null);
        }
    }

    /** 专业: loaded once, then picked from a popup */
    public static void selectProfession(ExpertCommandNextActivity activity) {
        // With a list already held, the popup opens at once; only a call made while the list is
        // null posts the query and shows loading.
        if (activity.professions != null) {
            loadProfessions(activity);
            return;
        }
        MedicalWorkerProfessionQO qo = new MedicalWorkerProfessionQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        activity.showLoading();
        PostEngine.requestObject("/common/medical_worker_profession/query_list", qo,
                new ExpertCommandProfessionResponse(activity));
    }

    public static void loadProfessions(ExpertCommandNextActivity activity) {
        // The popup spans the full screen width and half the screen height.
        new ExpertCommandProfessionAdapter(activity, activity, AppUtils.screenWidth, AppUtils.screenHeight / 2)
                .show(activity.professions, new ExpertCommandProfessionSelectListener(activity));
    }

    /** 职称: the titles of the chosen profession */
    public static void selectJobTitle(ExpertCommandNextActivity activity) {
        // Titles depend on the profession, so without one the user gets a toast and nothing is
        // fetched.
        if (activity.profession == null) {
            activity.showToast(activity.getString(R.string.expert_apply_profession_hint));
            return;
        }
        // containsKey rather than a null check, so any entry stored for the id, even a null list,
        // counts as fetched.
        if (activity.titlesByProfession.containsKey(activity.profession.getId())) {
            loadTitles(activity);
            return;
        }
        TitleQO qo = new TitleQO();
        qo.setResultType(BaseQO.RESULT_TYPE_LIST);
        // The query asks only for the titles of the chosen profession.
        qo.setProfessionId(activity.profession.getId());
        activity.showLoading();
        PostEngine.requestObject("/medical_worker/title/query", qo, new ExpertCommandTitleResponse(activity));
    }

    public static void loadTitles(ExpertCommandNextActivity activity) {
        // Reached from selectJobTitle only once profession is non-null and its id is in the cache.
        new ExpertCommandTitleAdapter(activity, activity, AppUtils.screenWidth, AppUtils.screenHeight / 2)
                .show(activity.titlesByProfession.get(activity.profession.getId()),
                        new ExpertCommandTitleSelectListener(activity));
    }

    public final boolean isEmpty(String text) {
        // Whitespace-only text counts as empty, as in the final step.
        return TextUtils.isEmpty(text) || TextUtils.isEmpty(text.trim());
    }

    public final void showInputDialog(int editType, final TextView textView, int titleId) {
        // The popup starts from the view's current text, so a second edit shows the earlier value;
        // confirming writes the view first and then the view model.
        new EditPopup(this, editType, textView.getText().toString(), getString(titleId),
                new EditPopup.OnConfirmListener() {
                    @Override
                    public void onConfirm(String content) {
                        textView.setText(content);
                        refreshField(textView);
                    }
                }).show();
    }

    /** 执业日期 */
    public final void showOptions(final TextView textView) {
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, day) -> {
            // Calendar months are zero-based, so month + 1 is shown; no zero padding is added, so
            // single-digit months and days stay one digit.
            textView.setText(year + "-" + (month + 1) + "-" + day);
            refreshField(textView);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    public final void refreshField(TextView view) {
        String text = view.getText().toString();
        // Views are matched by identity against the binding; any other view leaves the view model
        // unchanged.
        if (view == binding.text3) {
            viewModel.companyName.set(text);
        } else if (view == binding.text8) {
            viewModel.position.set(text);
        } else if (view == binding.text10) {
            viewModel.officeName.set(text);
        } else if (view == binding.text11) {
            viewModel.practiceDate.set(text);
        } else if (view == binding.text12) {
            viewModel.creditCardNo.set(text);
        } else if (view == binding.text13) {
            viewModel.certificateNumber.set(text);
        }
    }

    /** Adds this step's fields to the saved command and opens the last step. */
    public final void submit() {
        // The command saved by the first step is reused so its fields carry over; if none is
        // saved, a new one is started and only this step's fields are set.
        ApplyAuthMedicalExpertCommand command = AppUtils.getExpertCommand(this);
        if (command == null) {
            command = new ApplyAuthMedicalExpertCommand();
        }
        // The head id from the intent is applied only when it is not blank.
        if (!isEmpty(extra)) {
            command.setHeadImageId(extra);
        }
        // Each field goes to its setter as it stands, null included.
        command.setNewHospitalName(viewModel.companyName.get());
        command.setPosition(viewModel.position.get());
        command.setOfficeName(viewModel.officeName.get());
        // professionName is not copied; the command receives the profession id, the title id and
        // the title name.
        command.setProfessionId(viewModel.professionId.get());
        command.setTitleId(viewModel.titleId.get());
        command.setTitle(viewModel.titleName.get());
        command.setPracticeDate(viewModel.practiceDate.get());
        command.setCreditCardNo(viewModel.creditCardNo.get());
        command.setCertificateNumber(viewModel.certificateNumber.get());
        // Saving before the last step starts is what lets ExpertCommandFinalActivity read the
        // command in its initView.
        AppUtils.saveExpertCommand(this, command);
        startActivity(new Intent(this, ExpertCommandFinalActivity.class));
    }
}
