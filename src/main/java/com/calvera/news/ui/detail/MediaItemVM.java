/*
 * Turns one Media record into display strings for a list row and tracks whether its file is
 * already stored locally. updateMedia derives the icon, title and size from the record's title and
 * storage-info map and posts them to LiveData. It then calls updateStatus, which posts a status
 * string computed from the declared size and the local file. getDownloadFile, getFileSize and
 * isDownloaded give the fragment the same local path and completeness test that the status uses.
 */
package com.calvera.news.ui.detail;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.AppCore;
import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.news.R;
import common.utils.StringUtils;

import java.io.File;
import java.math.BigDecimal;

/**
 * file viewmodel
 */
public class MediaItemVM extends ViewModel {

    public MutableLiveData<String> iconLiveData = new MutableLiveData<>();
    public MutableLiveData<String> titleLiveData = new MutableLiveData<>();
    public MutableLiveData<String> sizeLiveData = new MutableLiveData<>();
    public MutableLiveData<String> statusLiveData = new MutableLiveData<>();
    /**
     * Replaced by updateMedia; every getter below reads it at call time.
     */
    public Media media;

    public MediaItemVM(Media media) {
        updateMedia(media);
    }

    public void updateMedia(Media media) {
        this.media = media;

        int icon_res = R.drawable.icon_resource_unknow;
        String title = "";
        String size = "";

        // With a null media or a throwing getTitle, the outer catch sets a placeholder title and
        // size; the icon keeps the unknown default, and the status is still computed.
        try {

            title = media.getTitle();

            String suffix = null;
            try {
                suffix = media.getStorageInfoMap().get("suffix");
            } catch (Exception e) {

            }
            try {
                // The suffix must match exactly, with the dot and in lower case: ".pdf" picks the
                // pdf icon, while ".PDF", ".docx" or a missing suffix keep the unknown icon.
                switch (suffix != null ? suffix : "") {
                    case ".doc":
                        icon_res = R.drawable.icon_resource_doc;
                        break;
                    case ".pdf":
                        icon_res = R.drawable.icon_resource_pdf;
                        break;
                    case ".ppt":
                        icon_res = R.drawable.icon_resource_ppt;
                        break;
                    case ".xls":
                        icon_res = R.drawable.icon_resource_excel;
                        break;
                    case ".html":
                        icon_res = R.drawable.icon_resource_html;
                        break;

                }

                size = formatSize(media.getStorageInfoMap().get("size"));
            } catch (Exception e) {
                // Also reached when the storage-info map is null, so the size falls back to the
                // placeholder while the title is kept.
                size = "暂无";
            }
        } catch (Exception e) {
            title = "暂无标题";
            size = "暂无";
        }

        // postValue hands the values to the main thread later, so getValue called right after this
        // can still return the previous value.
        iconLiveData.postValue("drawable://" + icon_res);
        titleLiveData.postValue(title);
        sizeLiveData.postValue(size);

        updateStatus();

    }

    public final long getFileSize() {
        // -1 means unknown: no media, no "size" entry, or text that does not parse as a long.
        long fileSize = -1;
        try {
            String sizeString = media.getStorageInfoMap().get("size");
            fileSize = Long.parseLong(sizeString);
        } catch (Exception e) {

        }
        return fileSize;
    }

    public String getUrl() {
        if (media == null) {
            return null;
        }
        return media.getUrl();
    }

    public File getDownloadFile() {
        String fileName = null;
        try {
            String url = media.getUrl();
            String[] split = url.split("/");
            // Example: a url ending in "/files/report.pdf" gives the last segment "report.pdf",
            // the suffix "pdf", and the file name digest(url) + ".pdf". A last segment without a
            // dot yields the whole segment as the suffix.
            String[] s = split[split.length - 1].split("\\.");
            String suffix = s[s.length - 1];
            fileName = StringUtils.digest(url) + "." + suffix;
        } catch (Exception e) {
        }
        // On any failure above, the download directory itself is returned instead of a file inside
        // it.
        return fileName == null ? new File(AppCore.getInstance().fileDirs.rootDir + "/download") : new File(AppCore.getInstance().fileDirs.rootDir + "/download", fileName);
    }

    public boolean isDownloaded() {

        try {

            File file = getDownloadFile();

            long downloadFileLength = getDownloadFile().length();

            long fileSize = getFileSize();

            // A file counts as downloaded only if it exists, is non-empty and its length equals
            // the declared size, so a partial file or one of unknown size is not reported as
            // downloaded.
            if (fileSize == downloadFileLength && file.exists() && downloadFileLength > 0) {
                return true;

            }

        } catch (Exception e) {

        }

        return false;
    }

    public void updateStatus() {
        // The status stays at this error placeholder when the declared size is unknown.
        String status = "异常";

        long fileSize = getFileSize();

        // Status uses the same check as isDownloaded, so a partial file does not show as
        // downloaded.
        if (fileSize >= 0) {
            if (isDownloaded()) {
                status = "已下载";
            } else {
                status = "下载";
            }
        }

        statusLiveData.postValue(status);
    }

    public String getId() {
        return media.getId();
    }

    public final String formatSize(String sizeString) {
        String size = "暂无";
        try {
            if (TextUtils.isEmpty(sizeString)) {
                return size;
            }
            // Parsed as an int, so a size above Integer.MAX_VALUE throws and yields the
            // placeholder, although getFileSize still reads it as a long.
            int length = Integer.parseInt(sizeString);
            BigDecimal sizeDecimal = new BigDecimal(length);
            // ROUND_UP keeps two decimals, rounding away from zero. Example: "1572864" gives 1.5
            // and "1.5MB"; "524288" gives 0.5 MB, which is not above 1, so 512.0 and "512.0KB";
            // exactly 1048576 gives 1.00 MB and therefore "1024.0KB".
            float mb = sizeDecimal.divide(new BigDecimal(1024 * 1024), 2, BigDecimal.ROUND_UP).floatValue();
            if (mb > 1) {
                size = mb + "MB";
            } else {
                float kb = sizeDecimal.divide(new BigDecimal(1024), 2, BigDecimal.ROUND_UP).floatValue();
                size = kb + "KB";
            }
        } catch (NumberFormatException ignored) {

        }
        return size;
    }

    /**
     * Implemented by the fragment; the binding calls onOpen for a row tap and onDownload for a tap
     * on the status text.
     */
    public interface OnItemActionListener {
        void onOpen(MediaItemVM vm);

        void onDownload(MediaItemVM vm);

    }
}
