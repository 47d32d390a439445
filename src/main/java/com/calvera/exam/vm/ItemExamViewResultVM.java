/*
 * Bindable state for one row of the result list: a title and a time. Here based_time is a String,
 * not a Date as in the sign-up row.
 */
package com.calvera.exam.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 条目-考试结果查询-VM
 */
public class ItemExamViewResultVM extends BaseObservable {
    /**
     * 公告标题
     */
    public ObservableField<String> exam_title = new ObservableField<>();
    /**
     * 公告发布时间
     */
    public ObservableField<String> based_time = new ObservableField<>();

    /**
     * Empty marker interface that declares no callbacks.
     */
    public interface ItemViewResultVMMarker {
    }
}
