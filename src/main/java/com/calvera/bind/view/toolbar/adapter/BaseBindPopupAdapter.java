/*
 * Binds popup item view models into one shared row layout for a RecyclerView. Each row receives
 * its item as the layout's view model and the adapter's single select callback as its presenter.
 * When the adapter is attached to a grid, every row is given a span size of 6.
 */
package com.calvera.bind.view.toolbar.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.history.model.PopupItemSelectCallback;

import com.calvera.baseresource.R;
import com.calvera.baseresource.databinding.BindBasePopupItemBinding;
import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.bind.view.toolbar.vm.BaseBindPopupItemVM;

public class BaseBindPopupAdapter extends BaseBindAdapter<BaseBindPopupItemVM> {

    /**
     * One callback shared by every row. Set it before rows are bound, because bind copies the
     * current value into each binding, and rows already on screen keep the old value until they
     * are bound again.
     */
    public PopupItemSelectCallback popupListener;

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.bind_base_popup_item;
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager gets the span lookup; other layout managers keep their own
        // sizing.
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

    public void setPopupListener(PopupItemSelectCallback popupListener) {
        this.popupListener = popupListener;
    }

    @Override
    public void bind(BaseBindViewHolder viewHolder, BaseBindPopupItemVM item) {
        ViewDataBinding binding = viewHolder.getBinding();
        // A binding of any other generated type is skipped, so that row gets neither item nor
        // callback.
        if (binding instanceof BindBasePopupItemBinding) {
            BindBasePopupItemBinding popupItemBinding = (BindBasePopupItemBinding) binding;
            popupItemBinding.setViewModel(item);
            popupItemBinding.setPresenter(popupListener);
        }
    }
}
