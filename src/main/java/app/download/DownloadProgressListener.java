/*
 * Relays download progress to the app through the service's broadcast helper, tagging each event
 * with the file type, learning id and resource id read once from the service. Each progress event
 * also stores the latest byte counts, and the success event reuses them for its final broadcast.
 */
package app.download;

import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.learning.ui.service.DownLoadService;

import java.io.File;

public class DownloadProgressListener implements DownloadTaskListener {

    public final DownLoadService downLoadService;
    public final int fileType;
    public final String learningId;
    public final String resourceId;
    public long downloadedSize;
    public long totalSize;

    /**
     * The three ids are copied here, so later changes to the service's fields do not reach this
     * listener.
     */
    public DownloadProgressListener(DownLoadService downLoadService) {
        this.downLoadService = downLoadService;
        this.fileType = downLoadService.fileType;
        this.learningId = downLoadService.learningId;
        this.resourceId = downLoadService.resourceId;
    }

    @Override
    public void onDownloading(DownloadTask task, long downloadedSize, long totalSize, String speed) {
        DownLoadService.sendDownloadBroadcast(downLoadService, fileType, learningId, resourceId, downloadedSize, totalSize, false);
        this.downloadedSize = downloadedSize;
        this.totalSize = totalSize;
    }

    @Override
    public void onDownloadSuccess(DownloadTask task, File file) {
        // The sizes come from the last onDownloading call, not from the file, and stay zero if no
        // progress event came first. The final true marks completion.
        DownLoadService.sendDownloadBroadcast(downLoadService, fileType, learningId, resourceId, downloadedSize, totalSize, true);
    }

    @Override
    public void onPause(DownloadTask task, long downloadedSize, long totalSize, String speed) {

    }

    @Override
    public void onCancel(DownloadTask task) {

    }

    @Override
    public void onError(DownloadTask task, int errorCode) {

    }
}
