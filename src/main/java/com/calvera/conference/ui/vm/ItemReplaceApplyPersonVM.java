/*
 * Bindable state for one replacement applicant row: the person's details, a selection flag that
 * starts true and a key that starts as "default". The second group of fields are aliases that
 * point at the same observables, so a change made through either name reaches every binding.
 */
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
    /**
     * 住宿标准
     */
    public ObservableField<String> accommodation = new ObservableField<>();

    /**
     * The same fields under the names the edit screen, its binding and the person DTO use.
     */
    public ObservableField<String> userName = name;
    public ObservableField<String> mobile = phone;
    public ObservableField<String> unitName = unit;
    /**
     * select is another alias of unit, not a separate value, so setting it also changes unitName.
     */
    public ObservableField<String> select = unit;
    public ObservableField<String> jobTitle = title;
    public ObservableField<String> staySituation = accommodation;
    public ObservableBoolean checkedState = selected;
    /**
     * actionState is the key observable itself, so it starts as "default".
     */
    public ObservableField<String> actionState = key;
    /**
     * subtitle and detail alias name and phone, so those texts follow the person's data.
     */
    public ObservableField<String> subtitle = name;
    public ObservableField<String> detail = phone;


    public interface Callback {
        void onItemClick(ItemReplaceApplyPersonVM vm);

        void onDelete(ItemReplaceApplyPersonVM vm);

        /**
         * Passes the toggled button and its new state together with the row.
         */
        void onCheckedChanged(CompoundButton button, boolean checked, ItemReplaceApplyPersonVM vm);
    }
}
