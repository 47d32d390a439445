/*
 * Abstract base for the register-record item binding. It holds the views the layout binds to
 * expressions and the two bindable variables. Storing those variables and scheduling the rebind
 * are left to the implementation.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;

public abstract class FragmentManagerRegisterRecordsItemBinding extends androidx.databinding.ViewDataBinding {

    @Bindable
    public com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterItemVM mViewModel;
    @Bindable
    public com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterItemVM.Callback mHandler;

    /**
     * _localFieldCount is the number of LiveData slots the implementation can observe.
     */
    public FragmentManagerRegisterRecordsItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.TextView checkTxt
        , androidx.recyclerview.widget.RecyclerView recyclerView
        , android.widget.RelativeLayout containerLayout
        , android.widget.CheckBox checkBox
        , android.widget.TextView operatorText
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , View viewMana
        , View viewMana2
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkTxt = checkTxt;
        this.recyclerView = recyclerView;
        this.containerLayout = containerLayout;
        this.checkBox = checkBox;
        this.operatorText = operatorText;
    }
    @NonNull
    public final android.widget.TextView checkTxt;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final android.widget.RelativeLayout containerLayout;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final android.widget.TextView operatorText;
    /**
     * The implementation stores the value, sets its dirty bit and requests a rebind. Null is
     * accepted.
     */
    public abstract void setViewModel(@Nullable com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterItemVM ViewModel);
    public abstract void setHandler(@Nullable com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterItemVM.Callback Handler);
}
