/*
 * Loads either an article or a journal through the repository and turns the reply into HTML
 * content, a list of attachment item view models and a has-media flag. loadArticle and loadJournal
 * record which id is active, clear the other, and replace resultLiveData with a
 * Transformations.map over the matching source LiveData before calling fetchData. The mapping only
 * runs while resultLiveData is observed, and it posts the content and media list as side effects.
 * The view model itself is the data of a successful result.
 */
package com.calvera.medicine.ui.article.detail;

import android.text.TextUtils;

import androidx.arch.core.util.Function;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import app.api.AppCore;
import medicine.repository.MedicineViewModel;

import net.garrobex.ApiResponse2;

import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.bind.base.mvvm.BaseVM;
import com.calvera.medicine.data.entity.Article;
import com.calvera.medicine.data.entity.Journal;

import java.util.ArrayList;
import java.util.List;

/**
 * 文章VM
 *
 */
public class ArticleDetailVM extends BaseVM<MedicineViewModel> {


    /**
     * Filled by the repository for article loads; it is the source of resultLiveData after
     * loadArticle.
     */
    public MutableLiveData<ApiResponse2<Article>> articleLiveData = new MutableLiveData<>();

    /**
     * Filled by the repository for journal loads; it is the source of resultLiveData after
     * loadJournal.
     */
    public MutableLiveData<ApiResponse2<Journal>> journalLiveData = new MutableLiveData<>();

    /**
     * True only when at least one attachment was built; a null or empty media list gives false.
     */
    public MutableLiveData<Boolean> hasMediaLiveData = new MutableLiveData<>();

    public MutableLiveData<List<MediaItemVM>> mediaListLiveData = new MutableLiveData<>();

    public MutableLiveData<String> contentLiveData = new MutableLiveData<>();

    /**
     * Last loaded article or journal, set inside the mapping when data arrives.
     */
    public Article article;

    public Journal journal;

    public String articleId;

    public String journalId;

    /**
     * Null until a load method runs. Each call replaces it, so observers of an earlier instance do
     * not see later loads.
     */
    public LiveData<ApiResponse2<ArticleDetailVM>> resultLiveData;

    public ArticleDetailVM(AppCore appCore, MedicineViewModel repository) {
        super(appCore, repository);
    }

    public void loadArticle(String id) {
        this.articleId = id;
        this.journalId = null;
        resultLiveData = Transformations.map(articleLiveData, new Function<ApiResponse2<Article>, ApiResponse2<ArticleDetailVM>>() {
            @Override
            public ApiResponse2<ArticleDetailVM> apply(ApiResponse2<Article> input) {
                // A null input maps to a null result, which the fragment's observer ignores.
                if (input != null) {
                    ApiResponse2<ArticleDetailVM> result;
                    if (input.getData() != null) {
                        article = input.getData();

                        String content = null;
                        List<MediaItemVM> list = null;
                        // Any exception while reading the content or building the list is
                        // swallowed. Whatever was collected is still posted: content stays null if
                        // getContent failed, and the list may be partial.
                        try {
                            content = article.getContent();

                            if (article.getMedias() != null) {
                                list = new ArrayList<>();

                                for (Media media : article.getMedias()) {
                                    list.add(new MediaItemVM(media));
                                }
                            }
                        } catch (Exception x) {

                        }
                        // postValue delivers later on the main thread, so the content and media
                        // observers fire after this result has been returned.
                        contentLiveData.postValue(content);
                        mediaListLiveData.postValue(list);
                        hasMediaLiveData.postValue(list != null && list.size() > 0);

                        // On success this view model is the response data; without data the
                        // response is converted with null.
                        result = ApiResponse2.convert(input, ArticleDetailVM.this);
                    } else {
                        result = ApiResponse2.convert(input, null);
                    }
                    return result;
                }
                return null;
            }
        });
        fetchData();
    }

    /**
     * Same flow as loadArticle, but for a journal, using journalLiveData as the source.
     */
    public void loadJournal(String id) {
        this.journalId = id;
        this.articleId = null;
        resultLiveData = Transformations.map(journalLiveData, new Function<ApiResponse2<Journal>, ApiResponse2<ArticleDetailVM>>() {
            @Override
            public ApiResponse2<ArticleDetailVM> apply(ApiResponse2<Journal> input) {
                if (input != null) {
                    ApiResponse2<ArticleDetailVM> result;
                    if (input.getData() != null) {
                        journal = input.getData();

                        String content = null;
                        List<MediaItemVM> list = null;
                        try {
                            content = journal.getContent();

                            if (journal.getMedias() != null) {
                                list = new ArrayList<>();

                                for (Media media : journal.getMedias()) {
                                    list.add(new MediaItemVM(media));
                                }
                            }
                        } catch (Exception x) {

                        }
                        contentLiveData.postValue(content);
                        mediaListLiveData.postValue(list);
                        hasMediaLiveData.postValue(list != null && list.size() > 0);

                        result = ApiResponse2.convert(input, ArticleDetailVM.this);
                    } else {
                        result = ApiResponse2.convert(input, null);
                    }
                    return result;
                }
                return null;
            }
        });
        fetchData();
    }

    /**
     * Chooses by articleId alone. After loadJournal, articleId is null, so the journal is
     * requested; it can be called again to reload with the current ids.
     */
    public void fetchData() {
        if (!TextUtils.isEmpty(articleId)) {
            repository.loadArticle(articleLiveData, articleId);
        } else {
            repository.loadJournal(journalLiveData, journalId);
        }
    }
}
