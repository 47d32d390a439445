/*
 * Shows ItemMemberHintVM items in which adapter position 0 uses a head layout and every later
 * position uses the body layout. getItemViewType and getItemLayout both decide by position alone,
 * never by item content, and bind picks whichever generated binding class it receives. Both
 * binding classes get the item as vm and the same callback as listener.
 */
package com.calvera.demonstration.adapter;

import androidx.databinding.ViewDataBinding;

import com.calvera.bind.base.adapter.BaseBindAdapter;
import com.calvera.bind.base.adapter.BaseBindViewHolder;
import com.calvera.certificate.R;
import com.calvera.certificate.databinding.ItemMemberHintBinding;
import com.calvera.certificate.databinding.ItemMemberHintHeadBinding;
import com.calvera.demonstration.vm.ItemMemberHintVM;

/**
 * 注意事项适配器
 *
 */

public class MemberHintAdapter extends BaseBindAdapter<ItemMemberHintVM> {

    /**
     * View type codes are HEAD as 0 and BODY as 1, reached through the default branch.
     */
    public enum ViewType {
        HEAD,
        BODY;
        public static int getType(ViewType type) {
            switch (type) {
                case HEAD:
                    return 0;
                default:
                    return 1;
            }
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Position 0 yields type 0, and any other position, such as 3, yields type 1, keeping the
        // head and body rows in separate view types.
        switch (position) {
            case 0:
                return ViewType.getType(ViewType.HEAD);
            default:
                return ViewType.getType(ViewType.BODY);
        }
    }

    @Override
    public int getItemLayout(int position) {
        // Only position 0 gets the head layout, while position 1 and every later position share
        // item_member_hint.
        switch (position) {
            case 0:
                return R.layout.item_member_hint_head;
            case 1:
                return R.layout.item_member_hint;
            default:
                return R.layout.item_member_hint;
        }
    }

    public ItemMemberHintVM.ItemMemberHintCallback clickListener;

    public void setClickListener(ItemMemberHintVM.ItemMemberHintCallback clickListener) {
        this.clickListener = clickListener;
    }

    @Override
    public void bind(BaseBindViewHolder holder, ItemMemberHintVM item) {
        ViewDataBinding binding = holder.getBinding();
        // The body binding is tested first and the head binding second, and a binding of neither
        // type is left without data or listener.
        if (binding instanceof ItemMemberHintBinding) {
            ((ItemMemberHintBinding) binding).setVm(item);
            ((ItemMemberHintBinding) binding).setListener(clickListener);
        } else if (binding instanceof ItemMemberHintHeadBinding) {
            ((ItemMemberHintHeadBinding) binding).setVm(item);
            ((ItemMemberHintHeadBinding) binding).setListener(clickListener);
        }
    }
}
