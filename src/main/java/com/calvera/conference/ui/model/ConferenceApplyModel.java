/*
 * Holds four nullable Integer counts, two for offline and two for online, as a plain bean whose
 * public fields can be read or written directly or through the matching getters and setters;
 * nothing here checks that a current count stays within its total.
 */
package com.calvera.conference.ui.model;

/**
 * 会议申请相关的数据
 *
 */
public class ConferenceApplyModel {

    public Integer offlineCurrent;

    public Integer offlineTotal;

    public Integer onlineCurrent;

    public Integer onlineTotal;

    public Integer getOfflineCurrent() {
        return offlineCurrent;
    }

    public Integer getOfflineTotal() {
        return offlineTotal;
    }

    public Integer getOnlineCurrent() {
        return onlineCurrent;
    }

    public Integer getOnlineTotal() {
        return onlineTotal;
    }

    public void setOfflineCurrent(Integer offlineCurrent) {
        this.offlineCurrent = offlineCurrent;
    }

    public void setOfflineTotal(Integer offlineTotal) {
        this.offlineTotal = offlineTotal;
    }

    public void setOnlineCurrent(Integer onlineCurrent) {
        this.onlineCurrent = onlineCurrent;
    }

    public void setOnlineTotal(Integer onlineTotal) {
        this.onlineTotal = onlineTotal;
    }
}
