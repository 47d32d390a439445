package com.calvera.conference.ui.vm;

import android.widget.CompoundButton;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

/**
 * 替换项
 */

public class ItemReplaceApplyPersonVM extends BaseObservable {

    public ObservableField<String> key = new ObservableField<>("default");
    public ObservableBoolean selected = new ObservableBoolean(true);
    public ObservableField<String> name = new ObservableField<>();
    public ObservableField<String> unit = new ObservableField<>();
    public ObservableField<String> title = new ObservableField<>();
    public ObservableField<String> phone = new ObservableField<>();
    public ObservableField<String> remark = new ObservableField<>();


    public interface Callback {
        void onItemClick(ItemReplaceApplyPersonVM vm);

        void onDelete(ItemReplaceApplyPersonVM vm);

        void onCheckedChanged(CompoundButton button, boolean checked, ItemReplaceApplyPersonVM vm);
    }
}
