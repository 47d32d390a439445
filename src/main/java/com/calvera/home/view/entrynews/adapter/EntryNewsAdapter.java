/*
 * Binds item view models to one data-bound row layout and gives each row the shared click
 * listener. Each position gets its own view type, so a RecyclerView only reuses a holder at the
 * same position. When the list uses a GridLayoutManager, every item is set to span six columns.
 */
package com.calvera.home.view.entrynews.adapter;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.view.home.entrynews.callback.ItemClickListener;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.home.R;
import com.calvera.home.databinding.BindItemEntryNewsBinding;
import com.calvera.home.view.entrynews.vm.ItemEntryNewsVM;

public class EntryNewsAdapter extends BaseBindAdapter<ItemEntryNewsVM> {

    public ItemClickListener itemListener;

    public EntryNewsAdapter(ItemClickListener itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.bind_item_entry_news;
    }

    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);

        // The span lookup is installed only when the adapter is attached, so the layout manager
        // must be set before this adapter.
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager lm = (GridLayoutManager) layoutManager;
            lm.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    getItemViewType(position);
                    return 6;
                }
            });
        }
    }

    @Override
    public void bind(BaseBindViewHolder bindViewHolder, ItemEntryNewsVM item) {
        ViewDataBinding viewDataBinding = bindViewHolder.getBinding();
        // Holders whose binding is of another type are left unbound.
        if (viewDataBinding instanceof BindItemEntryNewsBinding) {
            ((BindItemEntryNewsBinding) viewDataBinding).setModel(item);
            ((BindItemEntryNewsBinding) viewDataBinding).setListener(itemListener);
        }
    }
}
