/*
 * Presents one News as a list row by copying its title, snippet, date, read count and cover image
 * into LiveData that a layout can bind to. bindNews does the copying and substitutes a bundled
 * drawable when no cover URL is found. incrementReadNum raises the count on the held News itself
 * and republishes the label, so the row updates without a reload.
 */
package com.calvera.news.ui.list;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.news.R;
import com.calvera.home.mvvm.data.model.entity.News;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class NewsItemVM extends ViewModel {

    public News news;
    /**
     * Each row gets its own formatter, so a SimpleDateFormat instance is never shared between
     * rows.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
    public MutableLiveData<String> coverImage = new MutableLiveData<>();
    public MutableLiveData<String> titleText = new MutableLiveData<>();
    public MutableLiveData<String> snippetText = new MutableLiveData<>();
    public MutableLiveData<String> dateText = new MutableLiveData<>();
    public MutableLiveData<String> readNumText = new MutableLiveData<>();

    public NewsItemVM(News news) {
        bindNews(news);
    }

    public void bindNews(News news) {
        this.news = news;
        String title = null;
        String cover = null;
        String date = null;
        String snippet = null;
        String readNum = null;
        try {
            title = news.getTitle();
            snippet = news.getSnippet();
            readNum = "浏览人数:" + news.getReadNum();
            // A null modify date makes format throw; the cover is then never read and falls back
            // to the placeholder below.
            date = dateFormat.format(news.getLastModifyDate());
            cover = news.getTitleImage().getDefaultImage();
        } catch (Exception ex) {
            // values read before the failure are still published
        }
        if (TextUtils.isEmpty(cover)) {
            // Builds a drawable-scheme string from the resource id so the image loader can show
            // the bundled default cover.
            cover = "drawable://" + R.drawable.conference_default_img;
        }
        coverImage.postValue(cover);
        titleText.postValue(title);
        snippetText.postValue(snippet);
        readNumText.postValue(readNum);
        dateText.postValue(date);
    }

    public News getNews() {
        return news;
    }

    public final int readCount(){
        // Yields 0 when there is no News or its count is null, so incrementing from nothing gives
        // 1.
        return news != null && news.getReadNum() != null ? news.getReadNum() : 0;
    }
    public void incrementReadNum() {
        if(news != null) {
             // Writes the new count into the shared News object, so it survives if this item is
             // bound again.
             news.setReadNum(readCount() + 1);
             readNumText.postValue("浏览人数:" + readCount());
        }
    }

    public interface OnItemClickListener {

        void onItemClick(int index, NewsItemVM data);
    }
}
