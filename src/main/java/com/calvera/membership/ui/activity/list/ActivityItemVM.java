/*
 * Turns one Activity entity into a set of LiveData fields that an activity list row can bind to.
 * The constructor reads every value once, formats the dates and the media count, and posts each
 * result, so later changes to the entity do not show up in these fields. A null activity still
 * posts values: both check flags become false and every other field null.
 */
package com.calvera.membership.ui.activity.list;

import android.text.TextUtils;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.membership.data.model.entity.Activity;

import java.text.SimpleDateFormat;
import java.util.Locale;

/**
 * 活动列表视图对象
 */
public class ActivityItemVM extends ViewModel {

    public Activity activity;
    /**
     * Formats the publish date as year-month-day; the date range uses its own month-day
     * hour:minute pattern, built in the constructor.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.SIMPLIFIED_CHINESE);

    /**
     * True only when the entity's flag is exactly the string Y; any other value, including null,
     * gives false.
     */
    public MutableLiveData<Boolean> adminCheck = new MutableLiveData<>();
    public MutableLiveData<Boolean> participantsCheck = new MutableLiveData<>();
    public MutableLiveData<String> defaultImage = new MutableLiveData<>();
    public MutableLiveData<String> name = new MutableLiveData<>();
    public MutableLiveData<String> content = new MutableLiveData<>();
    public MutableLiveData<String> publisherHome = new MutableLiveData<>();
    public MutableLiveData<String> dateRange = new MutableLiveData<>();
    public MutableLiveData<String> site = new MutableLiveData<>();
    public MutableLiveData<String> publishDate = new MutableLiveData<>();
    /**
     * Number of entries in the media list, or null (not zero) when the list itself is null.
     */
    public MutableLiveData<Integer> mediaCount = new MutableLiveData<>();

    public ActivityItemVM(Activity activity) {
        this.activity = activity;
        String defaultImage = null;

        String adminCheck = null;
        String name = null;
        String content = null;
        String publisherHome = null;
        String site = null;
        String dateRange = null;
        String publishDate = null;
        Integer mediaCount = null;
        String participantsCheck = null;

        if (this.activity != null) {
            adminCheck = activity.getAdminCheck();
            // Any exception on this chain, such as a missing image or spec map, is swallowed and
            // leaves defaultImage null.
            try {
                defaultImage = activity.getImage().getSpecImageMap().get("default");
            } catch (Exception ignored) {
            }

            name = this.activity.getName();

            content = this.activity.getContent();

            publisherHome = this.activity.getPublisherHome();

            site = this.activity.getSite();

            // Both ends must be present, otherwise dateRange stays null; when they are, it reads
            // as start and stop joined by a tilde, each shown as MM-dd HH:mm.
            if (this.activity.getActivityDateStart() != null && this.activity.getActivityDateStop() != null) {
                SimpleDateFormat tempFormatter = new SimpleDateFormat("MM-dd HH:mm", Locale.SIMPLIFIED_CHINESE);
                dateRange = tempFormatter.format(this.activity.getActivityDateStart()) + "~" + tempFormatter.format(this.activity.getActivityDateStop());
            }

            if (this.activity.getPublishDate() != null) {
                publishDate = dateFormat.format(this.activity.getPublishDate());
            }

            if (this.activity.getMediaList() != null) {
                mediaCount = this.activity.getMediaList().size();
            }

            participantsCheck = this.activity.getParticipantsCheck();
        }
        // postValue hands each value to the main thread later, so reading these fields right after
        // construction can still return null.
        this.adminCheck.postValue(TextUtils.equals(adminCheck, "Y"));
        this.participantsCheck.postValue(TextUtils.equals(participantsCheck, "Y"));
        this.defaultImage.postValue(defaultImage);
        this.name.postValue(name);
        this.content.postValue(content);
        this.publisherHome.postValue(publisherHome);
        this.dateRange.postValue(dateRange);
        this.site.postValue(site);
        this.publishDate.postValue(publishDate);
        this.mediaCount.postValue(mediaCount);
    }

    public Activity getActivity() {
        return activity;
    }
}
