/*
 * Holds the display fields of one news row as LiveData for data binding, filled from a News
 * through bindNews. Every field is posted, so values reach observers asynchronously on the main
 * thread.
 */
package com.calvera.home.ui.main;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.home.mvvm.data.model.entity.News;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class NewsVM extends ViewModel {
    public MutableLiveData<String> imageUrl = new MutableLiveData<>();
    public MutableLiveData<String> title = new MutableLiveData<>();
    public MutableLiveData<String> date = new MutableLiveData<>();
    public MutableLiveData<String> snippet = new MutableLiveData<>();
    public MutableLiveData<String> readNum = new MutableLiveData<>();
    public String newsId;

    /**
     * A SimpleDateFormat per row; instances of this class are not thread-safe, so each NewsVM
     * keeps its own.
     */
    public DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");


    public NewsVM(News news) {
        bindNews(news);
    }


    public void bindNews(News news) {
        // A null news leaves newsId unset; the next step then throws at getTitle, so every text
        // field is posted as null and the read count is the label alone.
        if (news != null) {
            this.newsId = news.getId();
        }
        String imageUrl = null;

        String title = null;
        String date = null;
        String snippet = null;
        String browseCount = "浏览人数:";
        // Reads happen in order and stop at the first exception: if formatting the date throws,
        // title, snippet and count are already set while date and imageUrl stay null.
        try {
            title = news.getTitle();
            snippet = news.getSnippet();

            // A missing read count shows as zero after the label instead of the text "null".
            if (news.getReadNum() != null) {
                browseCount += news.getReadNum();
            } else {
                browseCount += "0";
            }

            date = dateFormat.format(news.getLastModifyDate());

            imageUrl = news.getTitleImage().getSpecImageMap().get("default");

        } catch (Exception ex) {
            // values that could not be read stay as they are
        }
        // postValue is used so bindNews can run off the main thread; if called twice before
        // dispatch, only the latest values are delivered.
        this.imageUrl.postValue(imageUrl);
        this.title.postValue(title);
        this.date.postValue(date);
        this.snippet.postValue(snippet);
        this.readNum.postValue(browseCount);
    }

    public interface NewsActionListener {
    }
}
