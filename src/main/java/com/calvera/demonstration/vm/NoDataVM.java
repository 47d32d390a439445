package com.calvera.demonstration.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 无数据项vm
 */
public class NoDataVM extends BaseObservable {

    /**
     * 咨询热线
     */
    public ObservableField<String> hotline = new ObservableField<>("400-400-400");

    /**
     * 活动回调
     */
    public interface NoDataCallback {

    }
}
