/*
 * Builds one image row from a root layout holding three copies of the slot layout, and forwards
 * every binding call to those three slot bindings. The row keeps no data or dirty state of its
 * own, so the slots alone decide whether it needs a rebind and what a rebind does.
 */
package com.calvera.evvevan.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.calvera.evvevan.R;

/**
 * Binds item_exam_apply_command_next_img_row: a row of three included image slots.
 */
public class ItemEvveVanCommandNextImgRowBindingImpl extends ItemEvveVanCommandNextImgRowBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // Four entries match the four views mapped below; the single include set is attached to
        // view 0, the root, and places the slot layout at binding indices 1, 2 and 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0,
                new String[] {"item_exam_apply_command_next_img_row_item", "item_exam_apply_command_next_img_row_item",
                        "item_exam_apply_command_next_img_row_item"},
                new int[] {1, 2, 3},
                new int[] {R.layout.item_exam_apply_command_next_img_row_item, R.layout.item_exam_apply_command_next_img_row_item,
                        R.layout.item_exam_apply_command_next_img_row_item});
    }

    @NonNull
    public final LinearLayout mboundView0;

    public ItemEvveVanCommandNextImgRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the array from the inflated tree; as sIncludes describes, indices 1 to
        // 3 hold the slot bindings and index 0 the root layout.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }

    private ItemEvveVanCommandNextImgRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (ItemEvveVanCommandNextImgRowItemBinding) bindings[1]
                , (ItemEvveVanCommandNextImgRowItemBinding) bindings[2]
                , (ItemEvveVanCommandNextImgRowItemBinding) bindings[3]);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // No invalidateAll here, unlike the other row bindings, since the row has no state of its
        // own to mark dirty.
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        imgSlot1.invalidateAll();
        imgSlot2.invalidateAll();
        imgSlot3.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        return imgSlot1.hasPendingBindings() || imgSlot2.hasPendingBindings() || imgSlot3.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // executeBindingsOn runs each slot's pending bindings in turn, so one pass of the row
        // refreshes all three slots.
        executeBindingsOn(imgSlot1);
        executeBindingsOn(imgSlot2);
        executeBindingsOn(imgSlot3);
    }
}
