/*
 * Holds the views of the manager's register-records screen (root layout, check box, two text
 * views, record list and refresh container) and exposes two bindable fields, a record callback and
 * the list view model, for a subclass to apply to them.
 */
package com.calvera.conference.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.ui.vm.FragmentConferenceManagerRegisterListVM;

public abstract class FragmentManagerRegisterRecordsBinding extends ViewDataBinding {

    /**
     * Holds a FragmentConferenceManagerRegisterListVM.Callback; the setter for it is
     * setRecordItem.
     */
    @Bindable
    public FragmentConferenceManagerRegisterListVM.Callback mRecordItem;
    @Bindable
    public FragmentConferenceManagerRegisterListVM mViewModel;

    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    @NonNull
    public final android.widget.CheckBox checkBox;
    @NonNull
    public final TextView primaryText;
    @NonNull
    public final TextView secondaryText;
    /**
     * The list of records, with a SmartRefreshLayout as a separate field.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recordList;
    /**
     * Refresh container from the SmartRefresh library.
     */
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout;
    /**
     * _localFieldcount tells ViewDataBinding how many observable slots the subclass registers; the
     * views arrive in this fixed order.
     */
    public FragmentManagerRegisterRecordsBinding(Object _bindingComponent, View _root, int _localFieldcount
        , androidx.constraintlayout.widget.ConstraintLayout rootLayout
        , android.widget.CheckBox checkBox
        , TextView primaryText
        , TextView secondaryText
        , android.widget.LinearLayout labelLayout
        , androidx.recyclerview.widget.RecyclerView recordList
        , com.scwang.smartrefresh.layout.SmartRefreshLayout refreshLayout
        ) {
        super(_bindingComponent, _root, _localFieldcount);
        this.rootLayout = rootLayout;
        this.checkBox = checkBox;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.recordList = recordList;
        this.refreshLayout = refreshLayout;
    }

    public abstract void setRecordItem(@Nullable FragmentConferenceManagerRegisterListVM.Callback RecordItem);

    public abstract void setViewModel(@Nullable FragmentConferenceManagerRegisterListVM ViewModel);
}
