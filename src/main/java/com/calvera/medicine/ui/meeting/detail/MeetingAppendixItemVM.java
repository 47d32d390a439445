/*
 * Wraps one meeting attachment for a list row: its title, a size text in KB, and a status text
 * based on whether its file already exists in the app's download directory. getFile gives the
 * single place that both the download and the status check use.
 */
package com.calvera.medicine.ui.meeting.detail;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.api.AppCore;
import common.utils.StringUtils;

import com.calvera.baselibrary.model.base.entity.Media;

import java.io.File;

/**
 * One attachment of a meeting: its title, size and whether it is downloaded.
 */
public class MeetingAppendixItemVM extends ViewModel {

    public Media media;
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> size = new MutableLiveData<>();
    public MutableLiveData<String> status = new MutableLiveData<>();

    public MeetingAppendixItemVM(Media media) {
        this.media = media;
        String sizeText = "暂无";
        try {
            // The size is cut to whole units of 1024, for example "2560" gives "2KB". A missing
            // media or map entry, or a value that is not a number, leaves "暂无".
            sizeText = Long.parseLong(media.getStorageInfoMap().get("size")) / 1024 + "KB";
        } catch (Exception ignored) {
        }
        title.setValue(media == null ? null : media.getTitle());
        size.setValue(sizeText);
        updateStatus();
    }

    public String getId() {
        return media == null ? null : media.getId();
    }

    public String getUrl() {
        return media == null ? null : media.getUrl();
    }

    /**
     * The download place of the attachment: a digest of its url, with the url's extension.
     */
    public File getFile() {
        String fileName = null;
        try {
            String url = media.getUrl();
            // The name is the url's digest plus everything from the url's last dot onward, so the
            // same url always maps to the same file.
            fileName = StringUtils.digest(url) + url.substring(url.lastIndexOf('.'));
        } catch (Exception ignored) {
        }
        return new File(AppCore.getInstance().fileDirs.rootDir + "/download", String.valueOf(fileName));
    }

    public boolean isDownloaded() {
        return getFile().isFile() && getFile().length() > 0;
    }

    public void updateStatus() {
        // postValue lets download callbacks call this off the main thread. The value is applied
        // later on the main thread, and this holds in the constructor too.
        status.postValue(isDownloaded() ? "已下载" : "下载");
    }

    public interface ItemCallback {
        void onItemClick(MeetingAppendixItemVM itemVM);
    }
}
