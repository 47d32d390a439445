/*
 * Holds typed references to the search field, search state label, refresh layout and list of the
 * meeting list screen, together with the two bindable variables the concrete binding stores. The
 * views are fixed at construction. vm and listener change only through their abstract setters.
 */
package com.calvera.medicine.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calvera.medicine.ui.meeting.list.MeetingListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of medicine_meeting_fragment_list: the meetings of a type, searched by their subject.
 */
public abstract class MedicineMeetingFragmentListBinding extends ViewDataBinding {

    @NonNull
    public final EditText searchInput;
    @NonNull
    public final TextView searchStateView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Source of the search text and the keyword flag. While it is null, the field is left empty
     * and the state label is hidden.
     */
    @Bindable
    public MeetingListVM mVm;
    @Bindable
    public MeetingListVM.Listener mListener;

    /**
     * localFieldCount is 2 for this layout, one slot for each observed LiveData.
     */
    public MedicineMeetingFragmentListBinding(Object bindingComponent, View root, int localFieldCount, EditText searchInput, TextView searchStateView, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.searchInput = searchInput;
        this.searchStateView = searchStateView;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setVm(@Nullable MeetingListVM vm);

    public abstract void setListener(@Nullable MeetingListVM.Listener listener);
}
