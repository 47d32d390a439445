/*
 * Bindable state for one row of the apply record list, with a click callback that passes back the
 * row. DemonstrationRecordActivity reads id from it when a row is tapped and passes it on as the
 * recordId extra. The text fields start empty and id starts null, and reviewStatus here is text.
 */
package com.calvera.demonstration.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableField;

/**
 * 申请记录列表项vm
 */
public class ItemDemonstrationRecordVM extends BaseObservable {

    /**
     * 申请记录id
     */
    public ObservableField<String> id = new ObservableField<>();

    /**
     * 用户编号
     */
    public ObservableField<String> userCode = new ObservableField<>("");

    /**
     * 申请编号
     */
    public ObservableField<String> applicationCode = new ObservableField<>("");

    /**
     * 申请对象
     */
    public ObservableField<String> applicationTarget = new ObservableField<>("");

    /**
     * 申请时间
     */
    public ObservableField<String> createdDate = new ObservableField<>("");

    /**
     * 审核状态
     */
    public ObservableField<String> reviewStatus = new ObservableField<>("");

    /**
     * 列表项点击回调
     */
    public interface ItemDemonstrationRecordClickListener {
        void onItemClick(ItemDemonstrationRecordVM vm);
    }
}
