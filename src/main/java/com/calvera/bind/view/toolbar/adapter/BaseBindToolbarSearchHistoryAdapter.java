/*
 * Shows search history entries, held as PopupItemState items, in a RecyclerView. Each entry is
 * bound, together with one shared state listener, into a single item layout. Each position reports
 * its own view type although every type inflates the same layout. On a grid, each entry takes a
 * span size of 6.
 */
package com.calvera.bind.view.toolbar.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.history.model.PopupItemState;

import com.calvera.baseresource.R;
import com.calvera.baseresource.databinding.BindBaseToolbarSearchHistoryItemBinding;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;

public class BaseBindToolbarSearchHistoryAdapter extends BaseBindAdapter<PopupItemState> {

    public PopupItemState.PopupItemStateListener historyListener;

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.bind_base_toolbar_search_history_item;
    }

    /**
     * Returning the position makes every row a distinct view type, so a view holder is reused only
     * for the same position. For example, rows 0 and 1 never share a holder, even though
     * getItemLayout gives both the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            ((GridLayoutManager) layoutManager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    getItemViewType(position);
                    return 6;
                }
            });
        }
    }

    /**
     * bind reads this field each time a row is bound, so only rows bound after this call get the
     * new listener.
     */
    public void setHistoryListener(PopupItemState.PopupItemStateListener historyListener) {
        this.historyListener = historyListener;
    }


    @Override
    public void bind(BaseBindViewHolder viewHolder, PopupItemState item) {
        ViewDataBinding binding = viewHolder.getBinding();
        if (binding instanceof BindBaseToolbarSearchHistoryItemBinding) {
            BindBaseToolbarSearchHistoryItemBinding historyItemBinding = (BindBaseToolbarSearchHistoryItemBinding) binding;
            // The item and the listener are set together on every bind, so a recycled holder never
            // keeps the previous row's item.
            historyItemBinding.setItem(item);
            historyItemBinding.setItemListener(historyListener);
        }
    }
}
