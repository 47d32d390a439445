package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class OAPostDocVm extends DividerItemVm {

    public interface OAPostDocCallback {

    }

    /**
     * name defaults to "无", and url starts as an empty string, not null.
     */
    public ObservableField<String> name = new ObservableField<>("无");
    /**
     * 文件地址
     */
    public String url = "";
    public String docId;

    public ObservableBoolean selected = new ObservableBoolean();
    /**
     * position starts at 0 until the adapter sets it.
     */
    public final ObservableInt position = new ObservableInt(0);

    public OAPostDocVm() {
        // The created value is not kept.
        new ObservableInt(0);
    }
}
