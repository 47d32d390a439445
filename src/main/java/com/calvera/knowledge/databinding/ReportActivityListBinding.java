/*
 * Abstract base for the report list layout binding, holding the container, the IRecyclerView and
 * the plain RecyclerView as final views. A concrete subclass stores the filter state and its
 * callback through the two abstract setters.
 */
package com.calvera.knowledge.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import app.report.state.ReportFilterState;

import com.calvera.baseresource.view.recyclerview.IRecyclerView;

public abstract class ReportActivityListBinding extends ViewDataBinding {

    @Bindable
    public ReportFilterState mListPresenter;

    @Bindable
    public ReportFilterState.ReportCallback mListener;

    // views
    @NonNull
    public final LinearLayout container;
    @NonNull
    public final IRecyclerView recyclerView;
    @NonNull
    public final RecyclerView listView;

    public ReportActivityListBinding(Object bindingComponent, View root, int localFieldCount,
                                     LinearLayout container,
                                     IRecyclerView recyclerView,
                                     RecyclerView listView) {
        // localFieldCount is the number of observables the concrete subclass can register through
        // updateRegistration.
        super(bindingComponent, root, localFieldCount);
        this.container = container;
        this.recyclerView = recyclerView;
        this.listView = listView;
    }

    public abstract void setListPresenter(@Nullable ReportFilterState ListPresenter);

    public abstract void setListener(@Nullable ReportFilterState.ReportCallback Listener);

}
