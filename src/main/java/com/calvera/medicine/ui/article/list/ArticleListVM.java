/*
 * Loads article pages for one article type and maps each raw page response to a page of row view
 * models. Setting the type triggers a page 1 load. loadFirstPage and loadNextPage both have the
 * repository write into pageResult, so articlePages is recomputed for every response while it is
 * observed.
 */
package com.calvera.medicine.ui.article.list;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import medicine.repository.MedicineViewModel;
import app.ui.article.list.handler.ArticleItemConverter;
import app.api.AppCore;
import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.medicine.data.entity.Article;

public class ArticleListVM extends BaseVM<MedicineViewModel> {

    public MutableLiveData<ApiResponse2<Pagination<Article>>> pageResult = new MutableLiveData<>();
    public LiveData<ApiResponse2<Pagination<ArticleItemVM>>> articlePages = Transformations
            .map(pageResult, new Function<ApiResponse2<Pagination<Article>>, ApiResponse2<Pagination<ArticleItemVM>>>() {
                @Override
                public ApiResponse2<Pagination<ArticleItemVM>> apply(ApiResponse2<Pagination<Article>> input) {
                    // The converter is given this Function instance, not the view model.
                    return ApiResponse2.convertPage(input, new ArticleItemConverter(this));
                }
            });

    public String articleType;

    public ArticleListVM(AppCore appCore, MedicineViewModel repository) {
        super(appCore, repository);
    }

    public void setArticleType(String articleType) {
        this.articleType = articleType;
        loadFirstPage();
    }

    /**
     * 上次请求的页码
     */
    private int lastRequestedPage = 1;

    /**
     * Falls back to the last requested page when there is no previous successful result, so the
     * first scroll-to-load acts as a first load and a failed page is loaded again.
     */
    public void loadNextPage() {
        int nextPage = lastRequestedPage;
        try {
            // Any null along this chain, such as no result yet or no data, is caught and leaves
            // nextPage at lastRequestedPage. For example, after a page whose nextPage is 3, this
            // requests page 3 and remembers 3.
            nextPage = pageResult.getValue().getData().getNextPage();
        } catch (Exception e) {
        }
        lastRequestedPage = nextPage;
        repository.loadArticles(pageResult, nextPage, articleType);
    }

    public void loadFirstPage() {
        // Resetting here stops a later fallback in loadNextPage from resuming at an older page
        // number.
        lastRequestedPage = 1;
        repository.loadArticles(pageResult, 1, articleType);
    }
}
