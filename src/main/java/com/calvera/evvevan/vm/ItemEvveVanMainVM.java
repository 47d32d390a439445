package com.calvera.evvevan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * Exam summary fields for the main item; all values are preformatted strings.
 */
public class ItemEvveVanMainVM extends BaseObservable {
    /**
     * Empty marker type; declares no members.
     */
    public interface MainMarker {
    }

    /** 考试标题 */
    public ObservableField<String> title = new ObservableField<>();

    /** 考试时间 */
    public ObservableField<String> date = new ObservableField<>();

    /** 考试地点 */
    public ObservableField<String> location = new ObservableField<>();

    /** 考试缴费 */
    public ObservableField<String> fee = new ObservableField<>();
}
