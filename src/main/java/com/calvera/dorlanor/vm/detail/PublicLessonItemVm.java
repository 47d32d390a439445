package com.calvera.dorlanor.vm.detail;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * One video of a public lesson. DorlanorRepository.getLessonDetail fills it from a PublicResource;
 * the row (public_lesson_view_detail_item) reads the same values under the names of its views.
 */
public class PublicLessonItemVm extends BaseObservable {

    /**
     * Not watched and not open to watch yet.
     */
    public static final int STATUS_UNWATCHED = 0;
    public static final int STATUS_LOCKED = STATUS_UNWATCHED;

    public String resourceId;
    public String mediaId;
    public String mediaUrl;
    public final ObservableField<String> lessonTitle = new ObservableField<>();
    public final ObservableField<String> speaker = new ObservableField<>();
    public final ObservableField<String> duration = new ObservableField<>();
    public final ObservableField<String> uploadTime = new ObservableField<>();
    /**
     * 0 locked, 1 open to watch, 2 watched.
     */
    public final ObservableInt watchStatus = new ObservableInt(STATUS_UNWATCHED);
    public final ObservableBoolean notFirst = new ObservableBoolean();
    public final ObservableField<String> indexText = new ObservableField<>();

    // the row's names for the same values
    public final ObservableField<String> title = lessonTitle;
    public final ObservableField<String> author = speaker;
    public final ObservableField<String> subtitle = uploadTime;
    public final ObservableField<String> summary = indexText;
    public final ObservableInt status = watchStatus;
    public final ObservableBoolean showSpace = notFirst;

    public interface ItemActions {
        void onCoverClick(PublicLessonItemVm vm);
    }
}
