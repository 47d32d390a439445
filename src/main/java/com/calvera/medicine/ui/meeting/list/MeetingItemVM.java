/*
 * Holds one meeting list row as LiveData, built from the Meeting given to the constructor or to
 * setMeeting. setMeeting reads the entity inside a try block and publishes each value with
 * postValue, so it may be called off the main thread, and observers see the values later on the
 * main thread. Listener lets a row report a click with its own VM.
 */
package com.calvera.medicine.ui.meeting.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.medicine.data.entity.Meeting;

import java.text.SimpleDateFormat;

/**
 * 会议项VM
 */
public class MeetingItemVM extends ViewModel {

    public interface Listener {
        void onItemClick(MeetingItemVM itemVM);

    }

    /**
     * Formats both the begin and the end time, for example "03-15 09:30".
     */
    private final SimpleDateFormat dateFormat = new SimpleDateFormat("MM-dd HH:mm");

    /**
     * 会议实体
     */
    private Meeting meeting;

    /**
     * 会议类型
     */
    public MutableLiveData<String> typeText = new MutableLiveData<>();
    /**
     * 是否是新会议
     */
    public MutableLiveData<Boolean> newFlag = new MutableLiveData<>();
    /**
     * 会议头图
     */
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();
    /**
     * 主办单位
     */
    public MutableLiveData<String> hostUnit = new MutableLiveData<>();
    /**
     * 标题
     */
    public MutableLiveData<String> titleText = new MutableLiveData<>();
    /**
     * 开始时间
     */
    public MutableLiveData<String> beginDateText = new MutableLiveData<>();
    /**
     * 结束时间
     */
    public MutableLiveData<String> endDateText = new MutableLiveData<>();

    public MeetingItemVM(Meeting meeting) {
        setMeeting(meeting);
    }

    public String getMeetingId() {
        // Null until a meeting is set, or when a null meeting was given.
        return meeting != null ? meeting.getId() : null;
    }

    /**
     * A null meeting makes the first getter throw. The stack trace is printed and every field is
     * published with its default: null strings and newFlag false.
     */
    public void setMeeting(Meeting meeting) {
        this.meeting = meeting;
        String imageUrl = null, hostUnit = null, titleText = null, beginDateText = null, endDateText = null;
        boolean newFlag = false;
        try {
            // The null check keeps a missing value from being unboxed; missing means not new.
            if (this.meeting.getYesNoShowNew() != null) {
                newFlag = this.meeting.getYesNoShowNew();
            }
            hostUnit = this.meeting.getHostUnit();
            titleText = this.meeting.getTitle();
            beginDateText = dateFormat.format(this.meeting.getBeginDate());
            endDateText = dateFormat.format(this.meeting.getEndDate());
            if (this.meeting.getImage() != null) {
                imageUrl = this.meeting.getImage().getDefaultImage();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The type label is the same for every meeting.
        this.typeText.postValue("鉴定会议");
        this.newFlag.postValue(newFlag);
        this.imageUrl.postValue(imageUrl);
        this.hostUnit.postValue(hostUnit);
        this.titleText.postValue(titleText);
        this.beginDateText.postValue(beginDateText);
        this.endDateText.postValue(endDateText);
    }
}
