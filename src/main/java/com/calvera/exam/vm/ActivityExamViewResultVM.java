/*
 * Bindable state for the exam result screen. It holds the exam id, its times, its name and
 * content, and the result text and grade. isPassed derives pass or fail from the result text, and
 * setResultText swaps the result field and then sends a change notification so bindings refresh.
 */
package com.calvera.exam.vm;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.Date;

/**
 * 考试结果查询-VM
 */
public class ActivityExamViewResultVM extends BaseObservable {
    /**
     * 考试ID
     */
    public ObservableField<String> exam_id = new ObservableField<>();
    /**
     * 考试启动时间
     */
    public ObservableField<Date> startTime = new ObservableField<>();
    /**
     * 考试结束时间
     */
    public ObservableField<Date> finishTime = new ObservableField<>();
    /**
     * 考试时间
     */
    public ObservableField<String> examLimitTime = new ObservableField<>();


    /**
     * 考试名称
     */
    public ObservableField<String> exam_name = new ObservableField<>();
    /**
     * 考试文章
     */
    public ObservableField<String> content = new ObservableField<>();
    /**
     * 考试结果
     */
    public ObservableField<String> resultText = new ObservableField<>();
    /**
     * 考试成绩
     */
    public ObservableField<String> grade = new ObservableField<>();


    /**
     * This starts true, unlike the boolean switches in the other view models, which mostly start
     * false.
     */
    public ObservableBoolean showResultProfile = new ObservableBoolean(true);

    /**
     * This is a derived getter with no backing field, so bindings see a new value only after a
     * change notification.
     */
    @Bindable
    public boolean isPassed() {
        // Only an exact match with "不合格" counts as a fail. TextUtils.equals treats a null
        // resultText as unequal, so isPassed returns true both when the text is null and when it
        // is any other string, such as "合格".
        return !TextUtils.equals("不合格", resultText.get());
    }

    /**
     * This replaces the whole ObservableField object, so calling resultText.set(...) on the
     * existing field does not go through this method and sends no notification from here.
     */
    public void setResultText(ObservableField<String> resultText) {
        this.resultText = resultText;
        // 手动刷新数据绑定
        notifyPropertyChanged(132);
    }

    /**
     * Empty marker interface that declares no callbacks.
     */
    public interface ViewResultVMMarker {
    }
}
