package com.calvera.dorlanor.vm.detail;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * A public lesson with its videos, from DorlanorRepository.getLessonDetail.
 */
public class PublicLessonDetailVm extends BaseObservable {

    public String lessonId;
    /**
     * Not bought: only the first unwatched video is open.
     */
    public boolean free;
    public boolean enabled;
    public Double price;
    public Integer studyCount;

    public final ObservableField<String> title = new ObservableField<>();
    public final ObservableField<String> cover = new ObservableField<>();
    public final ObservableField<String> content = new ObservableField<>();
    public final ObservableField<String> classData = new ObservableField<>();
    /**
     * True while the description is folded.
     */
    public final ObservableBoolean moreToggle = new ObservableBoolean(true);
    public final ObservableArrayList<PublicLessonItemVm> items = new ObservableArrayList<>();

    public interface DetailCallback {
        void isShowMoreAction();
    }
}
