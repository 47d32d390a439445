/*
 * Binds EntryItem rows into a list whose items use the edu_medical_item_main_entry layout, handing
 * each row's binding its item and the adapter's shared click callback. When the list is laid out
 * by a Flexbox layout manager, each item is given a quarter of the line, so four sit side by side.
 */
package com.calvera.edu.medical.ui.adapter;

import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import app.edu.model.EntryItem;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.edu.R;
import com.calvera.edu.databinding.EduMedicalItemMainEntryBinding;
import com.google.android.flexbox.FlexboxLayoutManager;

public class EduMainEntryAdapter extends BaseBindAdapter<EntryItem> {

    /**
     * Read at bind time, so a callback set after rows are bound reaches only rows bound later.
     */
    public EntryItem.EntryItemCallback listener;

    @Override
    public int getItemLayout(int position) {
        return R.layout.edu_medical_item_main_entry;
    }

    public void setListener(EntryItem.EntryItemCallback listener) {
        this.listener = listener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, EntryItem item) {
        ViewGroup.LayoutParams lp = holder.getBinding().getRoot().getLayoutParams();
        if (lp instanceof FlexboxLayoutManager.LayoutParams) {
            //设置子视图占比
            ((FlexboxLayoutManager.LayoutParams) lp).setFlexBasisPercent(0.25f);
        }
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof EduMedicalItemMainEntryBinding) {
            EduMedicalItemMainEntryBinding entryBinding = (EduMedicalItemMainEntryBinding) binding;
            entryBinding.setItem(item);
            entryBinding.setListener(listener);
        }

    }
}
