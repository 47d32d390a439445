/*
 * Handles the download button on a result detail item once write-storage permission is granted,
 * acting on the item's downloadState. State 257 starts a download of filePath into its cache file,
 * 258 only reports that a download is running, and 259 opens the saved file.
 * DownloadProgressListener moves the state between these values, so repeated taps follow one
 * download from start to finish. Clearing the search toolbar navigates to the result list.
 */
package app.paper.check.ui;

import android.Manifest;
import android.content.Context;

import androidx.fragment.app.Fragment;

import app.core.base.util.FileUtil;
import app.util.ToastUtil;
import app.bind.search.listener.SearchFragmentCallback;
import lesson.util.PublicLessonUtils;

import support.tools.permission.PermissionUtils;

import com.calvera.baselibrary.engine.net.okhttp.download.DownloadManager;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.tools.permission.PermissionActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;
import com.calvera.paper.ui.PaperCheckResultListFragment;
import com.calvera.paper.vm.ItemFragmentPaperCheckResultDetailVM;

import router.Router2;

import java.io.File;

public class PaperResultDownloadPresenter extends SearchFragmentCallback {

    public PaperResultDownloadPresenter(Fragment fragment) {
        super(fragment);
    }

    /**
     * The state check runs only inside onGranted; on denial the user just sees a toast and no
     * download starts.
     */
    public void handleDownloadAction(final Context context, ItemFragmentPaperCheckResultDetailVM itemVm) {
        PermissionUtils.requestPermissions(context, new PermissionActivity.PermissionCallback() {
            @Override
            public void onGranted() {
                switch (itemVm.downloadState.get()) {
                    case 257:
                        String url = itemVm.filePath.get();
                        ItemFragmentPaperCheckResultDetailVM finalItemVm = itemVm;
                        // The same URL-based cache file is used here and again when opening in
                        // state 259, so the file that opens is the one that was saved.
                        File file = PublicLessonUtils.getCacheFile(url);
                        // The task id is the URL, which lets DownloadProgressListener cancel the
                        // task by filePath.
                        DownloadTask task = new DownloadTask.Builder().setId(url).setUrl(url)
                                .setSaveDirPath(file.getParent()).setFileName(file.getName())
                                .setListener(new DownloadProgressListener(finalItemVm)).build();
                        DownloadManager.getInstance().addDownloadTask(task);
                        break;
                    case 258:
                        ToastUtil.show(context, "下载中", 1);
                        break;
                    case 259:
                        FileUtil.openFile(PublicLessonUtils.getCacheFile(itemVm.filePath.get()), context);
                        break;
                }
            }

            @Override
            public void onDenied() {
                ToastUtil.show(context, "请授权读写权限", 1);
            }
        }, "请授权读写权限", Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    @Override
    public void onCleared(BaseBindToolbarSearchVM vm) {
        if (fragmentRef.get() != null) {
            Router2.build(PaperCheckResultListFragment.class.getCanonicalName()).navigate(fragmentRef.get().getContext());
        }
    }
}
