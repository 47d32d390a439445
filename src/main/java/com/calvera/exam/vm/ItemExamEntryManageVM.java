/*
 * Bindable state for one row of the exam sign-up list: a Date and a title. It also declares a
 * click callback that receives the row's view model.
 */
package com.calvera.exam.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

import java.util.Date;

/**
 * 条目-考试报名-VM
 */
public class ItemExamEntryManageVM extends BaseObservable {
    /** 公告发布时间 */
    public ObservableField<Date> based_time = new ObservableField<>();
    /** 公告标题 */
    public ObservableField<String> exam_title = new ObservableField<>();

    /**
     * Click on one apply record.
     */
    public interface ItemEntryManageVMMarker {
        /**
         * The row's own view model is passed, so the handler can tell which row was clicked from
         * its fields.
         */
        void onItemClick(ItemExamEntryManageVM viewModel);
    }
}
