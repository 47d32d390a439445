/*
 * Lesson detail view model holding an id, display fields bound through observables, and resources,
 * which start as an immutable empty list; Callback reports expand toggles.
 */
package edu.teldalor.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.Collections;
import java.util.List;

/**
 * 课件详情
 */
public class LessonDetail {

    public String id;
    public String label;
    public ObservableBoolean checked = new ObservableBoolean(false);

    public ObservableField<String> imageUrl = new ObservableField<>("");
    public ObservableField<String> name = new ObservableField<>("");
    public ObservableField<String> intro = new ObservableField<>("");
    public List<LessonResource> resources = Collections.emptyList();

    /**
     * Copies the id, the text fields and the resources reference, so both objects share one list;
     * label and checked keep their own values.
     */
    public void copyFrom(LessonDetail item) {
        this.id = item.id;
        this.imageUrl.set(item.imageUrl.get());
        this.name.set(item.name.get());
        this.intro.set(item.intro.get());
        this.resources = item.resources;
    }

    public interface Callback {
        void onToggleExpand(LessonDetail detail);

    }

}
