package com.calvera.demonstration.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 公司搜索ViewModel
 *
 */
public class ActivityCompanySearchVM extends BaseObservable {

    /**
     * 搜索关键词
     */
    public ObservableField<String> keyword = new ObservableField<>("");
    /**
     * 加载状态
     */
    public ObservableBoolean loading = new ObservableBoolean(false);
    /**
     * 是否无数据
     */
    public ObservableBoolean emptyState = new ObservableBoolean(false);

    /**
     * 是否在输入搜索词（显示搜索记录而不是结果）
     */
    public ObservableBoolean editing = new ObservableBoolean(false);

    /**
     * 活动回调
     */
    public interface CompanySearchCallback {

    }

}
