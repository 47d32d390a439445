/*
 * Declares the binding type for the exam detail page: a refresh layout, five text views for the
 * exam's name, duration, begin time, sign-in time and room, and a button row, plus one bindable
 * variable, the detail view model. A generated implementation fills the texts from the view model;
 * inflate reaches it through DataBindingUtil.
 */
package com.calvera.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.calvera.exam.R;
import com.calvera.exam.xuzhou.ui.detail.ExamDetailVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of the exam detail page: the exam's facts and the row of action buttons.
 */
public abstract class ExamXuzhouFragmentDetailBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final TextView examNameView;
    @NonNull
    public final TextView examDurationView;
    @NonNull
    public final TextView examBeginView;
    @NonNull
    public final TextView signInTimeView;
    @NonNull
    public final TextView examRoomView;
    /**
     * Mapped, but no binding expression in the implementation writes to it.
     */
    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * Set through setModel so the change is flagged and rebound; a direct write is not.
     */
    @Bindable
    public ExamDetailVM model;

    /**
     * _localFieldCount is the number of LiveData slots the implementation can observe, five there.
     */
    public ExamXuzhouFragmentDetailBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, TextView examNameView, TextView examDurationView, TextView examBeginView, TextView signInTimeView, TextView examRoomView, LinearLayout buttonLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.examNameView = examNameView;
        this.examDurationView = examDurationView;
        this.examBeginView = examBeginView;
        this.signInTimeView = signInTimeView;
        this.examRoomView = examRoomView;
        this.buttonLayout = buttonLayout;
    }

    public abstract void setModel(@Nullable ExamDetailVM model);

    /**
     * Inflates exam_xuzhou_fragment_detail into root, attaching it only when attachToRoot is true.
     */
    @NonNull
    public static ExamXuzhouFragmentDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.exam_xuzhou_fragment_detail, root, attachToRoot);
    }
}
