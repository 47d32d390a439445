/*
 * Binding of the invoice title list layout with two views, a RecyclerView and a SmartRefreshLayout
 * from the SmartRefresh library. It declares no bindable variables, so the screen works with both
 * views directly.
 */
package com.calvera.invoice.databinding;

import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * Abstract binding of the layout bound by InvoiceFragmentTitleListBindingImpl: its views and variables.
 */
public abstract class InvoiceFragmentTitleListBinding extends ViewDataBinding {

    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Both views arrive by position after the three base arguments and are stored once in final
     * fields.
     */
    public InvoiceFragmentTitleListBinding(Object bindingComponent, View root, int localFieldCount, RecyclerView recyclerView, SmartRefreshLayout refreshLayout) {
        super(bindingComponent, root, localFieldCount);
        this.recyclerView = recyclerView;
        this.refreshLayout = refreshLayout;
    }
}
