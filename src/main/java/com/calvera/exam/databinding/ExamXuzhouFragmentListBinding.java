/*
 * Declares the binding type for a list page, holding only a refresh layout and a RecyclerView with
 * no bindable variables, so nothing in the binding fills the list; inflate uses DataBindingUtil to
 * get the implementation made for exam_xuzhou_fragment_list.
 */
package com.calvera.exam.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calvera.exam.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of one exam list: the refreshable list of the candidate's exams.
 */
public abstract class ExamXuzhouFragmentListBinding extends ViewDataBinding {

    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;

    /**
     * The implementation passes zero local fields, since nothing is observed.
     */
    public ExamXuzhouFragmentListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    /**
     * Inflates exam_xuzhou_fragment_list into root, attaching it only when attachToRoot is true.
     */
    @NonNull
    public static ExamXuzhouFragmentListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.exam_xuzhou_fragment_list, root, attachToRoot);
    }
}
