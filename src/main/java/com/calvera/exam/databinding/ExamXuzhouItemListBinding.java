/*
 * Abstract binding for a list row with four TextViews for the exam name, exam time, sign-in time
 * and room, plus two bindable fields: the row's ExamItemVM and a click listener. The concrete
 * class implements both setters and forwards row taps to the listener with the view model; inflate
 * lets DataBindingUtil build that class for the row layout.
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
import com.calvera.exam.xuzhou.ui.list.ExamItemVM;

/**
 * Binding of one exam row: name, exam time, sign-in time and room.
 */
public abstract class ExamXuzhouItemListBinding extends ViewDataBinding {

    @NonNull
    public final TextView examNameView;
    @NonNull
    public final TextView examTimeView;
    @NonNull
    public final TextView signInTimeView;
    @NonNull
    public final TextView examRoomView;

    @Bindable
    public ExamItemVM vm;

    /**
     * Set separately from vm, so a row can get a new view model while keeping the same listener.
     */
    @Bindable
    public ExamItemVM.OnItemClickListener listener;

    public ExamXuzhouItemListBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView examNameView, TextView examTimeView, TextView signInTimeView, TextView examRoomView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.examNameView = examNameView;
        this.examTimeView = examTimeView;
        this.signInTimeView = signInTimeView;
        this.examRoomView = examRoomView;
    }

    public abstract void setVm(@Nullable ExamItemVM vm);

    public abstract void setListener(@Nullable ExamItemVM.OnItemClickListener listener);

    @NonNull
    public static ExamXuzhouItemListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.exam_xuzhou_item_list, root, attachToRoot);
    }
}
