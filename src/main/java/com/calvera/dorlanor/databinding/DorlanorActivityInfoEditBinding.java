/*
 * Abstract binding for the learner information form: it holds the five text views of the form and
 * the two bindable variables, a PersonalInfoEditVM and its EditCallback handler. The constructor
 * stores the views it is given after ViewDataBinding's own setup. A subclass supplies setViewModel
 * and setHandler, which decide how a new view model or handler reaches the views.
 */
package com.calvera.dorlanor.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.dorlanor.vm.PersonalInfoEditVM;

/**
 * Binding of dorlanor_activity_info_edit, the learner's information form.
 */
public abstract class DorlanorActivityInfoEditBinding extends ViewDataBinding {

    @NonNull
    public final TextView unitNameView;
    @NonNull
    public final TextView idCardView;
    @NonNull
    public final TextView nameView;
    @NonNull
    public final TextView promptView;
    @NonNull
    public final TextView genderView;
    @Bindable
    public PersonalInfoEditVM mViewModel;
    @Bindable
    public PersonalInfoEditVM.EditCallback mHandler;

    /**
     * localFieldCount goes straight to ViewDataBinding, which sizes its table of observed fields
     * by it.
     */
    public DorlanorActivityInfoEditBinding(Object bindingComponent, View root, int localFieldCount, TextView unitNameView,
                                           TextView idCardView, TextView nameView, TextView promptView, TextView genderView) {
        super(bindingComponent, root, localFieldCount);
        this.unitNameView = unitNameView;
        this.idCardView = idCardView;
        this.nameView = nameView;
        this.promptView = promptView;
        this.genderView = genderView;
    }

    public abstract void setViewModel(@Nullable PersonalInfoEditVM viewModel);

    public abstract void setHandler(@Nullable PersonalInfoEditVM.EditCallback handler);
}
