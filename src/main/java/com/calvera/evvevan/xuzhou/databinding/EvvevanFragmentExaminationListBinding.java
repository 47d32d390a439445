/*
 * Declares the examination list screen binding, keeping only the RecyclerView as a field; the view
 * model setter is abstract, and the local field count passed in tells ViewDataBinding how many
 * observable fields a subclass may register.
 */
package com.calvera.evvevan.xuzhou.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.evvevan.xuzhou.fragment.examination.ExaminationListVm;

public abstract class EvvevanFragmentExaminationListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView examinationRecycler;

    public EvvevanFragmentExaminationListBinding(Object _bindingComponent, View _root, int _localFieldCount, View mainItemLine, RecyclerView examinationRecycler) {
        super(_bindingComponent, _root, _localFieldCount);

        this.examinationRecycler = examinationRecycler;
    }

    public abstract void setViewModel(@Nullable ExaminationListVm viewModel);
}
