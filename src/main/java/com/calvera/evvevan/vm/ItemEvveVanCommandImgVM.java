/*
 * Holds one image slot's bindable state: its position, which buttons it shows, whether it can be
 * tapped, and the local and server image paths. ItemEvveVanCommandImgRowVM changes these fields as
 * slots are filled and removed.
 */
package com.calvera.evvevan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * 军官证照片布局VM
 */
public class ItemEvveVanCommandImgVM extends BaseObservable {

    public interface CommandImgMarker {
        /**
         * Both callbacks pass the owning row along with the slot, so a handler can act on the
         * whole row.
         */
        void bindImage(ItemEvveVanCommandImgVM vm, ItemEvveVanCommandImgRowVM rowVm);

        void onImageCleared(ItemEvveVanCommandImgVM vm, ItemEvveVanCommandImgRowVM rowVm);

    }

    /**
     * 添加按钮数字
     */
    public ObservableInt index = new ObservableInt(1);

    /**
     * 是否显示添加按钮
     */
    public ObservableBoolean addButton = new ObservableBoolean();

    /**
     * 图片路径
     */
    public ObservableField<String> imagePath = new ObservableField<>();

    /**
     * 服务端返回图片路径
     */
    public ObservableField<String> imageUrl = new ObservableField<>();

    /**
     * 删除按钮是否显示
     */
    public ObservableBoolean showDelete = new ObservableBoolean(true);

    /**
     * 按钮是否可以点击
     */
    public ObservableBoolean enabled = new ObservableBoolean(true);
    public ObservableBoolean selected = new ObservableBoolean();

    /**
     * Only addButton comes from the caller; index starts at 1, and showDelete and enabled start
     * true until the row changes them.
     */
    public ItemEvveVanCommandImgVM(boolean addButton) {
        this.addButton.set(addButton);
    }
}
