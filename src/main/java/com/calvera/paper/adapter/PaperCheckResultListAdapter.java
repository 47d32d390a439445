/*
 * Binds result-list rows. All positions share one layout, and bind hands each row its
 * PaperCheckResultItemVM and the shared status presenter. A GridLayoutManager gives every row 6
 * spans.
 */
package com.calvera.paper.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.paper.check.model.PaperCheckResultItemVM;
import app.paper.check.ui.PaperCheckStatusPresenter;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.paper.R;
import com.calvera.paper.databinding.ItemFragmentPaperCheckResultListBinding;

/**
 * 试卷检测结果列表Adapter
 */
public class PaperCheckResultListAdapter extends BaseBindAdapter<PaperCheckResultItemVM> {
    /**
     * 事件回调
     */
    public PaperCheckStatusPresenter listener;

    /**
     * Returning the position makes every row a distinct view type, so views are recycled only
     * within the same position, while getItemLayout still gives all of them the same layout.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_fragment_paper_check_result_list;
    }

    /**
     * 处理GridLayoutManager的行宽问题。
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // The lookup is installed only when a GridLayoutManager is present at attach time; a
        // manager set afterwards keeps its own lookup.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The result is unused, and every position gets the same span size.
                    getItemViewType(position);
                    // every item spans the full row
                    return 6;
                }
            });
        }
    }

    /**
     * 事件回调setter
     */
    public void setListener(PaperCheckStatusPresenter listener) {
        // This takes effect only for rows bound after the call, since bind reads the field each
        // time.
        this.listener = listener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, PaperCheckResultItemVM model) {
        ViewDataBinding binding = holder.getBinding();
        // The instanceof guard leaves a holder of any other binding class untouched.
        if (binding instanceof ItemFragmentPaperCheckResultListBinding) {
            ItemFragmentPaperCheckResultListBinding tempBinding = (ItemFragmentPaperCheckResultListBinding) binding;
            tempBinding.setViewModel(model);
            tempBinding.setClickHandler(listener);
        }
    }
}
