/*
 * Holds the type and key filters and asks the repository to fill pageResult with raw Expert pages.
 * itemPages maps each result into a page of ExpertItemVM rows, and the list fragment observes that
 * mapped stream.
 */
package com.calvera.expert.ui.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import app.expert.data.ExpertViewModel;
import app.expert.list.ExpertItemConverter;
import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.expert.data.model.entity.Expert;

/**
 * 专家列表页。
 */
public class ExpertListVM extends BaseVM<ExpertViewModel> {

    public String key;
    public String expertType;
    public MutableLiveData<ApiResponse2<Pagination<Expert>>>      pageResult = new MutableLiveData<>();
    /**
     * Transformations.map runs only while itemPages has an active observer, so its value stays
     * null until the fragment observes it.
     */
    public  LiveData<ApiResponse2<Pagination<ExpertItemVM>>> itemPages = Transformations.map(pageResult, new Function() {
        @Override
        public Object apply(Object input) {
            return ApiResponse2.convertPage((ApiResponse2) input, new ExpertItemConverter(this));
        }
    });

    public ExpertListVM(AppCore appCore, ExpertViewModel repository) {
        super(appCore, repository);
    }

    public void setExpertType(String type) {
        this.expertType = type;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void loadFirstPage() {
        repository.queryExperts(pageResult, 1, expertType, key);
    }

    public void loadNextPage() {
        // The next page number comes from the last mapped page. For example, a page that reports
        // next page 3 leads to a query for page 3. With no page loaded yet, the null value throws
        // and page 1 is used.
        int nextPage = 1;
        try {
            nextPage = itemPages.getValue().getData().getNextPage();
        } catch (Exception e) {
            // 无分页数据时从第一页加载
        }
        repository.queryExperts(pageResult, nextPage, expertType, key);
    }
}
