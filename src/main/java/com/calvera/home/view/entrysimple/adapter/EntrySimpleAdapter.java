/*
 * Adapter for the function-area grid. It binds each ItemEntrySimpleVM, together with one shared
 * EntrySimpleBinding listener given at construction, into the bind_item_entry_simple layout
 * through holders from BaseBindAdapter.
 */
package com.calvera.home.view.entrysimple.adapter;

import androidx.databinding.ViewDataBinding;

import app.home.entrysimple.binding.EntrySimpleBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.home.R;
import com.calvera.home.databinding.BindItemEntrySimpleBinding;
import com.calvera.home.view.entrysimple.vm.ItemEntrySimpleVM;

/**
 * 功能区 子项目 Adapter
 */

public class EntrySimpleAdapter extends BaseBindAdapter<ItemEntrySimpleVM> {

    public EntrySimpleBinding listener;

    public EntrySimpleAdapter(EntrySimpleBinding listener) {
        this.listener = listener;
    }

    @Override
    public int getItemViewType(int position) {
        // Using the position as the view type gives every row its own type, so RecyclerView never
        // reuses a holder from one position at another, even though all rows use the same layout.
        return position;
    }

    @Override
    public int getItemLayout(int position) {
        return R.layout.bind_item_entry_simple;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemEntrySimpleVM item) {
        ViewDataBinding binding = holder.getBinding();
        // The cast is guarded, so a holder whose binding is of another type is left unbound
        // instead of throwing.
        if (binding instanceof BindItemEntrySimpleBinding) {
            ((BindItemEntrySimpleBinding) binding).setItem(item);
            ((BindItemEntrySimpleBinding) binding).setListener(listener);
        }
    }
}
