/*
 * Holds the observable state of one verification step row, which a data-binding layout reads and
 * watches field by field; the fields do not depend on one another, and hasText is the only derived
 * value, computed from remark on each read.
 */
package com.calvera.evvevan.vm;

import android.text.TextUtils;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

public class ItemEvveVanCheckVM extends BaseObservable {

    /**
     * 当前所在位置
     */
    public ObservableInt selectedIndex = new ObservableInt();

    /**
     * 是否已验证
     */
    public ObservableBoolean checked = new ObservableBoolean();

    /**
     * view 展开
     */
    public ObservableBoolean expanded = new ObservableBoolean(false);

    /**
     * 编辑按钮是否可点击
     */
    public ObservableBoolean editable = new ObservableBoolean(false);

    public ObservableBoolean enabled = new ObservableBoolean(false);

    /**
     * 上传提示文本
     */
    public ObservableField<String> text = new ObservableField<>();

    /**
     * 提示备注
     */
    public ObservableField<String> remark = new ObservableField<>();

    /**
     * 备注是否不为空
     */
    @Bindable
    public boolean hasText() {
        // TextUtils.isEmpty treats null and a zero-length string alike, so a remark that was never
        // set gives false; nothing is cached, so the result is as fresh as the last time a binding
        // read it.
        return !TextUtils.isEmpty(this.remark.get());
    }

    /** 步骤序号, from 1 */
    public ObservableInt stepNumber = new ObservableInt();
    public ObservableField<String> status_name = new ObservableField<>();
    public ObservableField<String> description = new ObservableField<>();
    public ObservableBoolean isChecked = new ObservableBoolean();
    /** first step */
    public ObservableBoolean status_one = new ObservableBoolean();
    /** a step already passed */
    public ObservableBoolean status_two = new ObservableBoolean();
    /** last step */
    public ObservableBoolean status_five = new ObservableBoolean();
}
