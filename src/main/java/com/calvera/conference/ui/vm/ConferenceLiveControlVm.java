/*
 * Bindable state for a conference live-stream control screen. setStatus stores a status string and
 * notifies bound views, and the status getters derive the status label and which controls apply
 * from that string. setPrice does the same for the price label. An unknown status string shows the
 * not-started label but is treated as in progress by the flags. copyFrom pulls another instance's
 * values in through these setters so that bindings refresh.
 */
package com.calvera.conference.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * 大会直播内容
 */

public class ConferenceLiveControlVm extends BaseObservable {

    public String tip = "";

    public String subtitle = "";

    public ObservableField<String> startTimeText = new ObservableField<>("暂无");

    public ObservableField<String> endTimeText = new ObservableField<>("暂无");

    public ObservableInt participantCount = new ObservableInt();

    public ObservableDouble ratio = new ObservableDouble();

    /**
     * Must not be null: every getter switches on it or calls equals on it, and both throw on null.
     */
    public String status = "not_start";
    /**
     * A cash or points amount of zero or below counts as having no price of that kind in
     * getPriceText.
     */
    public double cashPrice = 0.0;
    public double pointsPrice = 0.0;
    public boolean combinedPay = false;

    /**
     * The control screen's header: conference title, participant limit, income and the live stream
     * address that the test screen plays.
     */
    public ObservableField<String> title = new ObservableField<>();
    public ObservableInt maxNum = new ObservableInt();
    public ObservableDouble amount = new ObservableDouble();
    public String liveInfo;

    /**
     * Assign the status only through here, not the public field, or bound views keep showing the
     * old status.
     */
    public void setStatus(String status) {
        this.status = status;
        // data-binding ids of the status-dependent properties
        notifyPropertyChanged(50);
        notifyPropertyChanged(52);
        notifyPropertyChanged(47);
        notifyPropertyChanged(45);
        notifyPropertyChanged(51);
    }

    @Bindable
    public String getStatusText() {
        switch (status) {
            case "start":
                return "播放中";
            case "pause":
                return "暂停中";
            case "end":
                return "已结束";
            default:
                return "待开始";
        }
    }

    @Bindable
    public String getPriceText() {
        // Worked cases: cash 0 and points 0 give 免费; 20 and 0 give ￥20.0; 0 and 100 give 100.0积分;
        // 20 and 100 give ￥20.0 + 100.0积分 when combinedPay is true, otherwise ￥20.0 或 100.0积分.
        if (cashPrice <= 0 && pointsPrice <= 0) {
            return "免费";
        }
        if (cashPrice > 0 && pointsPrice <= 0) {
            return new StringBuilder("￥")
                    .append(cashPrice)
                    .toString();
        }
        if (cashPrice <= 0 && pointsPrice > 0) {
            return pointsPrice + "积分";
        }
        return new StringBuilder("￥")
                .append(cashPrice)
                .append(" ")
                .append(combinedPay ? "+" : "或")
                .append(" ")
                .append(pointsPrice)
                .append("积分")
                .toString();
    }

    @Bindable
    public boolean isInProgress() {
        // True for start, pause and any unrecognised status; false only for not_start and end.
        return !status.equals("not_start")
                && !status.equals("end");
    }

    @Bindable
    public boolean canOperate() {
        // Gives the same result as isInProgress for every status.
        return !status.equals("not_start")
                && !status.equals("end");
    }

    @Bindable
    public boolean isNotStarted() {
        return status.equals("not_start");
    }

    @Bindable
    public boolean isPaused() {
        return status.equals("pause");
    }

    /**
     * The control buttons: start while not started, pause/continue and end while in progress.
     */
    public boolean canStart() {
        return isNotStarted();
    }

    public boolean canPause() {
        // Pause/continue and end are therefore enabled for exactly the same statuses.
        return canOperate();
    }

    public boolean canEnd() {
        return isInProgress();
    }

    /**
     * 价格说明
     */
    public String getStateText() {
        // Gives the same text as getPriceText, under another name.
        return getPriceText();
    }

    /**
     * 推流检测提示
     */
    public String getCheckText() {
        return tip;
    }

    public String getStatus() {
        return status;
    }

    /**
     * All three values feed one label, so they are set together before a single notification.
     */
    public void setPrice(double cashPrice, double pointsPrice, boolean combinedPay) {
        this.cashPrice = cashPrice;
        this.pointsPrice = pointsPrice;
        this.combinedPay = combinedPay;
        // data-binding id of the price text
        notifyPropertyChanged(46);
    }

    /**
     * Copies subtitle, times, participant count, price, ratio and status; tip, title, maxNum,
     * amount and liveInfo keep their current values.
     */
    public void copyFrom(ConferenceLiveControlVm other) {
        subtitle = other.subtitle;
        startTimeText.set(other.startTimeText.get());
        endTimeText.set(other.endTimeText.get());
        participantCount.set(other.participantCount.get());
        // Goes through the setters rather than the fields so that bound price and status views are
        // notified.
        setPrice(other.cashPrice, other.pointsPrice, other.combinedPay);
        ratio.set(other.ratio.get());
        setStatus(other.status);
    }

    public interface Callback {

    }


}
