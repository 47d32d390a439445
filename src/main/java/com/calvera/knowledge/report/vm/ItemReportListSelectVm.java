package com.calvera.knowledge.report.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * One option of a report list filter: its id, the label shown and whether it is selected.
 */
public class ItemReportListSelectVm extends BaseObservable {

    public String id;

    public ObservableField<String> label = new ObservableField<>();

    public ObservableBoolean selected = new ObservableBoolean();

    public interface SelectItemListener {

        void executeInner(ItemReportListSelectVm item);
    }
}
