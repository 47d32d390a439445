/*
 * Abstract binding for a layout with an icon ImageView and a hint TextView, holding the
 * ExamWaitingPDFVM as a bindable field. The concrete class implements setVm and fills both views
 * from the view model; inflate lets DataBindingUtil pick that class for the layout resource.
 */
package com.calvera.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.exam.R;
import com.calvera.exam.xuzhou.ui.waitpdf.ExamWaitingPDFVM;

/**
 * Binding of the page shown while the result PDF is not ready.
 */
public abstract class ExamXuzhouFragmentWaitingPdfBinding extends ViewDataBinding {

    @NonNull
    public final ImageView iconView;
    @NonNull
    public final TextView hintView;

    @Bindable
    public ExamWaitingPDFVM vm;

    public ExamXuzhouFragmentWaitingPdfBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView iconView, TextView hintView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconView = iconView;
        this.hintView = hintView;
    }

    public abstract void setVm(@Nullable ExamWaitingPDFVM vm);

    @NonNull
    public static ExamXuzhouFragmentWaitingPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Returns the concrete binding; with attachToRoot true the inflated root is also added to
        // root.
        return DataBindingUtil.inflate(inflater, R.layout.exam_xuzhou_fragment_waiting_pdf, root, attachToRoot);
    }
}
