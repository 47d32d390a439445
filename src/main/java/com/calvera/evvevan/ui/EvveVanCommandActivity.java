package com.calvera.evvevan.ui;

import android.content.Context;
import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import app.user.AppUtils;
import app.ui.popup.SexPopup;
import app.ui.popup.SingleLevelPopup;
import app.ui.popup.TwoLevelPopup;
import app.exam.parser.EvveVanRepository;
import app.callback2.ExamStepListener;
import app.exam.util.EvveVanUtils;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.evvevan.R;
import com.calvera.evvevan.databinding.ActivityEvveVanCommandBinding;
import com.calvera.evvevan.vm.ActivityEvveVanCommandVM;

public class EvveVanCommandActivity extends BaseBindToolbarActivity {

    public ActionHandler listener;
    public ActivityEvveVanCommandBinding binding;
    public ActivityEvveVanCommandVM viewModel;
    public SexPopup selector;

    public SingleLevelPopup<String> picker;

    public EvveVanRepository dataLoader;

    @Override
    public void initViews() {
        // handleIntent may run first and create the view model, so it is only created here if
        // missing, which keeps the exam type and exam type string it set.
        if (null == viewModel) {
            viewModel = new ActivityEvveVanCommandVM();
        }
        listener = new ActionHandler();
        binding = inflateLayout(R.layout.activity_exam_apply_command);
        binding.setVm(viewModel);
        binding.setHandler(listener);

        // An existing repository is reused, so this runs before loadData needs it.
        if (null == dataLoader) {
            dataLoader = new EvveVanRepository();
        }
    }

    @Override
    public void loadData() {
        // The temporary record is looked up by the current user's id and the exam type string taken
        // from the EXAM_TYPE_STRING extra.
        dataLoader.queryTempRecord(new CommandDataObserver(), getCurrentUser().getId(), viewModel.examTypeStr.get());
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set(getResources().getString(R.string.exam_apply_command_title));
        return toolbarVm;
    }

    @Override
    public void initData() {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only successful results that carry data are applied; for this request code, the "name"
        // extra becomes the nationality.
        if (resultCode == RESULT_OK && null != data) {
            if (requestCode == 12289) {
                viewModel.nationality.set(data.getStringExtra("name"));
            }
        }
    }

    /*
     * 按考试类型弹出列表选择，或弹出输入框填写
     */
    public class ActionHandler implements ExamStepListener {

        public final EvveVanCommandActivity activity = EvveVanCommandActivity.this;

        @Override
        public void onStep(ActivityEvveVanCommandVM vm) {

            // Exam type ordinal 0 picks the major from the nursingTypes list. Every other type
            // enters it as free text through a dialog bound directly to vm.major, with the hint
            // and the 50 passed in.
            if (vm.examType.get().ordinal() == 0) {
                createPicker().showItems(viewModel.nursingTypes, new TwoLevelPopup.SelectionCallback() {
                    @Override
                    public void onSelected(Object item) {
                        String workUnit = (String) item;
                        viewModel.major.set(workUnit);
                    }
                });
            } else {
                EvveVanUtils.showInputDialog(getActivity(), 293, vm.major, R.string.exam_apply_major_fill_hint, 50);
            }

        }
    }

    public final SingleLevelPopup<String> createPicker() {

        // A new popup is built on each call, and its height is a third of the screen, so 1920 px
        // gives 640 px.
        picker = new SingleLevelPopup(
                this,
                LinearLayout.LayoutParams.MATCH_PARENT,
                AppUtils.screenHeight / 3) {
            @Override
            public void bindParent(TextView itemText, Object item) {
                itemText.setText((String) item);
            }
        };

        return picker;
    }

    public class CommandDataObserver extends BaseDataObserver {

        @Override
        public void onDataError(DataException exception) {

        }

        @Override
        public void onNext(Object object) {
            ActivityEvveVanCommandVM srcVM = (ActivityEvveVanCommandVM) object;
            // A null result leaves every field as it was.
            if (null == srcVM) {
                return;
            }

            viewModel.name.set(srcVM.name.get());
            viewModel.department.set(srcVM.department.get());
            // Gender goes through the view model's setter instead of a plain field set.
            viewModel.setGender(srcVM.gender.get());
            viewModel.ethnicity.set(srcVM.ethnicity.get());
            viewModel.address.set(srcVM.address.get());
            viewModel.education.set(srcVM.education.get());
            viewModel.degree.set(srcVM.degree.get());
            viewModel.major.set(srcVM.major.get());
            viewModel.graduationDate.set(srcVM.graduationDate.get());
            viewModel.workUnit.set(srcVM.workUnit.get());
            viewModel.post.set(srcVM.post.get());
            viewModel.email.set(srcVM.email.get());
            viewModel.mobile.set(srcVM.mobile.get());
            viewModel.remark.set(srcVM.remark.get());
            viewModel.extra1.set(srcVM.extra1.get());
            viewModel.extra2.set(srcVM.extra2.get());
            viewModel.extra3.set(srcVM.extra3.get());
        }
    }

    public class NextStepObserver extends BaseDataObserver {

        @Override
        public void onDataError(DataException exception) {
            showMessage(exception.getMsg());
        }

        @Override
        public void onNext(Object object) {

            String actualCount = (String) object;

            // The next screen receives the exam type as its ordinal along with the exam type string
            // from the intent.
            EvveVanCommandNextActivity.startWithExamType(getContext(), viewModel.examType.get().ordinal(), viewModel.examTypeStr.get());
        }
    }

    @Override
    public void handleIntent(Intent intent) {

        if (null == viewModel) {
            viewModel = new ActivityEvveVanCommandVM();
        }

        // A missing EXAM_TYPE extra defaults to 0, which leads to the list-picker path in onStep.
        viewModel.setExamType(intent.getIntExtra(PARAM_EXAM_TYPE, 0));
        viewModel.examTypeStr.set(intent.getStringExtra(PARAM_EXAM_TYPE_STRING));
    }

    public final boolean isBlank(String checkText) {
        // Whitespace-only text counts as blank, as does null.
        return (null == checkText || "".equals(checkText.trim()));
    }

    private static final String PARAM_EXAM_TYPE = "EXAM_TYPE";
    private static final String PARAM_EXAM_TYPE_STRING = "EXAM_TYPE_STRING";

    /**
     * examTypeInt is the ordinal given to setExamType; examTypeStr is stored in the view model and
     * used for the record query.
     */
    public static void start(Context context, int examTypeInt, String examTypeStr) {
        Intent starter = new Intent(context, EvveVanCommandActivity.class);
        starter.putExtra(PARAM_EXAM_TYPE, examTypeInt);
        starter.putExtra(PARAM_EXAM_TYPE_STRING, examTypeStr);
        context.startActivity(starter);
    }
}
