/*
 * Holds one search history row's keyword as an observable with a non-empty default; the callback
 * passes the row's view model back when it is clicked.
 */
package com.calvera.demonstration.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 公司搜索记录ViewModel
 *
 */
public class ItemCompanySearchHistoryVM extends BaseObservable {

    /**
     * 公司关键词
     */
    public ObservableField<String> keyword = new ObservableField<>("李四");

    /**
     * 列表项回调
     */
    public interface CompanySearchHistoryCallback {
        void onItemClick(ItemCompanySearchHistoryVM vm);
    }

}
