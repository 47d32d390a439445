/*
 * Declares the binding type for the exam result page, which maps no views of its own and holds one
 * bindable variable, the result view model, set through the abstract setVm; inflate gets the
 * generated implementation through DataBindingUtil.
 */
package com.calvera.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.exam.R;
import com.calvera.exam.xuzhou.ui.result.ExamResultVM;

/**
 * Binding of the page shown once an exam is handed in.
 */
public abstract class ExamXuzhouFragmentResultBinding extends ViewDataBinding {


    @Bindable
    public ExamResultVM vm;

    /**
     * No view fields: the constructor only passes the root and the local field count up.
     */
    public ExamXuzhouFragmentResultBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setVm(@Nullable ExamResultVM vm);

    /**
     * Inflates exam_xuzhou_fragment_result into root, attaching it only when attachToRoot is true.
     */
    @NonNull
    public static ExamXuzhouFragmentResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.exam_xuzhou_fragment_result, root, attachToRoot);
    }
}
