/*
 * Shows the training enrolment main page, loading its data into TrainMainVm and building one
 * subject view for each item in the view model's subjects list. LoadObserver copies the whole
 * loaded model, while RefreshObserver, started from onResume in one lifecycle state, copies only
 * title, status and reason. Both then call showStatusDialog, which shows a rejection notice only
 * for STATUS_REJECTED while the activity is not stopped. A return from the apply flow arrives
 * through startWithAction, and handleIntent turns it into the applied status and the progress
 * screen. Downloads end in openFileWithViewer, which hands the file to another app through a
 * FileProvider URI.
 */
package com.calvera.train.ui;

import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.MimeTypeMap;

import androidx.annotation.NonNull;
import androidx.core.content.FileProvider;

import train.data.TrainRepository;
import app.core.train.ui.TrainDetailClickListener;
import app.core.train.ui.TrainMainDialogListener;
import app.data.action.ActionConstants;
import app.data.action.ActionResult;

import com.calvera.baselibrary.engine.net.BaseDataObserver;
import com.calvera.baselibrary.engine.net.exception.DataException;
import com.calvera.bind.view.toolbar.BaseBindToolbarActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarVm;
import com.calvera.train.R;
import com.calvera.train.bind.SimpleOnListChangedCallback;
import com.calvera.train.databinding.TrainActivityMainBinding;
import com.calvera.train.databinding.TrainViewMainSubjectBinding;
import com.calvera.train.ui.model.TrainApply;
import com.calvera.train.ui.vm.TrainMainSubjectVm;
import com.calvera.train.ui.vm.TrainMainVm;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 主界面
 */

public class TrainMainActivity extends BaseBindToolbarActivity {

    public TrainMainVm viewModel;

    public TrainActivityMainBinding binding;

    public MainClickHandler clickHandler;

    /**
     * Set false at the end of onResume and true in onStop; showStatusDialog reads it so that it
     * shows nothing while the screen is stopped.
     */
    public boolean isStopped;
    /**
     * Kept so showStatusDialog does not open a second dialog over one that is still showing.
     */
    public AlertDialog statusDialog;

    public TrainRepository applyRepo;

    @Override
    public void initViews() {
        // finish() does not end this method, so the view model, bindings and repository below are
        // still created.
        if (!isLoggedIn()) {
            gotoLogin();
            finish();
        }

        viewModel = new TrainMainVm();
        clickHandler = new MainClickHandler();

        binding = (TrainActivityMainBinding) inflateLayout(R.layout.train_activity_main);
        binding.setVm(viewModel);
        binding.setHandler(clickHandler);

        applyRepo = new TrainRepository();
    }

    @Override
    public void loadData() {
        // LoadObserver shows a loading dialog, copies the result into viewModel and may then show
        // the rejection dialog.
        applyRepo.loadMainWithNotice(new LoadObserver());
    }

    @Override
    public BaseBindToolbarVm createToolbarVm() {
        BaseBindToolbarVm vm = super.createToolbarVm();
        vm.title.set("住院规培");
        return vm;
    }

    public final void showDownloadDialog() {
        new AlertDialog.Builder(getContext())
                .setTitle("提示")
                .setMessage("是否要下载招生简章")
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        dialog.dismiss();
                        // viewModel.subtitle is the value passed to downloadFile; DownloadObserver
                        // shows a progress dialog and then opens the downloaded file.
                        applyRepo.downloadFile(getContext(), viewModel.subtitle.get(), new DownloadObserver());
                    }
                }).setNegativeButton("取消", new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        }).show();
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);

        // 如果进行了报名 (intent中有相关extra)
        handleIntent(intent);
    }

    /**
     * The refresh starts before super.onResume(). RefreshObserver shows no progress dialog and
     * changes only title, status and reason, so the subject views stay as loaded.
     */
    @Override
    public void onResume() {
        // 待处理请求码匹配时刷新报名状态
        if (getLifecycleState() == -1862270973) {
            // The state is after-resume (0x91000003) only when the screen comes back after it was
            // resumed once, so the status is refreshed on a return. The refresh runs before super.onResume.
            applyRepo.loadMainWithStatus(new RefreshObserver());
        }

        super.onResume();
        // Clearing the flag here lets showStatusDialog show its dialog again once the screen is
        // visible.
        isStopped = false;
    }

    @Override
    public void onStop() {
        super.onStop();
        isStopped = true;
    }

    /**
     * Static, so it takes the activity explicitly. It does nothing when a dialog is already
     * showing, the activity is stopped, or the status is not STATUS_REJECTED. Its two buttons hand
     * control to TrainDetailClickListener and TrainMainDialogListener.
     */
    public static void showStatusDialog(TrainMainActivity activity) {
        if (activity.statusDialog == null || !activity.statusDialog.isShowing()) {
            if (!activity.isStopped && "STATUS_REJECTED".equals(activity.viewModel.status.get())) {
                activity.statusDialog = new AlertDialog.Builder(activity.getContext())
                        .setTitle("提示")
                        .setMessage(activity.viewModel.getRejectMessage())
                        .setPositiveButton("查看详情", new TrainDetailClickListener(activity))
                        .setNegativeButton("取消", new TrainMainDialogListener(activity))
                        .show();
            }
        }
    }

    @Override
    public void initData() {
        // Keeps the subjectsLayout children and subjectViews in the same order as
        // viewModel.subjects, so index i in each callback addresses the same item in all three.
        viewModel.subjects.addOnListChangedCallback(new SimpleOnListChangedCallback() {
            public List<TrainViewMainSubjectBinding> subjectViews = new ArrayList<>();

            @Override
            public void onItemInserted(int i, Object data) {
                TrainMainSubjectVm vm = (TrainMainSubjectVm) data;

                // Inflated without attaching, so the addView call below can place the view at
                // index i.
                TrainViewMainSubjectBinding subjectBinding = (TrainViewMainSubjectBinding) inflateBinding(R.layout.train_view_main_subject, binding.subjectsLayout, false);

                subjectBinding.setVm(vm);
                subjectBinding.setHandler(clickHandler);

                binding.subjectsLayout.addView(subjectBinding.getRoot(), i);

                subjectViews.add(i, subjectBinding);
            }

            @Override
            public void onItemChanged(int i, Object data) {
                TrainMainSubjectVm vm = (TrainMainSubjectVm) data;

                // Only the binding's view model is swapped; the view stays in place.
                subjectViews.get(i).setVm(vm);
            }

            @Override
            public void onItemRemoved(int i) {
                binding.subjectsLayout.removeViewAt(i);

                // The comparison is by reference. If the removed item is the selected subject, the
                // selection is cleared, so onRegisterClick then reports that no subject is chosen.
                if (viewModel.selectedSubject.get() == subjectViews.get(i).getVm()) {
                    viewModel.selectedSubject.set(null);
                }

                // Removed last because the selected-subject check above still reads the binding at
                // index i.
                subjectViews.remove(i);
            }
        });
    }

    @Override
    public void handleIntent(Intent intent) {
        // Intents without DATA_ACTION, or whose action is not an ActionResult, are ignored; any
        // ActionResult other than RESULT_OK shows the failure toast.
        if (intent.hasExtra("DATA_ACTION")) {
            ActionConstants action = (ActionConstants) intent.getSerializableExtra("DATA_ACTION");
            if (action instanceof ActionResult) {
                if ("RESULT_OK".equals(((ActionResult) action).result())) {
                    // The status is set before buildStatus() so the progress screen is built with
                    // the applied state.
                    viewModel.status.set("STATUS_APPLIED");
                    TrainProgressActivity.start(getContext(), viewModel.buildStatus());
                } else {
                    showToast("报名失败");
                }
            }
        }
    }

    public static void start(Context context) {
        Intent starter = new Intent(context, TrainMainActivity.class);
        context.startActivity(starter);
    }

    /**
     * Called by TrainApplyStep2Activity.SubmitObserver. The action is read by handleIntent, which
     * onNewIntent also calls when this activity receives the new intent.
     */
    public static void startWithAction(Context context, @NonNull ActionConstants action) {
        Intent starter = new Intent(context, TrainMainActivity.class);
        starter.putExtra("DATA_ACTION", action);
        context.startActivity(starter);
    }

    public final void openFileWithViewer(File file) {
        String fileName = file.getName();
        int idx = fileName.lastIndexOf('.');
        // For brochure.pdf, idx is 8 and 9 is not 12, so the extension is pdf. For report., idx is
        // 6 and 7 equals the length, so the name is rejected.
        if (fileName.lastIndexOf('.') + 1 == fileName.length()) {
            showToast("文件格式不正确");
            return;
        }

        // With no dot, idx is -1, so the whole file name is looked up as the extension; an unknown
        // value then fails the MIME check below.
        String fileEnds = fileName.substring(idx + 1);
        String type = MimeTypeMap.getSingleton().getMimeTypeFromExtension(fileEnds);
        if (null == type) {
            showToast("文件格式不正确");
            return;
        }

        //设置intent的Action属性
        Intent intent = new Intent(Intent.ACTION_VIEW);
        //设置intent的data和Type属性。
        // The file goes through the app's FileProvider, and the viewer is granted read access.
        intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".file.provider", file), type);
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        //跳转
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // Reached when no installed app handles the MIME type; the toast names the extension.
            showToast("无支持" + fileEnds + "格式应用,请安装支持应用后打开");
        }
    }

    /**
     * 按钮点击事件
     */
    public class MainClickHandler implements TrainMainVm.MainListener, TrainMainSubjectVm.SubjectListener {

        public final TrainMainActivity activity = TrainMainActivity.this;

        @Override
        public void onRegisterClick(TrainMainVm vm) {
            if (vm.selectedSubject.get() == null) {
                showToast("请选择报名科目");
                return;
            }
            // title must be non-null, because a switch on a null String throws
            // NullPointerException. Only DATE_IN opens the apply flow; DATE_AFTER and every other
            // value only show a toast.
            switch (vm.title.get()) {
                case "DATE_IN":
                    // The application starts with just the selected subject's id and passes
                    // through TrainApplyStep1Activity before reaching TrainApplyStep2Activity.
                    TrainApplyStep1Activity.start(getContext(), TrainApply.create().subject(vm.selectedSubject.get().subjectId));
                    break;
                case "DATE_AFTER":
                    showToast("报名已经结束，请确认报名时间后再报名");
                    break;
                default:
                    showToast("报名尚未开始，请确认报名时间后再报名");
                    break;
            }
        }
    }

    /**
     * 下载观察者
     */
    public class DownloadObserver extends BaseDataObserver<File> {

        @Override
        public void onNext(File file) {
            openFileWithViewer(file);
            // The progress dialog closes after the viewer is started, or after the format toast.
            dismissProgressDialog();
        }

        @Override
        public void onDataError(DataException exception) {
            showToast(exception.getMsg());
            dismissProgressDialog();
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            showProgressDialog("加载中");
        }
    }

    /**
     * 页面数据加载观察
     */
    public class LoadObserver extends BaseDataObserver<TrainMainVm> {

        @Override
        public void onNext(TrainMainVm mainVm) {
            // The list callbacks registered in initData create or remove subject views for
            // whatever changes this makes to viewModel.subjects.
            viewModel.copyFrom(mainVm);
            showStatusDialog(TrainMainActivity.this);
            dismissProgressDialog();
        }

        @Override
        public void onDataError(DataException exception) {
            showToast(exception.getMsg());
            dismissProgressDialog();
        }

        @Override
        public void onSubscribe(Disposable d) {
            super.onSubscribe(d);
            showProgressDialog("加载中");
        }
    }

    /**
     * 请求刷新状态
     */
    public class RefreshObserver extends BaseDataObserver<TrainMainVm> {

        @Override
        public void onNext(TrainMainVm data) {
            // Only these three fields change; the subjects and the selected subject stay as they
            // were.
            viewModel.title.set(data.title.get());
            viewModel.status.set(data.status.get());
            viewModel.reason.set(data.reason.get());

            showStatusDialog(TrainMainActivity.this);
        }

        @Override
        public void onDataError(DataException exception) {
            showToast(exception.getMsg());
        }
    }
}
