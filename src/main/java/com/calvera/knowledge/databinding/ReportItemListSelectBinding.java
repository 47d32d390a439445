/*
 * Abstract binding base for a selectable report list item. It exposes the bindable
 * ItemReportListSelectVm and SelectItemListener fields and declares the setters an implementing
 * binding must provide.
 */
package com.calvera.knowledge.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.knowledge.report.vm.ItemReportListSelectVm;

public abstract class ReportItemListSelectBinding extends ViewDataBinding {

    // variables
    @Bindable public ItemReportListSelectVm vm;
    @Bindable public ItemReportListSelectVm.SelectItemListener listener;

    public ReportItemListSelectBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount tells the binding how many observable slots it may register.
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable ItemReportListSelectVm Vm);
    public abstract void setListener(@Nullable ItemReportListSelectVm.SelectItemListener Listener);
}
