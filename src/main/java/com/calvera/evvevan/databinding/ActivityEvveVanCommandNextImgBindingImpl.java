/*
 * Binds a form screen built from included layouts: ten copies of an image-row layout and, inside a
 * flex layout, two copies of a row-item layout, each with its own child binding. The static table
 * tells mapBindings where each include sits. The constructor hands the resulting child bindings to
 * the parent in a fixed order. invalidateAll, hasPendingBindings and executeBindings then fan out
 * to those twelve children. The screen keeps no dirty flags of its own and observes no fields, and
 * the two view-model setters only store their values.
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
import com.calvera.evvevan.vm.ActivityEvveVanCommandNextVM;
import com.calvera.evvevan.vm.ItemEvveVanCommandImgVM;

/**
 * Binds activity_exam_apply_command_next_img: the two ID-card slots in a flex layout, then the ten
 * rows of certificate images (photoRow1 to photoRow10 of the view model are rows B to H and K to M).
 */
public class ActivityEvveVanCommandNextImgBindingImpl extends ActivityEvveVanCommandNextImgBinding {

    /**
     * Built once for the class and shared by every instance; mapBindings uses it to inflate each
     * include and put its binding in the slot listed.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds = null;

    static {
        // 0 is the root, 1 the flex layout holding the two ID-card slots (12, 13); 2 to 11 the rows
        sIncludes = new ViewDataBinding.IncludedLayouts(14);
        // Includes inside the root (slot 0): the ten row layouts go to slots 2 to 11 in order, so
        // the first row is slot 2 and the last is slot 11.
        sIncludes.setIncludes(0,
                new String[] {"item_exam_apply_command_next_img_row", "item_exam_apply_command_next_img_row", "item_exam_apply_command_next_img_row", "item_exam_apply_command_next_img_row", "item_exam_apply_command_next_img_row", "item_exam_apply_command_next_img_row", "item_exam_apply_command_next_img_row", "item_exam_apply_command_next_img_row", "item_exam_apply_command_next_img_row", "item_exam_apply_command_next_img_row"},
                new int[] {2, 3, 4, 5, 6, 7, 8, 9, 10, 11},
                new int[] {R.layout.item_exam_apply_command_next_img_row, R.layout.item_exam_apply_command_next_img_row, R.layout.item_exam_apply_command_next_img_row, R.layout.item_exam_apply_command_next_img_row, R.layout.item_exam_apply_command_next_img_row, R.layout.item_exam_apply_command_next_img_row, R.layout.item_exam_apply_command_next_img_row, R.layout.item_exam_apply_command_next_img_row, R.layout.item_exam_apply_command_next_img_row, R.layout.item_exam_apply_command_next_img_row});
        // Includes inside the flex layout (slot 1): two row-item layouts at slots 12 and 13, the
        // only children not of the row layout type.
        sIncludes.setIncludes(1,
                new String[] {"item_exam_apply_command_next_img_row_item", "item_exam_apply_command_next_img_row_item"},
                new int[] {12, 13},
                new int[] {R.layout.item_exam_apply_command_next_img_row_item, R.layout.item_exam_apply_command_next_img_row_item});
    }

    public ActivityEvveVanCommandNextImgBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated root using sIncludes and returns the fourteen-entry array
        // that the private constructor unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private ActivityEvveVanCommandNextImgBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // No observable local fields (count 0). The casts follow the parent's parameter order:
        // slots 2 to 8, then the two items at 12 and 13, then 9 to 11. Swapping an item slot with
        // a row slot fails with a ClassCastException here. Swapping two row slots runs but wires
        // the wrong rows.
        super(bindingComponent, root, 0
                , (com.google.android.flexbox.FlexboxLayout) bindings[1]
                , (ItemEvveVanCommandNextImgRowBinding) bindings[2]
                , (ItemEvveVanCommandNextImgRowBinding) bindings[3]
                , (ItemEvveVanCommandNextImgRowBinding) bindings[4]
                , (ItemEvveVanCommandNextImgRowBinding) bindings[5]
                , (ItemEvveVanCommandNextImgRowBinding) bindings[6]
                , (ItemEvveVanCommandNextImgRowBinding) bindings[7]
                , (ItemEvveVanCommandNextImgRowBinding) bindings[8]
                , (ItemEvveVanCommandNextImgRowItemBinding) bindings[12]
                , (ItemEvveVanCommandNextImgRowItemBinding) bindings[13]
                , (ItemEvveVanCommandNextImgRowBinding) bindings[9]
                , (ItemEvveVanCommandNextImgRowBinding) bindings[10]
                , (ItemEvveVanCommandNextImgRowBinding) bindings[11]
                , (LinearLayout) bindings[0]);
        // Clears the tags mapBindings used to find the bound views; setRootTag then ties the root
        // view to this binding.
        this.flexLayout.setTag(null);
        this.containerLayout.setTag(null);
        setRootTag(root);
    }

    @Override
    public void invalidateAll() {
        // Resets only the twelve child bindings, in constructor order; this binding has no state
        // of its own to reset and asks for no rebind directly.
        imgRowB.invalidateAll();
        imgRowC.invalidateAll();
        imgRowD.invalidateAll();
        imgRowE.invalidateAll();
        imgRowF.invalidateAll();
        imgRowG.invalidateAll();
        imgRowH.invalidateAll();
        imgRowItemI.invalidateAll();
        imgRowItemJ.invalidateAll();
        imgRowK.invalidateAll();
        imgRowL.invalidateAll();
        imgRowM.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // True as soon as any child reports pending work; the || chain stops at the first such
        // child, so later children are not asked.
        return imgRowB.hasPendingBindings()
                || imgRowC.hasPendingBindings()
                || imgRowD.hasPendingBindings()
                || imgRowE.hasPendingBindings()
                || imgRowF.hasPendingBindings()
                || imgRowG.hasPendingBindings()
                || imgRowH.hasPendingBindings()
                || imgRowItemI.hasPendingBindings()
                || imgRowItemJ.hasPendingBindings()
                || imgRowK.hasPendingBindings()
                || imgRowL.hasPendingBindings()
                || imgRowM.hasPendingBindings();
    }

    /**
     * Returns false for every id, so a caller using the generic variable path is told the variable
     * was not set.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The form sets its variables through the typed setters only.
        return false;
    }

    /**
     * Only stores the marker: nothing is marked dirty, no property change is announced, and
     * executeBindings below does not read it.
     */
    @Override
    public void setImgVm(@Nullable ItemEvveVanCommandImgVM.CommandImgMarker imgVm) {
        this.mImgVm = imgVm;
    }

    /**
     * Same as setImgVm: the view model is stored and nothing else happens.
     */
    @Override
    public void setVm(@Nullable ActivityEvveVanCommandNextVM vm) {
        this.mVm = vm;
    }

    /**
     * With no registered local fields there is nothing to observe, so every call reports that no
     * rebind is needed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Runs each child's pending bindings now, in the same order as invalidateAll.
        executeBindingsOn(imgRowB);
        executeBindingsOn(imgRowC);
        executeBindingsOn(imgRowD);
        executeBindingsOn(imgRowE);
        executeBindingsOn(imgRowF);
        executeBindingsOn(imgRowG);
        executeBindingsOn(imgRowH);
        executeBindingsOn(imgRowItemI);
        executeBindingsOn(imgRowItemJ);
        executeBindingsOn(imgRowK);
        executeBindingsOn(imgRowL);
        executeBindingsOn(imgRowM);
    }
}
