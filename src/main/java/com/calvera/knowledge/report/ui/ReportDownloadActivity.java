/*
 * Previews a report's HTML and downloads its file into the public Documents directory, then opens
 * it as a PDF. handleIntent stores the URL, name and HTML in ActivityReportPreviewVm, and loadData
 * marks the file loaded when it already exists on disk. DownloadActionListener opens that file
 * when it is loaded, or else queues a DownloadTask with DownloadManager and shows a progress
 * dialog that the task's listener dismisses. loadData and onDownloadClick both build the saved
 * file's path from the current user's id and the name, so they must stay in step with the file
 * name given to the task.
 */
package com.calvera.knowledge.report.ui;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Environment;

import androidx.core.content.FileProvider;
import androidx.databinding.DataBindingUtil;

import app.util.ToastUtil;

import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.bind.base.BaseBindActivity;
import com.calvera.knowledge.R;
import com.calvera.knowledge.databinding.ReportActivityDownloadBinding;
import com.calvera.knowledge.report.ui.vm.ActivityReportPreviewVm;

import java.io.File;

public class ReportDownloadActivity extends BaseBindActivity {

    public ActivityReportPreviewVm viewModel;

    public DownloadActionListener listener;

    public ReportActivityDownloadBinding binding;

    /**
     * The HTML is shown as preview content, while the URL and name drive the download and the
     * saved file's name.
     */
    public static void start(Context context, String html, String fileUrl, String fileName) {
        Intent starter = new Intent(context, ReportDownloadActivity.class);
        starter.putExtra("DATA_HTML", html);
        starter.putExtra("DATA_URL", fileUrl);
        starter.putExtra("DATA_NAME", fileName);
        context.startActivity(starter);
    }

    @Override
    public void initViews() {
        binding = DataBindingUtil.setContentView(this, R.layout.report_activity_download);

        viewModel = new ActivityReportPreviewVm();
        binding.setVm(viewModel);

        listener = new DownloadActionListener();
        binding.setHandler(listener);
    }

    @Override
    public void loadData() {
        File targetDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
        // The saved file is named user id, a percent sign, then the file name: user 42 with name
        // report.pdf gives Documents/42%report.pdf. A null name concatenates as the text null.
        // This only ever sets loaded to true, never back to false.
        File targetFile = new File(targetDir, getCurrentUser().getId() + "%" + viewModel.name);
        if (targetFile.exists()) {
            viewModel.loaded.set(true);
        }

    }

    @Override
    public void initData() {
        int buildVersion = Build.VERSION.SDK_INT;
    }

    @Override
    public void handleIntent(Intent intent) {
        viewModel.url = intent.getStringExtra("DATA_URL");
        viewModel.name = intent.getStringExtra("DATA_NAME");
        String html = intent.getStringExtra("DATA_HTML");
        viewModel.content.set(html);
    }

    /**
     * 监听
     */
    public class DownloadActionListener implements ActivityReportPreviewVm.PreviewListener {

        @Override
        public void onClose() {
            onBackPressed();
        }

        @Override
        public void onDownloadClick(final ActivityReportPreviewVm vm) {
            File targetDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
            File targetFile = new File(targetDir, getCurrentUser().getId() + "%" + vm.name);
            // A file already marked loaded opens at once, with no new download.
            if (vm.loaded.get()) {
                openFile(targetFile);
                return;
            }
            // Saves into the same directory under the same name that loadData checks, so a
            // finished download is found as loaded on later visits.
            DownloadTask downloadTask = new DownloadTask.Builder()
                    .setUrl(vm.url)
                    // 传递文件保存的路径
                    .setSaveDirPath(targetDir.getPath())
                    .setId(vm.url)
                    .setFileName(getCurrentUser().getId() + "%" + vm.name)
                    // 下载任务状态监听器
                    .setListener(new DownloadTaskListener() {

                        @Override
                        public void onPause(DownloadTask task, long totalLength, long progress, String savePath) {

                        }

                        // Pauses leave the progress dialog showing; errors, cancel and success
                        // hide it.
                        @Override
                        public void onError(DownloadTask task, int status) {
                            dismissProgressDialog();
                            ToastUtil.show(getContext(), "下载失败", 1);
                        }

                        @Override
                        public void onCancel(DownloadTask task) {
                            dismissProgressDialog();
                        }

                        @Override
                        public void onDownloading(DownloadTask task, long totalLength, long currentProgress, String savePath) {
                        }

                        @Override
                        public void onDownloadSuccess(DownloadTask task, File file) {
                            dismissProgressDialog();
                            // Marks the file loaded without opening it; the next click opens it
                            // through openFile.
                            vm.loaded.set(true);
                        }
                    })
                    .build();
            // The task is queued first and the dialog shown after; only the listener callbacks
            // above dismiss it.
            DownloadManager.getInstance().addDownloadTask(downloadTask);
            showProgressDialog("下载中");
        }
    }

    public final void openFile(File file) {
        // FileProvider.getUriForFile needs a provider whose authority is the package name plus
        // .file.provider and whose paths cover the Documents file, otherwise it throws
        // IllegalArgumentException.
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // Always opened as PDF through the app's FileProvider, the reader granted read access; if no
        // app handles it, the catch below shows a toast.
        intent.setDataAndType(FileProvider.getUriForFile(this, getPackageName() + ".file.provider", file), "application/pdf");
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_GRANT_READ_URI_PERMISSION);
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtil.show(getContext(), "找不到阅读器", 1);
        }
    }

}
