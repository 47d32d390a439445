/*
 * Holds only the observable title for the city picker screen, with a fixed default; the callback
 * interface declares no methods.
 */
package com.calvera.demonstration.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 省市区选择vm
 *
 */
public class ActivityChooseCityVM extends BaseObservable {

    /**
     * 标题
     */
    public ObservableField<String> title = new ObservableField<>("选择地级市");

    public ActivityChooseCityVM() {
        new ObservableBoolean(true);
    }

    /**
     * 活动回调
     */
    public interface ChooseCityCallback {

    }
}
