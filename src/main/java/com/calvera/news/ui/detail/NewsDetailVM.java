/*
 * Loads one news item by id and turns it into observable fields for a detail screen. setNewsId
 * asks the repository to load the item into newsResult, and detailResult maps each response. On
 * success the mapping asks the repository to mark the item read and copies its fields into the
 * text and media LiveData through bindNews. Because Transformations.map only runs its function
 * while detailResult has an active observer, nothing is bound or marked read until something
 * observes detailResult.
 */
package com.calvera.news.ui.detail;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import net.garrobex.ApiResponse2;
import app.news.api.NewsViewModel;

import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.home.mvvm.data.model.entity.News;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class NewsDetailVM extends BaseVM<NewsViewModel> {

    public String newsId;
    public MutableLiveData<ApiResponse2<Object>> actionResult = new MutableLiveData<>();
    public MutableLiveData<ApiResponse2<News>> newsResult = new MutableLiveData<>();
    public LiveData<ApiResponse2<NewsDetailVM>> detailResult;
    public MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<String> dateText = new MutableLiveData<>();
    public MutableLiveData<String> sourceText = new MutableLiveData<>();
    public MutableLiveData<Boolean> hasMedia = new MutableLiveData<>();
    public MutableLiveData<List<MediaItemVM>> mediaItems = new MutableLiveData<>();
    public MutableLiveData<String> contentText = new MutableLiveData<>();
    public MutableLiveData<ApiResponse2<String>> loadStatus = new MutableLiveData<>();

    public NewsDetailVM(AppCore appCore, NewsViewModel repository) {
        super(appCore, repository);
        // The mapped payload is this view model, so observers of detailResult bind to its own
        // LiveData fields rather than to the raw News.
        detailResult = Transformations.map(newsResult, new Function<ApiResponse2<News>, ApiResponse2<NewsDetailVM>>() {
            @Override
            public ApiResponse2<NewsDetailVM> apply(ApiResponse2<News> input) {
                if (input == null) {
                    return null;
                }
                // Mark-read is requested on each successful load until actionResult holds a
                // successful response; after that, reloads of the same item do not request it
                // again.
                if (input.isSucceed() && (actionResult.getValue() == null || !actionResult.getValue().isSucceed())) {
                    repository.markNewsRead(actionResult, new String[]{newsId});
                }
                if (input.getData() != null) {
                    bindNews(input.getData());
                    return ApiResponse2.convert(input, NewsDetailVM.this);
                }
                // Keeps the response status and message but carries no payload when the item has
                // no data.
                return ApiResponse2.convert(input, null);
            }
        });
    }

    /**
     * Any exception, for example a null news, stops reading at that point: fields read before it
     * keep their values, and the rest are posted as null.
     */
    public final void bindNews(News news) {
        String title = null;
        String subTitle = null;
        String source = null;
        String content = null;
        List<MediaItemVM> medias = null;
        try {
            title = news.getTitle();
            subTitle = news.getTitle();
            source = news.getSource();
            content = news.getContent();
            if (news.getMedias() != null) {
                medias = new ArrayList<>();
                for (Media media : news.getMedias()) {
                    medias.add(new MediaItemVM(media));
                }
            }
            // A null modify date becomes an empty string rather than null, so the date view shows
            // nothing.
            subTitle = news.getLastModifyDate() == null ? "" : new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(news.getLastModifyDate());
        } catch (Exception ex) {
            // values read before the failure are still published
        }
        // postValue lets this run off the main thread; several posts made before the main thread
        // runs may collapse into the last value.
        contentText.postValue(content);
        titleText.postValue(title);
        dateText.postValue(subTitle);
        sourceText.postValue(source);
        mediaItems.postValue(medias);
        // False for both a null list and an empty one, so a view can hide the media area in either
        // case.
        hasMedia.postValue(medias != null && medias.size() > 0);
    }

    public void loadNews() {
        repository.loadNews(newsResult, newsId);
    }

    public void setNewsId(String newsId) {
        // TextUtils.equals treats two nulls as equal, so setting the same id again, or null again,
        // neither reloads nor shares a second time.
        if (!TextUtils.equals(newsId, this.newsId)) {
            this.newsId = newsId;
            loadNews();
            repository.shareNews(loadStatus, newsId);
        }
    }

    public interface NewsDetailListener {

    }
}
