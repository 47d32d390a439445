/*
 * Recycler adapter that inflates the same item layout for every row and, on bind, pushes the row's
 * view model, one shared click handler and the lifecycle owner into the row's binding. When the
 * app's package name equals a fixed value, the row title is hidden.
 */
package com.calvera.cmpt.pay.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import pay.rights.RightsPayHandler;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.cmpt.pay.R;
import com.calvera.cmpt.pay.databinding.ItemRightsAndInterestsPayBinding;
import com.calvera.cmpt.pay.vm.ItemRightsAndInterestsPayVM;

public class RightsAndInterestsAdapter extends BaseBindAdapter<ItemRightsAndInterestsPayVM> {

    /**
     * Read once from the context in the constructor and compared in bind for every row.
     */
    public String packageName;
    public LifecycleOwner lifecycleOwner;

    /**
     * bind reads this field, so rows bound before setItemClickListener is called keep the old
     * handler until they are bound again.
     */
    public RightsPayHandler itemClickListener;

    public RightsAndInterestsAdapter(LifecycleOwner lifecycleOwner, Context context) {
        this.lifecycleOwner = lifecycleOwner;
        packageName = context.getPackageName();
    }

    @Override
    public int getItemLayout(int viewType) {
        // viewType is ignored: every row uses the same item layout.
        return R.layout.item_rights_and_interests_pay;
    }

    public void setItemClickListener(RightsPayHandler listener) {
        itemClickListener = listener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemRightsAndInterestsPayVM viewModel) {
        ViewDataBinding binding = holder.getBinding();
        // Bindings of any other type are skipped without error, leaving the row unbound.
        if (binding instanceof ItemRightsAndInterestsPayBinding) {
            ItemRightsAndInterestsPayBinding dataBinding = (ItemRightsAndInterestsPayBinding) binding;
            dataBinding.setVm(viewModel);
            dataBinding.setListener(itemClickListener);
            // The binding needs a lifecycle owner to observe the item's LiveData text; without it
            // the value is read once and not updated later.
            dataBinding.setLifecycleOwner(lifecycleOwner);

            // 特定渠道包隐藏标题
            if (TextUtils.equals(packageName,"com.calvera.huaian")){
                // INVISIBLE keeps the title's space in the layout, unlike GONE, so the row's size
                // stays the same.
                dataBinding.titleView.setVisibility(View.INVISIBLE);
            }
        }
    }
}
