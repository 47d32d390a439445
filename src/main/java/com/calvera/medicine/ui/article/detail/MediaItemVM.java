/*
 * Presents one attachment as a list row: icon, title, size text, action text and an integer
 * download status. Status codes are set here and by the fragment: 2 is downloading, 3 cancelled, 5
 * downloaded, 6 paused, 7 and 8 storage and network errors, 4 other errors or an unknown size, and
 * 1 not downloaded. The local file path comes from the media URL, and the downloaded state
 * compares its length with the declared "size". A single download listener is created lazily and
 * reused, so task callbacks keep updating this item's LiveData.
 */
package com.calvera.medicine.ui.article.detail;

import android.text.TextUtils;
import android.widget.Toast;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.AppCore;
import app.util.ToastUtil;
import app.common.text.util.StringUtils;

import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTask;
import com.calvera.baselibrary.engine.net.okhttp.download.DownloadTaskListener;
import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.medicine.R;

import java.io.File;
import java.math.BigDecimal;

/**
 * 文章附件条目
 *
 */
public class MediaItemVM extends ViewModel {

    public MutableLiveData<String> iconUri = new MutableLiveData<>();

    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();

    public MutableLiveData<String> sizeLiveData = new MutableLiveData<>();

    public MutableLiveData<String> actionTextLiveData = new MutableLiveData<>();

    /**
     * Null until the fragment or a download callback sets it; updateActionText maps it to the
     * button text.
     */
    public MutableLiveData<Integer> statusLiveData = new MutableLiveData<>();

    public Media media;

    public MediaItemVM(Media media) {
        bindMedia(media);
    }

    /**
     * The suffix lookup has its own try, so a failure there leaves the unknown icon. Matching is
     * exact, so ".PDF" or ".docx" also get the unknown icon. If the storage map is missing, the
     * size lookup throws too and the size text becomes "暂无".
     */
    public void bindMedia(Media media) {
        this.media = media;
        int icon = R.drawable.base_ic_resource_unknow;
        String title = "暂无标题";
        String sizeDesc = null;
        try {
            title = media.getTitle();
            String suffix = null;
            try {
                suffix = media.getStorageInfoMap().get("suffix");
            } catch (Exception x) {
            }
            switch (suffix == null ? "" : suffix) {
                case ".doc":
                    icon = R.drawable.base_ic_resource_doc;
                    break;
                case ".pdf":
                    icon = R.drawable.base_ic_resource_pdf;
                    break;
                case ".ppt":
                    icon = R.drawable.base_ic_resource_ppt;
                    break;
                case ".xls":
                    icon = R.drawable.base_ic_resource_excel;
                    break;
                case ".html":
                    icon = R.drawable.base_ic_resource_html;
                    break;
            }
            sizeDesc = formatSize(media.getStorageInfoMap().get("size"));
        } catch (Exception x) {

        }
        // postValue allows construction off the main thread, which happens inside the view model's
        // mapping.
        iconUri.postValue("drawable://" + icon);
        titleLiveData.postValue(title);
        sizeLiveData.postValue(TextUtils.isEmpty(sizeDesc) ? "暂无" : sizeDesc);
    }

    /**
     * The rate is only shown for status 2; for example status 2 with "40" gives "已下载40%". Statuses
     * 6 and 8 read "继续下载", and a null or unlisted status reads "下载".
     */
    public void updateActionText(String rate) {
        String actionText;
        long localSize = getMediaSize();
        if (statusLiveData.getValue() != null) {
            switch (statusLiveData.getValue()) {
                case 2:
                    actionText = "已下载" + rate + "%";
                    break;
                case 6:
                case 8:
                    actionText = "继续下载";
                    break;
                case 5:
                    actionText = "已下载";
                    break;
                case 3:
                    actionText = "取消";
                    break;
                default:
                    actionText = "下载";
            }
        } else {
            actionText = "下载";
        }
        // setValue, unlike postValue, must run on the main thread.
        actionTextLiveData.setValue(actionText);
    }

    public String getMediaId() {
        return media.getId();
    }

    /**
     * Unlike getMediaId, this tolerates a null media.
     */
    public String getMediaUrl() {
        return media == null ? null : media.getUrl();
    }

    /**
     * Returns -1 when the "size" entry is missing or not a number, because Long.parseLong(null)
     * also throws NumberFormatException.
     */
    public long getMediaSize() {
        long mediaSize = -1;
        try {
            mediaSize = Long.parseLong(media.getStorageInfoMap().get("size"));
        } catch (NumberFormatException x) {
        }
        return mediaSize;
    }

    /**
     * Takes the last URL segment, splits it on dots, and builds the first part, then a digest of
     * the full URL, then "." and the last part. For example, "report.v2.pdf" becomes
     * "report"+digest+".pdf". A name without a dot such as "file" becomes "file"+digest+".file".
     * On any failure, the download directory itself is returned.
     */
    public File getLocalFile() {
        String fileName = null;
        try {
            String url = media.getUrl();
            String[] split = url.split("/");
            String path = split[split.length - 1];
            String[] nameParts = path.split("\\.");
            //扩展名
            String ext = nameParts[nameParts.length - 1];
            fileName = nameParts[0] + common.utils.StringUtils.digest(url) + "." + ext;
        } catch (Exception x) {
        }
        StringBuilder builder = new StringBuilder().append(AppCore.getInstance().fileDirs.rootDir)
                .append("/download");
        return fileName == null ? new File(builder.toString()) : new File(builder.toString(), fileName);
    }

    /**
     * File.length gives 0 when the file does not exist.
     */
    public long getLocalFileSize() {
        return getLocalFile().length();
    }

    /**
     * 格式化大小
     *
     * @param size 字节数
     */
    public final String formatSize(String size) {
        if (TextUtils.isEmpty(size)) {
            return "暂无";
        }
        try {
            long sizeBytes = Integer.parseInt(size);
            //1M=1024*1024
            BigDecimal bytes = new BigDecimal(sizeBytes);
            BigDecimal bytesPerMb = new BigDecimal(1024 * 1024);
            float mbValue = bytes.divide(bytesPerMb, 2, BigDecimal.ROUND_UP).floatValue();
            if (mbValue > 1) {
                return mbValue + "MB";
            } else {
                BigDecimal bytesPerKb = new BigDecimal(1024);
                float kbValue = bytes.divide(bytesPerKb, 2, BigDecimal.ROUND_UP).floatValue();
                return kbValue + "KB";
            }
        } catch (NumberFormatException x) {
        }
        return "暂无";
    }

    /**
     * Requires exact equality with the declared size, so an unknown size (-1) or a larger local
     * file is not counted as downloaded here.
     */
    public boolean isDownloaded() {
        boolean done = false;
        try {
            File localFile = getLocalFile();
            long localFileSize = getLocalFileSize();
            long mediaSize = getMediaSize();
            done = mediaSize == localFileSize && localFile.exists() && localFileSize > 0;
        } catch (Exception x) {
        }
        return done;
    }

    /**
     * Cached so the same instance is given to new tasks and re-attached to existing ones.
     */
    public DownloadTaskListener downloadListener;

    /**
     * Created on first use; later calls return the same object, so callbacks from any task for
     * this media land on this item.
     */
    public DownloadTaskListener getDownloadListener() {
        if (downloadListener == null) {
            downloadListener = new DownloadTaskListener() {
                @Override
                public void onDownloadSuccess(DownloadTask task, File file) {
                    ToastUtil.show(AppCore.getInstance().appContext, "下载成功", Toast.LENGTH_LONG);
                    statusLiveData.setValue(5);
                    updateActionText("");
                }

                @Override
                public void onCancel(DownloadTask task) {
                    statusLiveData.setValue(3);
                    updateActionText("");
                }

                @Override
                public void onPause(DownloadTask task, long currentBytes, long totalBytes, String percent) {
                    statusLiveData.setValue(6);
                    updateActionText(percent);
                }

                @Override
                public void onDownloading(DownloadTask task, long currentBytes, long totalBytes, String percent) {
                    statusLiveData.setValue(2);
                    updateActionText(percent);
                }

                @Override
                public void onError(DownloadTask task, int error) {
                    StringUtils.join("onError==", error);
                    // Error 7 reports storage trouble and error 8 reports network trouble; status
                    // 8 then offers "继续下载", while statuses 7 and 4 fall back to "下载".
                    switch (error) {
                        case 7:
                            ToastUtil.show(AppCore.getInstance().appContext, "下载失败!外部存储卡读写异常!请稍后重试。", Toast.LENGTH_LONG);
                            statusLiveData.setValue(7);
                            break;
                        case 8:
                            ToastUtil.show(AppCore.getInstance().appContext, "下载失败!网络异常!请稍后重试。", Toast.LENGTH_LONG);
                            statusLiveData.setValue(8);
                            break;
                        default:
                            ToastUtil.show(AppCore.getInstance().appContext, "下载失败!请稍后重试。", Toast.LENGTH_LONG);
                            statusLiveData.setValue(4);
                            break;
                    }
                    updateActionText("");
                }
            };
        }
        return downloadListener;
    }

    /**
     * Implemented by the fragment and set on each row binding to receive the row's clicks.
     */
    public interface MediaItemActionListener {
        void onDownloadClick(MediaItemVM vm);

        void onMediaClick(MediaItemVM vm);
    }
}
