/*
 * Declares the binding for one registration-image item. imageView is the bound picture, vm
 * supplies the image path and handler receives clicks. The concrete subclass implements setVm and
 * setHandler to store each value and schedule a rebind.
 */
package com.calvera.evvevan.databinding;

import android.view.View;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import com.calvera.evvevan.vm.ItemEvveVanRegistrationImgVM;

/**
 * Binding of item_exam_apply_registration_img: one uploaded registration image.
 */
public abstract class ItemEvveVanRegistrationImgBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @Bindable
    public ItemEvveVanRegistrationImgVM vm;
    /**
     * Click target for imageView. The subclass passes a click on to handler.onImageClick(vm), and
     * only when handler is not null.
     */
    @Bindable
    public ItemEvveVanRegistrationImgVM.RegistrationImgMarker handler;

    public ItemEvveVanRegistrationImgBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView) {
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
    }

    public abstract void setVm(@Nullable ItemEvveVanRegistrationImgVM vm);

    public abstract void setHandler(@Nullable ItemEvveVanRegistrationImgVM.RegistrationImgMarker handler);
}
