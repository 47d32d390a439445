/*
 * Holds the notice detail screen's id, title, subtitle and content as ObservableField strings, so
 * bound views refresh whenever a field is set.
 */
package com.calvera.evvevan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 通知详情: the notice's title, publish time (subtitle) and content.
 */
public class ActivityEvveVanInformDetailVM extends BaseObservable {

    public ObservableField<String> id = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> subtitle = new ObservableField<>();
    public ObservableField<String> content = new ObservableField<>();
}
