/*
 * Abstract binding for the record-list screen. It holds the list RecyclerView and its
 * SmartRefreshLayout, and declares the view-model setter that the concrete binding implements.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.calvera.conference.ui.vm.ActivityConferenceTakePlaceInfoRecordsListVM;

public abstract class ActivityConferenceTakePlaceRecordListBinding extends ViewDataBinding {

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView conferenceTakePlaceRecordRecyc;
    @NonNull
    public final com.scwang.smartrefresh.layout.SmartRefreshLayout conferenceTakePlaceRecordSmart;

    /**
     * _localFieldCount is the number of observed slots the subclass uses; both views are stored
     * once here and are final.
     */
    public ActivityConferenceTakePlaceRecordListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , androidx.recyclerview.widget.RecyclerView conferenceTakePlaceRecordRecyc
            , com.scwang.smartrefresh.layout.SmartRefreshLayout conferenceTakePlaceRecordSmart
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.conferenceTakePlaceRecordRecyc = conferenceTakePlaceRecordRecyc;
        this.conferenceTakePlaceRecordSmart = conferenceTakePlaceRecordSmart;
    }

    /**
     * setVariable in the concrete binding routes the view-model variable id here.
     */
    public abstract void setViewModel(@Nullable ActivityConferenceTakePlaceInfoRecordsListVM viewModel);
}
