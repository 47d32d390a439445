/*
 * Declares the notice-list screen's binding: the search EditText and IRecyclerView that the layout
 * exposes by id, plus @Bindable NoticeListVM and NoticeListCallback fields with abstract setters.
 * The constructor stores the two views once, and MemberNoticeListBindingImpl overrides the setters
 * to store each value and schedule a rebind.
 */
package com.calvera.membership.databinding;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;
import com.calvera.membership.ui.notice.list.NoticeListVM;

public abstract class MemberNoticeListBinding extends ViewDataBinding {
    // views
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final IRecyclerView noticeList;
    // variables
    @Bindable
    public NoticeListVM mViewModel;
    @Bindable
    public NoticeListVM.NoticeListCallback mPresenter;

    public MemberNoticeListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , EditText searchEdit, IRecyclerView noticeList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.searchEdit = searchEdit;
        this.noticeList = noticeList;
    }
    public abstract void setViewModel(@Nullable NoticeListVM ViewModel);
    public abstract void setPresenter(@Nullable NoticeListVM.NoticeListCallback Presenter);
}
