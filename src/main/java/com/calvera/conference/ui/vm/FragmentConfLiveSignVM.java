/*
 * Binding state for a live-stream sign-in row. updateCount stores a watch count, formats it into
 * countText and marks the status as reached once the count meets requiredCount. setPhotoUploaded
 * switches the photo flag and its hint together. Several fields are exposed under a second name
 * that shares the same observable, so setting either name updates both bindings.
 */
package com.calvera.conference.ui.vm;

import android.content.SharedPreferences;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import app.module.conference.util.ConferenceDataLoader;
import com.calvera.conference.model.entity.Conference;

import java.util.Date;
import java.util.List;

public class FragmentConfLiveSignVM extends BaseObservable {
    public ObservableField<String> countText = new ObservableField<>();
    /**
     * 签到次数
     */
    public ObservableInt watchTime = new ObservableInt();
    /**
     * 大会标题
     */
    public ObservableField<String> titleText = new ObservableField<>("标题");
    public ObservableField<String> statusText = new ObservableField<>("");
    public ObservableBoolean reached = new ObservableBoolean();
    public ObservableField<String> scoreText = new ObservableField<>("无");
    public ObservableField<String> rankText;

    public ObservableBoolean photoUploaded;

    public ObservableBoolean enabled;

    public ObservableField<String> photoHint;

    /**
     * Compared with the count in updateCount; left at 0, any count, even 0, meets the target.
     */
    public int requiredCount;
    public String remark;
    public boolean isStaff;
    public SharedPreferences prefs;
    public boolean isAdmin;
    public Conference conference;
    public List<List<Date>> signDates;

    /**
     * 签到方式："live" 直播签到，"review" 回看签到
     */
    public String watchMode;

    /**
     * The sign-in row's texts and state under the names its binding reads: the count, whether the
     * photo is uploaded, whether signing is enabled and the hint.
     */
    public ObservableField<String> timeText = countText;
    /**
     * Assigned in the constructor to the same objects as photoUploaded, enabled and photoHint.
     */
    public ObservableBoolean signed;
    public ObservableBoolean signEnabled;
    public ObservableField<String> signText;

    public FragmentConfLiveSignVM() {
        new ObservableField<>("无");
        rankText = new ObservableField<>("无");
        photoUploaded = new ObservableBoolean();
        new ObservableBoolean();
        enabled = new ObservableBoolean(true);
        photoHint = new ObservableField<>("上传本人正面清晰照");
        remark = null;
        signed = photoUploaded;
        signEnabled = enabled;
        signText = photoHint;
    }

    public void updateCount(int count) {
        watchTime.set(count);
        countText.set(ConferenceDataLoader.formatCount(watchTime.get()));
        // Example: with requiredCount 3, counts 1, 2 and 3 set the status only on the third call;
        // later lower counts leave it set, because nothing here resets it.
        if (watchTime.get() >= requiredCount) {
            if (!"已达标".equals(statusText.get())) {
                statusText.set("已达标");
            }
        }
    }

    public void setPhotoUploaded(boolean b) {
        photoUploaded.set(b);
        // Keeps the hint in step with the flag: with a photo on file it asks for an update,
        // otherwise it asks for an upload.
        photoHint.set(b ? "更新签到照片" : "上传本人正面清晰照");
    }


    public interface Callback {
        void onClick(FragmentConfLiveSignVM viewModel);
    }

}
