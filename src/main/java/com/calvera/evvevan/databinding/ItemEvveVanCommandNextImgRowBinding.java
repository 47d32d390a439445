/*
 * Holds the three slot bindings of one image row and registers each as a contained binding of the
 * row, so the row's binding calls can reach into the slots. The slots are public fields, so
 * callers set each slot's image directly.
 */
package com.calvera.evvevan.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


/**
 * Binding of one row of image slots of the next-step form; each slot is an included slot binding.
 */
public abstract class ItemEvveVanCommandNextImgRowBinding extends ViewDataBinding {

    @NonNull
    public final ItemEvveVanCommandNextImgRowItemBinding imgSlot1;
    @NonNull
    public final ItemEvveVanCommandNextImgRowItemBinding imgSlot2;
    @NonNull
    public final ItemEvveVanCommandNextImgRowItemBinding imgSlot3;

    public ItemEvveVanCommandNextImgRowBinding(Object bindingComponent, View root, int localFieldCount,
            ItemEvveVanCommandNextImgRowItemBinding imgSlot1, ItemEvveVanCommandNextImgRowItemBinding imgSlot2,
            ItemEvveVanCommandNextImgRowItemBinding imgSlot3) {
        super(bindingComponent, root, localFieldCount);
        this.imgSlot1 = imgSlot1;
        setContainedBinding(this.imgSlot1);
        this.imgSlot2 = imgSlot2;
        setContainedBinding(this.imgSlot2);
        this.imgSlot3 = imgSlot3;
        setContainedBinding(this.imgSlot3);
    }
}
