/*
 * Turns download task callbacks into state on a result-detail view model. downloadState becomes
 * 258 while bytes arrive and 259 on success. It goes back to 257 on cancel, pause, error or an
 * empty file, and each of those shows a toast. PaperResultDownloadPresenter reads this state to
 * decide whether a tap starts, reports or opens a download.
 */
package app.paper.check.ui;

import android.widget.Toast;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.paper.vm.ItemFragmentPaperCheckResultDetailVM;

import java.io.File;

public class DownloadProgressListener implements DownloadTaskListener {
    /**
     * This view model's downloadState, remark and filePath are read and written here; the
     * presenter creates one listener for each task.
     */
    public ItemFragmentPaperCheckResultDetailVM viewModel;

    public DownloadProgressListener(ItemFragmentPaperCheckResultDetailVM viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onCancel(DownloadTask task) {
        viewModel.downloadState.set(257);
        Toast.makeText(BaseApplicationLib.getInstance(), "下载取消", Toast.LENGTH_SHORT).show();

    }

    @Override
    public void onDownloading(DownloadTask task, long current, long total, String progress) {
        // A total of zero is treated as a missing file. The task is cancelled by filePath, which
        // is the id the presenter gave it, and the state returns to 257 so a later tap can retry.
        if (total == 0) {
            Toast.makeText(BaseApplicationLib.getInstance(), "文件不存在", Toast.LENGTH_SHORT).show();
            DownloadManager.getInstance().cancel(viewModel.filePath.get());
            viewModel.downloadState.set(257);
            return;
        } else {
            viewModel.downloadState.set(258);
            // remark shows the progress string with a percent sign added, so "42" becomes "42%".
            viewModel.remark.set(progress + "%");
        }
    }

    @Override
    public void onPause(DownloadTask task, long current, long total, String progress) {
        viewModel.downloadState.set(257);
        Toast.makeText(BaseApplicationLib.getInstance(), "下载暂停", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onDownloadSuccess(DownloadTask task, File file) {
        viewModel.downloadState.set(259);

    }

    @Override
    public void onError(DownloadTask task, int errorCode) {
        viewModel.downloadState.set(257);
        // Codes 7 and 8 get their own messages, and any other code gets a general failure toast.
        switch (errorCode) {
            case 7:
                Toast.makeText(BaseApplicationLib.getInstance(), "下载失败!外部存储卡读写异常!请稍后重试。", Toast.LENGTH_SHORT).show();
                break;
            case 8:
                Toast.makeText(BaseApplicationLib.getInstance(), "下载失败!网络异常!请稍后重试。", Toast.LENGTH_SHORT).show();
                break;
            default:
                Toast.makeText(BaseApplicationLib.getInstance(), "下载失败!请稍后重试。", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
