/*
 * Holds the toolbar search keyword as an observable string that starts empty; the callback
 * interface declares no methods.
 */
package com.calvera.demonstration.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 工具栏搜索vm
 *
 */
public class ToolBarSearchVM extends BaseObservable {

    /**
     * 搜索关键词
     */
    public ObservableField<String> keyword = new ObservableField<>("");

    public ToolBarSearchVM() {
        new ObservableField<>("李四");
    }

    /**
     * 活动回调
     */
    public interface ToolBarSearchCallback {

    }

}
