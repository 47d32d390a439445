/*
 * Declares the admission ticket binding, which holds an ExamAppalyMissionTicketVM as its bindable
 * viewModel. The subclass implements setViewModel, which stores the model, marks the binding dirty
 * and schedules a rebind.
 */
package com.calvera.evvevan.xuzhou.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.evvevan.xuzhou.fragment.admissionticket.ExamAppalyMissionTicketVM;

/**
 * Binding of evvevan_fragment_admission_ticket.
 */
public abstract class EvvevanFragmentAdmissionTicketBinding extends ViewDataBinding {

    @Bindable
    public ExamAppalyMissionTicketVM viewModel;

    public EvvevanFragmentAdmissionTicketBinding(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    public abstract void setViewModel(@Nullable ExamAppalyMissionTicketVM viewModel);
}
