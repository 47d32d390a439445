/*
 * Binds result-detail rows. Every position uses one item layout, and bind pushes the row's view
 * model and the shared download presenter into its binding. Under a GridLayoutManager each row is
 * given 6 spans.
 */
package com.calvera.paper.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.paper.check.ui.PaperResultDownloadPresenter;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.paper.R;
import com.calvera.paper.databinding.ItemFragmentPaperCheckResultDetailBinding;
import com.calvera.paper.vm.ItemFragmentPaperCheckResultDetailVM;

/**
 * 试卷检测结果，详情
 */

public class PaperCheckResultDetailAdapter extends BaseBindAdapter<ItemFragmentPaperCheckResultDetailVM> {
    /**
     * 事件回调类
     */
    public PaperResultDownloadPresenter listener;

    /**
     * Each position becomes its own view type, so RecyclerView pools views per position and never
     * hands one row's view to another position, even though getItemLayout returns the same layout
     * for all.
     */
    @Override
    public int getItemViewType(int position) {
        return position;
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_fragment_paper_check_result_detail;
    }

    /**
     * 处理GridLayoutManager的行宽问题。
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Only a GridLayoutManager that is already set when the adapter is attached gets the
        // lookup; any other manager, or one set later, is left as it is.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    // The returned type is ignored, and the span size is the same for every
                    // position.
                    getItemViewType(position);
                    // every item spans the full row
                    return 6;
                }
            });
        }
    }

    /**
     * setter of listener
     */
    public void setListener(PaperResultDownloadPresenter listener) {
        // bind reads this field each time, so rows bound before this call keep the old presenter
        // until they are rebound.
        this.listener = listener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemFragmentPaperCheckResultDetailVM model) {
        ViewDataBinding binding = holder.getBinding();
        // A holder with a different binding class is left unbound instead of failing on the cast.
        if (binding instanceof ItemFragmentPaperCheckResultDetailBinding) {
            ItemFragmentPaperCheckResultDetailBinding tempBinding = (ItemFragmentPaperCheckResultDetailBinding) binding;
            tempBinding.setViewModel(model);
            tempBinding.setClickHandler(listener);
        }
    }
}
