/*
 * Turns the repository's paginated responses into the three streams HomeFragment observes: banner
 * ads, news rows wrapped as NewsVM, and notices as raw News. Each stream is a Transformations.map
 * over a repository LiveData, so the mapping runs only while something observes it and again for
 * every new source value. The load methods ask the repository to fetch again, and the results then
 * flow out through these mapped streams.
 */
package com.calvera.home.ui.main;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.calvera.baselibrary.model.common.Pagination;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.home.model.vo.AdvertisingVO;
import com.calvera.home.mvvm.data.model.entity.News;
import app.api.AppCore;
import net.garrobex.ApiResponse2;
import home.data.remote.AdvertisingViewModel;

import java.util.ArrayList;
import java.util.List;

public class HomeVM extends BaseVM<AdvertisingViewModel> {

    public HomeVM(AppCore appCore, AdvertisingViewModel repository) {
        super(appCore, repository);
    }

    /**
     * Field initializers run after the super constructor returns, so these maps rely on repository
     * being set by BaseVM's constructor.
     */
    public LiveData<ApiResponse2<List<AdvertisingVO>>> advertisingList = Transformations.map(
            this.repository.getAdvertising(), new Function<ApiResponse2<Pagination<AdvertisingVO>>, ApiResponse2<List<AdvertisingVO>>>() {
                @Override
                public ApiResponse2<List<AdvertisingVO>> apply(ApiResponse2<Pagination<AdvertisingVO>> input) {
                    // A null source value maps to null, which the fragment's observers skip.
                    if (input == null) {
                        return null;
                    }
                    List<AdvertisingVO> list = null;
                    // If the response has no data, as when loading or failed, the exception is
                    // swallowed and list stays null; convert still carries the input's status and
                    // message.
                    try {
                        list = input.getData().getList();
                    } catch (Exception ignored) {

                    }
                    return ApiResponse2.convert(input, list);
                }
            });

    public LiveData<ApiResponse2<List<NewsVM>>> newsVMList = Transformations.map(
            this.repository.getNews(), new Function<ApiResponse2<Pagination<News>>, ApiResponse2<List<NewsVM>>>() {
                @Override
                public ApiResponse2<List<NewsVM>> apply(ApiResponse2<Pagination<News>> input) {
                    if (input == null) {
                        return null;
                    }
                    List<NewsVM> list = null;
                    try {
                        List<News> data = input.getData().getList();
                        // Rows are built only for a successful response with a list; for example,
                        // a successful page of five News yields five NewsVM, while a failed one
                        // yields null.
                        if (input.isSucceed() && data != null) {
                            list = new ArrayList<>();
                            for (News news : data) {
                                list.add(new NewsVM(news));
                            }
                        }
                    } catch (Exception ignored) {

                    }
                    return ApiResponse2.convert(input, list);
                }
            });

    public LiveData<ApiResponse2<List<News>>> newsList = Transformations.map(
            this.repository.getNotice(), new Function<ApiResponse2<Pagination<News>>, ApiResponse2<List<News>>>() {
                @Override
                public ApiResponse2<List<News>> apply(ApiResponse2<Pagination<News>> input) {
                    if (input == null) {
                        return null;
                    }
                    List<News> list = null;
                    try {
                        list = input.getData().getList();
                    } catch (Exception ignored) {

                    }
                    return ApiResponse2.convert(input, list);
                }
            });

    public void loadNewsDetail(String newsId) {
        this.repository.markAdvertisingRead(newsId);
    }


    public void loadAdvertising() {
        this.repository.loadAdvertising();
    }

    public void loadNewsList() {
        this.repository.loadNews();
    }

    public void loadNoticeList() {
        this.repository.loadNotice();
    }


    /**
     * Empty marker type; NewsClickHandler implements it together with NewsVM.NewsActionListener so
     * one object can serve both bindings.
     */
    public interface HomeActionListener {

    }

}
