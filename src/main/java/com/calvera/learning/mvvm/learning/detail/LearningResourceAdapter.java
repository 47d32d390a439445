/*
 * Binds learning resource view models into one row layout for a list. Each row's data binding gets
 * the shared click callback, the lifecycle owner and its view model. Every row reuses one tinted
 * triangle drawable that the constructor builds once.
 */
package com.calvera.learning.mvvm.learning.detail;

import android.content.Context;
import android.graphics.drawable.Drawable;

import androidx.lifecycle.LifecycleOwner;

import app.learning.detail.ui.LearningResourceVM;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.learning.R;
import com.calvera.learning.databinding.LearningItemListResourceBinding;

public class LearningResourceAdapter extends BaseBindAdapter {

    public LifecycleOwner lifecycleOwner;

    public LearningResourceVM.ItemCallback itemListener;

    public Drawable triangleBackground;

    public LearningResourceAdapter(Context context, LifecycleOwner lifecycleOwner, LearningResourceVM.ItemCallback itemListener) {
        this.lifecycleOwner = lifecycleOwner;
        this.itemListener = itemListener;
        // Built once here and set as the background of every row's triangle view.
        this.triangleBackground = getTintedDrawable(context, R.drawable.bg_triangle_primary, R.color.colorPrimary);
    }

    @Override
    public int getItemLayout(int viewType) {
        // Every view type uses the same row layout.
        return R.layout.learning_item_list_resource;
    }

    @Override
    public void bindItem(BaseBindViewHolder holder, int viewType, Object item) {
        // Items must be LearningResourceVM; any other type makes the cast throw
        // ClassCastException.
        LearningResourceVM vm = (LearningResourceVM) item;
        bindResource(holder, viewType, vm);
    }

    @Override
    public void bind(BaseBindViewHolder holder, Object item) {
        LearningResourceVM vm = (LearningResourceVM) item;

        onBindComplete();
    }

    public void bindResource(BaseBindViewHolder holder, int position, LearningResourceVM vm) {
        // Rows whose binding is not the resource item binding are left untouched.
        if (!(holder.getBinding() instanceof LearningItemListResourceBinding)) {
            return;
        }

        LearningItemListResourceBinding binding = (LearningItemListResourceBinding) holder.getBinding();
        binding.setClickHandler(itemListener);
        // The lifecycle owner lets LiveData in the view model update the row while the owner is
        // active.
        binding.setLifecycleOwner(lifecycleOwner);
        binding.setViewModel(vm);

        binding.triangleView.setBackground(triangleBackground);
        // Runs after the view model is attached, with the number passed in as position.
        vm.updateState(position);
    }

    public void onBindComplete() {

    }
}
