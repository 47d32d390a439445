package com.calvera.evvevan.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;


/**
 * Binding of one image slot of the next-step form: the picked image.
 */
public abstract class ItemEvveVanCommandNextImgRowItemBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;

    public ItemEvveVanCommandNextImgRowItemBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }
}
