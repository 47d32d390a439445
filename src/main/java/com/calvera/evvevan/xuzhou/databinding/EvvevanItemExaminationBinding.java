/*
 * Declares the examination item row binding: it keeps the title and subtitle TextViews and a
 * public @Bindable ExaminationItemVm field, and leaves setViewModel to an implementing subclass.
 */
package com.calvera.evvevan.xuzhou.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.evvevan.xuzhou.fragment.examination.ExaminationItemVm;

public abstract class EvvevanItemExaminationBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    public ExaminationItemVm viewModel;

    public EvvevanItemExaminationBinding(Object _bindingComponent, View _root, int _localFieldCount, View mainItemLine, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);

        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public abstract void setViewModel(@Nullable ExaminationItemVm viewModel);
}
