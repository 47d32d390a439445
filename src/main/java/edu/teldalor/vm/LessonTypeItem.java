/*
 * Career type option view model with an id that defaults to empty, observable name, intro and
 * image URL, and a tag-click callback interface.
 */
package edu.teldalor.vm;

import androidx.databinding.ObservableField;

/**
 * 答考类型VM
 */
public class LessonTypeItem {

    public interface LessonTypeMarker {
        void onTagClick(LessonTypeItem item);
    }

    public String id = "";
    //名称
    public ObservableField<String> name = new ObservableField<>();
    //描述
    public ObservableField<String> intro = new ObservableField<>();
    //Image地址
    public ObservableField<String> imageUrl = new ObservableField<>();
}
