/*
 * Holds the list screen's query and results: the isPost flag, canExecute, paging counters, a date
 * range and the observable rows the layout shows.
 */
package com.calvera.oa.hainan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableArrayList;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableList;

import java.util.Date;

public class OAPostDocListVm extends BaseObservable {

    public interface OAPostDocListCallback {

    }

    /**
     * Paging starts at page 1 with 10 items per page; canExecute starts true, the to-do list.
     */
    public final ObservableBoolean isPost = new ObservableBoolean();
    public boolean canExecute = true;
    public long pageIndex = 1L;
    public long pageSize = 10L;
    /**
     * Both dates start null, so no range is set until the user picks one.
     */
    public ObservableField<Date> startDate = new ObservableField<>();
    public ObservableField<Date> endDate = new ObservableField<>();
    public ObservableList<OAPostDocItemVm> items = new ObservableArrayList<>();
}
