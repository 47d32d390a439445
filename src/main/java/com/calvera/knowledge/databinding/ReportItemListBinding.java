/*
 * Abstract binding base for a report list item layout. It holds the bindable ItemReportVm and
 * ItemListener fields, and ReportItemListBindingImpl implements their setters.
 */
package com.calvera.knowledge.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.knowledge.report.vm.ItemReportVm;

public abstract class ReportItemListBinding extends ViewDataBinding {

    // variables
    @Bindable public ItemReportVm vm;
    @Bindable public ItemReportVm.ItemListener listener;

    public ReportItemListBinding(Object bindingComponent, View root, int localFieldCount) {
        // localFieldCount sets how many observable slots the binding may register.
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable ItemReportVm Vm);
    public abstract void setListener(@Nullable ItemReportVm.ItemListener Listener);
}
