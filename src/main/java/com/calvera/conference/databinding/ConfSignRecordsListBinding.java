/*
 * Abstract binding for the sign-records list layout that exposes its SmartRefreshLayout and
 * RecyclerView as final fields and declares setVm for a ConferenceSignRecordsListVM variable,
 * which a concrete subclass implements.
 */
package com.calvera.conference.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.conference.ui.signrecord.ConferenceSignRecordsListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public abstract class ConfSignRecordsListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;

    /**
     * The subclass locates both views and hands them in here; handlerCount is passed on to
     * ViewDataBinding unchanged.
     */
    public ConfSignRecordsListBinding(Object binding, View root, int handlerCount, RecyclerView confSignListRecyc, SmartRefreshLayout confSignListSmart) {
        super(binding, root, handlerCount);
        this.recyclerView = confSignListRecyc;
        this.smartRefreshLayout = confSignListSmart;
    }

    public abstract void setVm(@Nullable ConferenceSignRecordsListVM vm);
}
