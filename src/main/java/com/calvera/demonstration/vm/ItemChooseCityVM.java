/*
 * Bindable state for one city row, with a click callback that passes back the row; id starts null
 * while cityName starts empty.
 */
package com.calvera.demonstration.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 城市列表项vm
 */
public class ItemChooseCityVM extends BaseObservable {

    /**
     * 城市id
     */
    public ObservableField<String> id = new ObservableField<>();

    /**
     * 城市名称
     */
    public ObservableField<String> cityName = new ObservableField<>("");

    /**
     * 列表项点击回调
     */
    public interface CityChooseHandler {
        void onItemClick(ItemChooseCityVM vm);
    }
}
