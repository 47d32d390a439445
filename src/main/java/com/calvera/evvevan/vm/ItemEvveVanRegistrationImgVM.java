/*
 * Holds one labelled image in a registration review list, with RegistrationImgMarker handing the
 * tapped VM to a handler.
 */
package com.calvera.evvevan.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 报名资格审核
 */
public class ItemEvveVanRegistrationImgVM extends BaseObservable {

    public interface RegistrationImgMarker {
        void onImageClick(ItemEvveVanRegistrationImgVM vm);

    }


    /** 标签 */
    public ObservableField<String> label = new ObservableField<>();

    /** 图片路径 */
    public ObservableField<String> imagePath = new ObservableField<>();

    public ObservableField<String> id = new ObservableField<>();
}
