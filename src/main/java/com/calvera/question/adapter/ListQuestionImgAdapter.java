/*
 * Binds ItemListQuestionImgVM items to the item_list_home_question_img layout through the shared
 * bind adapter. When the RecyclerView uses a GridLayoutManager, every item is given a span of 2.
 */
package com.calvera.question.adapter;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.question.R;
import com.calvera.question.databinding.ItemListHomeQuestionImgBinding;
import com.calvera.question.vm.ItemListQuestionImgVM;

public class ListQuestionImgAdapter extends BaseBindAdapter<ItemListQuestionImgVM> {
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
        // Span sizes are set only for a grid layout manager. Other managers keep their own layout.
        if (manager instanceof GridLayoutManager) {
            ((GridLayoutManager) manager).setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    getItemViewType(position);
                    // Every position returns 2, so in a grid with two spans each item takes a full
                    // row.
                    int spanCount = 2;
                    return spanCount;
                }
            });
        }
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemListQuestionImgVM itemViewModel) {
        ViewDataBinding dataBinding = holder.getBinding();
        // Only a binding of the expected layout type gets the view model. Any other binding is
        // left unbound.
        if (dataBinding instanceof ItemListHomeQuestionImgBinding) {
            ((ItemListHomeQuestionImgBinding) dataBinding).setViewModel(itemViewModel);
        }
    }

    @Override
    public int getItemLayout(int viewType) {
        return R.layout.item_list_home_question_img;
    }

    @Override
    public int getItemViewType(int position) {
        // Each position is its own view type. getItemLayout ignores the type and always returns
        // the same layout.
        return position;
    }
}
