/*
 * Adapter for the pager's indicator dots, binding each ItemEntryIndicatorVM into the
 * bind_item_entry_view_indicator layout. When it is attached to a RecyclerView that uses a
 * GridLayoutManager, it replaces that manager's span lookup so every dot takes six spans; any
 * other manager is left unchanged.
 */
package com.calvera.home.view.entryview.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.home.R;
import com.calvera.home.databinding.BindItemEntryViewIndicatorBinding;
import com.calvera.home.view.entryview.vm.ItemEntryIndicatorVM;

/**
 * description ：指示器适配器
 */
public class EntryIndicatorAdapter extends BaseBindAdapter<ItemEntryIndicatorVM> {

    @Override
    public int getItemViewType(int position) {
        // One view type per position, so a holder is never reused at another position, even though
        // every dot shares one layout.
        return position;
    }

    @Override
    public int getItemLayout(int position) {
        return R.layout.bind_item_entry_view_indicator;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // The layout manager must already be set on the RecyclerView when the adapter is attached;
        // otherwise this is null and no span lookup is installed.
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    getItemViewType(position);
                    // Six spans per dot: with a span count of 6 each dot fills a row, and with 30
                    // five dots share a row.
                    return 6;
                }
            });
        }
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemEntryIndicatorVM item) {
        ViewDataBinding binding = holder.getBinding();
        // The guarded cast leaves a holder whose binding is of another type unbound instead of
        // throwing.
        if (binding instanceof BindItemEntryViewIndicatorBinding) {
            ((BindItemEntryViewIndicatorBinding) binding).setItem(item);
        }
    }
}
