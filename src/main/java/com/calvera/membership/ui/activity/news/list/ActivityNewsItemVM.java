/*
 * Wraps one news entity as a list row: bind copies its text, images and publish date (as
 * year-month-day) into LiveData fields the row binding reads, along with a deletable flag. The
 * constructor calls bind, and bind can be called again on the same item to refresh it in place.
 * DeleteListener lets a row ask its host to delete this item.
 */
package com.calvera.membership.ui.activity.news.list;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.membership.data.model.entity.Newsbrief;

import java.text.SimpleDateFormat;
import java.util.List;
import java.util.Locale;

/**
 * 专题动态列表项 ViewModel
 */

public class ActivityNewsItemVM extends ViewModel {

    /**
     * 专题动态实体
     */
    public Newsbrief newsbrief;

    /**
     * 用于格式化发布日期的
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);

    /**
     * 展示数据
     */
    public MutableLiveData<String> content = new MutableLiveData<>();
    public MutableLiveData<String> publishDate = new MutableLiveData<>();
    public MutableLiveData<List<Image>> imageList = new MutableLiveData<>();
    public MutableLiveData<Boolean> deleteable = new MutableLiveData<>();

    /**
     * Binds at once, so a new item has its LiveData values already posted.
     */
    public ActivityNewsItemVM(Newsbrief newsbrief, boolean deleteable) {
        bind(newsbrief, deleteable);
    }

    /**
     * 绑定数据
     *
     * @param newsbrief  专题动态实体
     * @param deleteable 是否可删除
     */
    public void bind(Newsbrief newsbrief, boolean deleteable) {
        // The entity is kept even if reading it fails below, so getNewsbrief and id matching still
        // see it.
        this.newsbrief = newsbrief;
        String tempContent = null;
        String tempPublishDate = null;
        List<Image> tempImageList = null;
        try {
            tempContent = this.newsbrief.getContent();
            tempImageList = this.newsbrief.getImageList();
            // The date is read last: if formatting throws, for example on a null publish date, the
            // content and images already read are still posted and only the date stays null. A
            // null entity leaves all three null.
            tempPublishDate = dateFormat.format(this.newsbrief.getPublishDate());
        } catch (Exception e) {

        }
        // postValue hands values to the main thread, so observers see them on a later main-loop
        // pass; if bind runs twice before that, only the last values arrive.
        content.postValue(tempContent);
        publishDate.postValue(tempPublishDate);
        imageList.postValue(tempImageList);
        this.deleteable.postValue(deleteable);
    }

    /**
     * 获取专题动态实体
     *
     * @return 专题动态实体
     */
    public Newsbrief getNewsbrief() {
        return newsbrief;
    }

    /**
     * Implemented by the list fragment so a row can ask to delete its own item.
     */
    public interface DeleteListener {
        void onDelete(ActivityNewsItemVM item);
    }
}
