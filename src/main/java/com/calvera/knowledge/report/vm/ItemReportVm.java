/*
 * Holds one report row's values in observable fields, so views bound through data binding update
 * when a value is set.
 */
package com.calvera.knowledge.report.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * One report (a lesson) of the report list.
 */
public class ItemReportVm extends BaseObservable {

    /**
     * A plain String, not observable, so changing it does not refresh bound views.
     */
    public String id;

    public ObservableField<String> coverUrl = new ObservableField<>();

    public ObservableField<String> title = new ObservableField<>();

    public ObservableField<String> author = new ObservableField<>();

    public ObservableField<String> profession = new ObservableField<>();

    /**
     * Buyers.
     */
    public ObservableInt num = new ObservableInt();

    /**
     * Views.
     */
    public ObservableInt extraCount = new ObservableInt();

    /**
     * Collections.
     */
    public ObservableInt count = new ObservableInt();

    /**
     * The user holds a permission for the report.
     */
    public ObservableBoolean checked = new ObservableBoolean();

    /**
     * Declares no methods; ReportListAdapter hands it to every row's binding.
     */
    public interface ItemListener {
    }
}
