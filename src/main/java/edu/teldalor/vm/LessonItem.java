/*
 * Lesson list view model with an id that defaults to empty, observable name, intro and image URL,
 * and a click callback interface.
 */
package edu.teldalor.vm;

import androidx.databinding.ObservableField;

/**
 * 课件VM
 */
public class LessonItem {

    public interface LessonItemMarker {
        void onLessonClick(LessonItem item);

    }

    public String id = "";
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> intro = new ObservableField<>();
    public ObservableField<String> imageUrl = new ObservableField<>();

}
