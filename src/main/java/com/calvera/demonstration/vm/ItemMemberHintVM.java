/*
 * Bindable state for one membership hint row, either the link row or a society row as the class
 * comment describes; ItemMemberHintCallback reports clicks, edits and removals, each with the row
 * itself.
 */
package com.calvera.demonstration.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 入会提示列表项vm：首行为入会链接（headText 显示，copyText 复制），其余为医学会（名称、地址、电话、位置）
 */
public class ItemMemberHintVM extends BaseObservable {

    public ObservableField<String> headText = new ObservableField<>("");

    public ObservableField<String> copyText = new ObservableField<>("");

    public ObservableField<String> title = new ObservableField<>("");

    public ObservableField<String> subtitle = new ObservableField<>("");

    public ObservableField<String> phone = new ObservableField<>("");

    /**
     * Starts null, as longitude does, so a row without a position holds no coordinates, unlike the
     * text fields, which start empty.
     */
    public ObservableField<Double> latitude = new ObservableField<>();

    public ObservableField<Double> longitude = new ObservableField<>();

    /**
     * 列表项回调
     */
    public interface ItemMemberHintCallback {
        void onItemClicked(ItemMemberHintVM item);

        void onItemEdited(ItemMemberHintVM item);

        void onItemRemoved(ItemMemberHintVM item);
    }
}
