/*
 * Abstract binding that holds a bindable ReportOrderViewModel and its ReportOrderListener as
 * public fields. It leaves setVm and setListener to a subclass, which is the only place the two
 * fields get their values.
 */
package com.calvera.knowledge.databinding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import app.report.state.ReportOrderViewModel;

public abstract class ReportActivityOrderBinding extends ViewDataBinding {

    @Bindable
    public ReportOrderViewModel viewModel;
    @Bindable
    public ReportOrderViewModel.ReportOrderListener listener;

    public ReportActivityOrderBinding(Object binding, View view, int localFieldCount) {
        super(binding, view, localFieldCount);
    }

    public abstract void setVm(@Nullable ReportOrderViewModel vm);

    public abstract void setListener(@Nullable ReportOrderViewModel.ReportOrderListener listener);
}
