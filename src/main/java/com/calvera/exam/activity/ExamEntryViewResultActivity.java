/*
 * Shows the score of one offline exam for the signed-in user. handleIntent reads the exam id from
 * the extras that start puts there, and initViews creates the view model, binds it and builds the
 * repository. loadData then queries the result by user id and exam id. ResultObserver copies each
 * field of the returned object into the bound model, so the layout updates through its observable
 * fields without rebinding. loadData relies on offlineExamId and examRepository having been set
 * first.
 */
package com.calvera.exam.activity;

import android.content.Context;
import android.content.Intent;

import exam.join.parser.OfflineExamRepository;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.exam.R;
import com.calvera.exam.databinding.ActivityExamViewResultBinding;
import com.calvera.exam.vm.ActivityExamViewResultVM;

/**
 * 参加考试-查看成绩
 */
public class ExamEntryViewResultActivity extends BaseBindToolbarActivity {

    public String offlineExamId;
    public String location;

    public ActivityExamViewResultBinding binding;
    public ActivityExamViewResultVM viewModel;
    public OfflineExamRepository examRepository;

    @Override
    public void initViews() {
        viewModel = new ActivityExamViewResultVM();
        binding = inflateLayout(R.layout.activity_exam_view_result);
        binding.setViewModel(viewModel);
        examRepository = new OfflineExamRepository();
    }

    @Override
    public void initData() {

    }

    @Override
    public void loadData() {
        // A null offlineExamId, for example when the activity is opened without the extra, is
        // still sent to the repository.
        examRepository.queryExamViewResult(new ResultObserver(), getCurrentUser().getId(), offlineExamId);
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        // Keeps the base toolbar setup and only replaces the title text.
        BaseBindToolbarVm toolbarVm = super.createToolbarVm();
        toolbarVm.title.set("查看成绩");
        return toolbarVm;
    }

    @Override
    public void handleIntent(Intent intent) {
        offlineExamId = intent.getStringExtra("offlineExamId");
        location = intent.getStringExtra("location");
    }

    /**
     * The extra keys here must match the ones read in handleIntent.
     */
    public static void start(Context context, String id, String location) {
        Intent starter = new Intent(context, ExamEntryViewResultActivity.class);
        starter.putExtra("offlineExamId", id);
        starter.putExtra("location", location);
        context.startActivity(starter);
    }

    public class ResultObserver extends BaseDataObserver<ActivityExamViewResultVM> {

        @Override
        public void onDataError(DataException exception) {
            showToast(exception.getMsg());
        }

        @Override
        public void onNext(ActivityExamViewResultVM data) {
            if (data != null) {
                viewModel.exam_name.set(data.exam_name.get());
                viewModel.startTime.set(data.startTime.get());
                viewModel.finishTime.set(data.finishTime.get());
                viewModel.grade.set(data.grade.get());
                viewModel.resultText.set(data.resultText.get());
                viewModel.showResultProfile.set(data.showResultProfile.get());
            }
        }
    }
}
