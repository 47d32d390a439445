/*
 * Abstract binding for the report detail layout. It holds a view model and a detail listener as
 * bindable fields, which subclasses fill through the two abstract setters.
 */
package com.calvera.knowledge.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.knowledge.report.ui.vm.ActivityReportDetailVm;

public abstract class ReportActivityDetailBinding extends ViewDataBinding {

    @Bindable
    public ActivityReportDetailVm vm;

    @Bindable
    public ActivityReportDetailVm.DetailListener reportDetailItem;

    /**
     * localFieldCount is passed through unchanged to ViewDataBinding.
     */
    public ReportActivityDetailBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setVm(@Nullable ActivityReportDetailVm vm);

    public abstract void setReportDetailItem(@Nullable ActivityReportDetailVm.DetailListener reportDetailItem);
}
