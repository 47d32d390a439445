/*
 * Keeps the current keyword and requests pages of news from the repository into pageResult.
 * itemsResult maps each page of News into a page of NewsItemVM through the converter. loadNextPage
 * takes the next page number from the last mapped result, so it depends on itemsResult being
 * observed; without an observer the map never runs and page 1 is requested again.
 */
package com.calvera.news.ui.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.news.api.NewsViewModel;
import news.converter.NewsItemConverter;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.baselibrary.model.entry.MainEntry;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.home.mvvm.data.model.entity.News;

public class NewsListVM extends BaseVM<NewsViewModel> {

    public String keyword;
    public MutableLiveData<ApiResponse2<Pagination<News>>> pageResult = new MutableLiveData<>();
    public LiveData<ApiResponse2<Pagination<NewsItemVM>>> itemsResult;

    public NewsListVM(AppCore appCore, NewsViewModel repository) {
        super(appCore, repository);
        new MutableLiveData<>();
        itemsResult = Transformations.map(pageResult, new Function<ApiResponse2<Pagination<News>>, ApiResponse2<Pagination<NewsItemVM>>>() {
            @Override
            public ApiResponse2<Pagination<NewsItemVM>> apply(ApiResponse2<Pagination<News>> input) {
                return input == null ? null : ApiResponse2.convertPage(input, new NewsItemConverter(this));
            }
        });
    }

    /**
     * Each call reloads from page 1, even when the keyword has not changed.
     */
    public void setKeyword(String keyword) {
        this.keyword = keyword;
        loadFirstPage();
    }

    public MainEntry getMainEntry() {
        return repository.getEntry();
    }

    public void loadNextPage() {
        int nextPage = 1;
        try {
            // Throws when no mapped result or page data is held yet; the catch then leaves
            // nextPage at 1.
            nextPage = itemsResult.getValue().getData().getNextPage();
        } catch (Exception ex) {
            // nothing loaded yet: start from the first page
        }
        // The result goes into the same pageResult as a refresh, and the fragment tells the two
        // apart only by the page's first-page flag.
        repository.loadNewsPage(pageResult, nextPage, keyword, null);
    }

    public void loadFirstPage() {
        repository.loadNewsPage(pageResult, 1, keyword, null);
    }
}
