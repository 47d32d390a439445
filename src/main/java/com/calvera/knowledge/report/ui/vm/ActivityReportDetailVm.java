package com.calvera.knowledge.report.ui.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableDouble;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * The report detail screen: the report (a lesson), its counts and prices, and whether the user may
 * open its file.
 */
public class ActivityReportDetailVm extends BaseObservable {

    /**
     * The lesson id.
     */
    public String id;

    /**
     * The repository type: "memoir" or "thesis".
     */
    public String type;

    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> author = new ObservableField<>();

    public ObservableField<String> profession = new ObservableField<>();

    public ObservableField<String> date = new ObservableField<>();

    /**
     * The cover image.
     */
    public ObservableField<String> netUrl = new ObservableField<>();

    /**
     * The introduction, html.
     */
    public ObservableField<String> titleAlias = new ObservableField<>();

    public ObservableInt downloadCount = new ObservableInt();

    public ObservableInt viewCount = new ObservableInt();

    /**
     * Collections.
     */
    public ObservableInt commentCount = new ObservableInt();

    public ObservableDouble originalPrice = new ObservableDouble();

    /**
     * The members' price.
     */
    public ObservableDouble discount = new ObservableDouble();

    /**
     * Collected by the user.
     */
    public ObservableBoolean liked = new ObservableBoolean();

    /**
     * The user may open the file: bought, or free for the user.
     */
    public ObservableBoolean paid = new ObservableBoolean();

    public ObservableBoolean infoExpanded = new ObservableBoolean();

    /**
     * The detail has loaded, so its buttons answer.
     */
    public ObservableBoolean clickable = new ObservableBoolean();

    /**
     * The preview shown before download (html), the file's address and its name.
     */
    public String startTime;

    public String endTime;

    public String place;

    /**
     * Takes the loaded detail's values; the id and type stay this screen's.
     */
    public void copyFrom(ActivityReportDetailVm other) {
        title.set(other.title.get());
        author.set(other.author.get());
        profession.set(other.profession.get());
        date.set(other.date.get());
        netUrl.set(other.netUrl.get());
        titleAlias.set(other.titleAlias.get());
        downloadCount.set(other.downloadCount.get());
        viewCount.set(other.viewCount.get());
        commentCount.set(other.commentCount.get());
        originalPrice.set(other.originalPrice.get());
        discount.set(other.discount.get());
        liked.set(other.liked.get());
        paid.set(other.paid.get());
        startTime = other.startTime;
        endTime = other.endTime;
        place = other.place;
    }

    public interface DetailListener {

        void onToggle(ActivityReportDetailVm vm);
    }
}
