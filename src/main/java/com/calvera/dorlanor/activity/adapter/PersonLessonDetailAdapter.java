/*
 * Lists the lessons of a public lesson detail, binding each PublicLessonItemVm to one row layout
 * with a shared action handler. While binding, it writes the row's 1-based position into the item
 * view model, so the layout can show a number and treat the first row differently.
 */
package com.calvera.dorlanor.activity.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.dorlanor.R;
import com.calvera.dorlanor.databinding.PublicLessonViewDetailItemBinding;
import com.calvera.dorlanor.vm.detail.PublicLessonItemVm;

/**
 *<pre>
 *类描述：个人公开课  公开课详情 的adapter
 *</pre>
 */

public class PersonLessonDetailAdapter extends BaseBindAdapter<PublicLessonItemVm> {

    public PublicLessonItemVm.ItemActions itemListener;

    public void setItemListener(PublicLessonItemVm.ItemActions itemListener) {
        this.itemListener = itemListener;
    }

    @Override
    public int getItemLayout(int position) {
        return R.layout.public_lesson_view_detail_item;
    }

    @Override
    public void bind(BaseBindViewHolder holder, PublicLessonItemVm vm) {
        ViewDataBinding binding = holder.getBinding();
        if (binding instanceof PublicLessonViewDetailItemBinding) {
            PublicLessonViewDetailItemBinding itemBinding = (PublicLessonViewDetailItemBinding) binding;
            // indexOf scans the list on every bind and matches by equals, so equal items share the
            // first match's number. Example: the third item gets count 3, indexText "3" and
            // notFirst true; only count 1 sets notFirst to false.
            int count = getItems().indexOf(vm)+1;
            vm.notFirst.set(count!=1);
            vm.indexText.set(String.valueOf(count));

            itemBinding.setVm(vm);
            itemBinding.setHandler(itemListener);
        }
    }
}
