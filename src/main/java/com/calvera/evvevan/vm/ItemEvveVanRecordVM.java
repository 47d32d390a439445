/*
 * Holds one registration record row. status drives four @Bindable getters, each true for one fixed
 * status text, and RecordMarker hands the row VM to handlers for row, check and resubmit taps.
 */
package com.calvera.evvevan.vm;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

public class ItemEvveVanRecordVM extends BaseObservable {
    public interface RecordMarker {
        void onItemClick(ItemEvveVanRecordVM vm);

        void onCheckClick(ItemEvveVanRecordVM vm);

        void onResubmitClick(ItemEvveVanRecordVM vm);
    }

    /** 考试名称 */
    public ObservableField<String> examName = new ObservableField<>();

    /** 考试日期 */
    public ObservableField<String> examDate = new ObservableField<>();

    /** 报名状态 */
    public ObservableField<String> status = new ObservableField<>();

    /** 考试地点*/
    public ObservableField<String> place = new ObservableField<>();

    /** 考试费用*/
    public ObservableField<String> examFee = new ObservableField<>();

    /**
     * 设置状态
     */
    public void setStatus(String status) {
        this.status.set(status);
        // Setting the field alone notifies only bindings on status itself. These three
        // property-change events also make bindings keyed to those ids re-read, and they fire only
        // when status is changed through this method.
        notifyPropertyChanged(97);
        notifyPropertyChanged(92);
        notifyPropertyChanged(125);
    }

    @Bindable
    public boolean isFailed() {
        // TextUtils.equals handles null, so a null status makes all four getters false; because
        // the four texts differ, at most one getter is true at a time.
        return TextUtils.equals(this.status.get(), "报名失败");
    }

    @Bindable
    public boolean isPendingReview() {
        return TextUtils.equals(this.status.get(), "等待审核");
    }

    @Bindable
    public boolean isSucceeded() {
        return TextUtils.equals(this.status.get(), "报名成功");
    }

    @Bindable
    public boolean isCancelled() {
        return TextUtils.equals(this.status.get(), "取消报名");
    }

    public ObservableField<String> id = new ObservableField<>();

    /** 报考项目类型 */
    public ObservableField<String> examType = new ObservableField<>();
}
