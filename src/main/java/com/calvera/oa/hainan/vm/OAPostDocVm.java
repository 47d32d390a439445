package com.calvera.oa.hainan.vm;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class OAPostDocVm extends DividerItemVm {

    public interface OAPostDocCallback {

    }

    /**
     * statusText defaults to "无", and title starts as an empty string, not null.
     */
    public ObservableField<String> statusText = new ObservableField<>("无");
    /**
     * 文件标题
     */
    public String title = "";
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
