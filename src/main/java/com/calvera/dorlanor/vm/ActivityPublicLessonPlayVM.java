package com.calvera.dorlanor.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * The lesson video being played, from the extras DorlanorPlayActivity.startPlay gives.
 */
public class ActivityPublicLessonPlayVM extends BaseObservable {

    public final ObservableField<String> resourceId = new ObservableField<>();
    public final ObservableField<String> lessonId = new ObservableField<>();
    public final ObservableField<String> mediaId = new ObservableField<>();
    public final ObservableField<String> lessonTitle = new ObservableField<>();
    public final ObservableField<String> url = new ObservableField<>();
    public final ObservableField<String> lessonDetail = new ObservableField<>();
    /**
     * True once the video was watched to the end (or far enough): seeking is then allowed.
     */
    public final ObservableBoolean watchStatus = new ObservableBoolean();

    public interface ProgressListener {
        void onWatchFinished(ActivityPublicLessonPlayVM vm);
    }
}
