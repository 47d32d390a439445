/*
 * Manages a row of image slots that fill in one at a time. step points at the slot being filled.
 * advanceStep unlocks that slot and gives the next one an add button, while removeImage shifts
 * later pictures down to close a gap and moves step back. Only the first three slots are put in
 * images, so both methods work on those three and step runs from 1 to 4.
 */
package com.calvera.evvevan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

import java.util.ArrayList;
import java.util.List;

/**
 * 军官证照片行VM
 */
public class ItemEvveVanCommandImgRowVM extends BaseObservable {

    /**
     * 步骤
     */
    public ObservableInt step = new ObservableInt(1);

    /**
     * 图片视图列表
     */
    public List<ObservableField<ItemEvveVanCommandImgVM>> images = new ArrayList<>();

    /**
     * 四个图片视图
     */
    public ObservableField<ItemEvveVanCommandImgVM> imgSlot1 = new ObservableField<>(new ItemEvveVanCommandImgVM(true));
    public ObservableField<ItemEvveVanCommandImgVM> imgSlot2 = new ObservableField<>(new ItemEvveVanCommandImgVM(false));
    public ObservableField<ItemEvveVanCommandImgVM> imgSlot3 = new ObservableField<>(new ItemEvveVanCommandImgVM(false));
    public ObservableField<ItemEvveVanCommandImgVM> imgSlot4 = new ObservableField<>(new ItemEvveVanCommandImgVM(false));

    {
        //数字初始化
        imgSlot1.get().index.set(1);
        imgSlot2.get().index.set(2);
        imgSlot3.get().index.set(3);
        imgSlot4.get().index.set(4);

        //设置特殊状态按钮
        imgSlot1.get().addButton.set(true);
        imgSlot4.get().showDelete.set(true);

        imgSlot1.get().enabled.set(false);

        // List position i holds the slot whose index is i + 1, and removeImage depends on that
        // when it turns a slot's index into a start position.
        this.images.add(imgSlot1);
        this.images.add(imgSlot2);
        this.images.add(imgSlot3);
    }

    /**
     * 进入下一步，展示下一个 views
     */
    public void advanceStep() {
        int currentStep = step.get();
        // Keeps step between 1 and images.size(); once step reaches 4 with three slots, further
        // calls change nothing.
        if (currentStep > this.images.size() || currentStep < 1) {
            return;
        }
        images.get(currentStep - 1).get().enabled.set(true);
        step.set(currentStep + 1);
        // Example: at step 2, position 1 is enabled, step becomes 3, and position 2 is reset to an
        // empty add slot; at step 3 there is no following slot, so only step moves on to 4.
        if (currentStep < images.size()){
            images.get(currentStep).get().addButton.set(true);
            images.get(currentStep).get().enabled.set(false);
            images.get(currentStep).get().imagePath.set(null);
        }
    }

    /**
     * 删除存在的view，后面的其他移动
     */
    public void removeImage(ItemEvveVanCommandImgVM views) {
        int step = this.step.get();
        // When only the first slot is in use, that slot is reset whatever VM is passed in.
        if (step == 1) {
            ItemEvveVanCommandImgVM view = this.images.get(0).get();
            view.imagePath.set(null);
            view.addButton.set(true);
            view.enabled.set(false);
        } else {
            int start = views.index.get() - 1;
            int end;
            // A full row (step 4) shifts up to the last position; otherwise the shift stops at the
            // slot that currently shows the add button.
            if (step > this.images.size()){
                end = this.images.size() - 1;
            } else {
                end = step - 1;
            }
            // Example: at step 3, removing index 1 gives start 0 and end 2, so position 0 takes
            // position 1's path and URL, and position 1 takes position 2's.
            for (int i = start; i < end; i++) {
                ItemEvveVanCommandImgVM view = this.images.get(i).get();
                ItemEvveVanCommandImgVM nextView = this.images.get(i + 1).get();
                view.imagePath.set(nextView.imagePath.get());
                view.imageUrl.set(nextView.imageUrl.get());
                view.enabled.set(view.imagePath.get() != null);
                view.notifyChange();
            }

            // A full row reopens its last slot with an add button; otherwise the slot at step - 1
            // is emptied and its add button hidden.
            if (step > this.images.size()){
                ItemEvveVanCommandImgVM last = this.images.get(this.images.size() - 1).get();
                last.imagePath.set(null);
                last.addButton.set(true);
                last.enabled.set(false);
            } else {
                ItemEvveVanCommandImgVM last = this.images.get(step - 1).get();
                last.imagePath.set(null);
                last.addButton.set(false);
                last.enabled.set(false);
            }
            this.step.set(step - 1);
            if (this.step.get() == 1){
                this.images.get(0).get().enabled.set(this.images.get(0).get().imagePath == null);
            }
        }
    }
}
