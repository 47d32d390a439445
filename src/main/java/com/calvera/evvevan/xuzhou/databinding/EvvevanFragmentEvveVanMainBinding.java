/*
 * Declares the views and the two bindable variables for a search bar above a refreshable list. The
 * layout-specific subclass fills the views through the constructor and implements both setters to
 * store the variable and schedule a rebind.
 */
package com.calvera.evvevan.xuzhou.databinding;

import android.view.View;
import android.widget.EditText;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.calvera.evvevan.xuzhou.fragment.applylist.EvveVanListVM;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Binding of evvevan_fragment_exam_apply_main: the search bar above the refreshable list of exam plans.
 */
public abstract class EvvevanFragmentEvveVanMainBinding extends ViewDataBinding {

    /**
     * Input field of the search bar, passed in by the subclass from its view array.
     */
    @NonNull
    public final EditText searchEdit;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    /**
     * Supplies the LiveData that the subclass observes to show the clear button and the search
     * label.
     */
    @Bindable
    public EvveVanListVM viewModel;
    /**
     * Receives the init, clear and search clicks together with the current view model.
     */
    @Bindable
    public EvveVanListVM.ListActionListener listener;

    public EvvevanFragmentEvveVanMainBinding(Object bindingComponent, View root, int localFieldCount, EditText searchEdit, SmartRefreshLayout refreshLayout, RecyclerView recyclerView) {
        super(bindingComponent, root, localFieldCount);
        this.searchEdit = searchEdit;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setViewModel(@Nullable EvveVanListVM viewModel);

    public abstract void setListener(@Nullable EvveVanListVM.ListActionListener listener);
}
