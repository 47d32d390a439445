/*
 * Adapter for next-node choices that picks a layout per row from the item's selected flag:
 * selected items use the full layout and unselected ones use the "gone" layout. When the list sits
 * in a GridLayoutManager, a span lookup makes a selected item span 4 columns and gives unselected
 * ones 0. bind hides the divider on the first row and wires the shared listener into each row
 * binding.
 */
package com.calvera.oa.hainan.ui.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.oa.hainan.R;
import com.calvera.oa.hainan.databinding.OaHainanItemDelNextPointBinding;
import com.calvera.oa.hainan.vm.OAPostDocItemNextPointVm;

import java.util.List;

/**
 * 下一节点的适配器
 */
public class OAItemPostDocNextPointAdapter extends BaseBindAdapter<OAPostDocItemNextPointVm> {

    public OAPostDocItemNextPointVm.OAPostDocItemNextPointListener nextPointListener;

    public OAItemPostDocNextPointAdapter(OAPostDocItemNextPointVm.OAPostDocItemNextPointListener itemListener) {
        this.nextPointListener = itemListener;
    }

    @Override
    public int getItemLayout(int viewType) {
        // View type 0 comes from an unselected item and maps to the gone layout; any other value
        // maps to the full layout.
        if (viewType == 0) {
            return R.layout.oa_hainan_item_del_next_point_gone;
        } else {
            return R.layout.oa_hainan_item_del_next_point;
        }
    }

    @Override
    public int getItemViewType(int position) {
        // The type is read at the time the row is laid out, so after an item's selected flag
        // changes the adapter must be notified before the row switches layout.
        if (getItems().get(position).selected.get()) {
            return 1;
        } else {
            return 0;
        }
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // The span lookup is installed only if the layout manager is a grid when the adapter is
        // attached; with any other layout manager rows are sized normally.
        if (layoutManager instanceof GridLayoutManager) {
            GridLayoutManager gridLayoutManager = (GridLayoutManager) layoutManager;
            gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // A selected item takes 4 spans and an unselected item takes 0, mirroring the
                    // layout choice in getItemViewType.
                    if (getItem(position).selected.get()) {
                        return 4;
                    }
                    return 0;
                }
            });
        }
    }

    @Override
    public void bind(BaseBindViewHolder viewHolder, OAPostDocItemNextPointVm viewModel) {
        ViewDataBinding binding = viewHolder.getBinding();
        List<OAPostDocItemNextPointVm> itemVms = getItems();
        // indexOf returns the first equal item, so only that row hides its divider; every other
        // row shows it.
        if (itemVms != null && itemVms.size() > 0 && itemVms.indexOf(viewModel) == 0) {
            viewModel.showDivider.set(false);
        } else {
            viewModel.showDivider.set(true);
        }
        if (binding instanceof OaHainanItemDelNextPointBinding) {
            ((OaHainanItemDelNextPointBinding) binding).setVm(viewModel);
            ((OaHainanItemDelNextPointBinding) binding).setListener(nextPointListener);
        }
    }
}
