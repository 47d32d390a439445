package com.calvera.dorlanor.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * One public lesson of the list. PublicLessonUtils.fillItemVm fills it from a PublicLessonDTO;
 * the list row (dorlanor_item_list) reads the same values under the names of its views.
 */
public class DorlanorItemVm extends BaseObservable {

    public String id;
    public final ObservableField<String> lessonName = new ObservableField<>();
    public final ObservableField<String> keynoteSpeaker = new ObservableField<>();
    public final ObservableField<Integer> period = new ObservableField<>();
    public final ObservableField<Double> cost = new ObservableField<>();
    public final ObservableField<String> createDate = new ObservableField<>();
    public final ObservableField<String> imageUrl = new ObservableField<>();
    public final ObservableField<String> statusText = new ObservableField<>();
    public final ObservableBoolean free = new ObservableBoolean();
    public final ObservableBoolean paid = new ObservableBoolean();
    public final ObservableBoolean finished = new ObservableBoolean();
    public final ObservableField<Integer> learningCount = new ObservableField<>();
    public final ObservableBoolean hasLearningCount = new ObservableBoolean();

    // the row's names for the same values
    public final ObservableField<String> title = lessonName;
    public final ObservableField<String> name = keynoteSpeaker;
    public final ObservableField<Double> price = cost;
    public final ObservableField<String> date = createDate;
    public final ObservableField<String> image = imageUrl;
    public final ObservableField<String> action = statusText;
    public final ObservableBoolean speaker = hasLearningCount;
    public final ObservableField<Integer> learningNumber = learningCount;
    /**
     * A paid (or applied for) lesson is joined: tapping it opens the lesson.
     */
    public final ObservableBoolean joined = paid;

    public interface ItemClickListener {
        void onActionClick(DorlanorItemVm itemVm);

        void onItemClick(DorlanorItemVm itemVm);
    }
}
