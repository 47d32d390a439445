/*
 * Backs one row of an application record list: setStatus stores a status and notifies two bindable
 * properties, whose getters turn that status's ordinal into a not-rejected flag and a display
 * label.
 */
package com.calvera.edu.apply.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.Bindable;
import androidx.databinding.ObservableField;

import com.calvera.baselibrary.model.member.SocietyApplyJoinRecordVO;

import java.util.Date;

public class ItemEduApplyRecordVM extends BaseObservable {

    public ObservableField<Date> createTime = new ObservableField<>();

    public SocietyApplyJoinRecordVO.Status status = null;
    /**
     * Holds the last label computed by getStatusText; it is returned unchanged when the ordinal
     * matches no case.
     */
    public String statusText = "无";

    /**
     * Must be called with a non-null status before either bindable getter is read, since both call
     * status.ordinal().
     */
    public void setStatus(SocietyApplyJoinRecordVO.Status status) {
        this.status = status;
        // generated BR ids of the bindable properties below
        notifyPropertyChanged(73);
        notifyPropertyChanged(72);
    }

    @Bindable
    public boolean isNotRejected() {
        // ordinal 4 is the status shown as "未通过"
        return status.ordinal() != 4;
    }

    @Bindable
    public String getStatusText() {
        // Maps by ordinal, so the labels depend on the declaration order of the Status constants;
        // an ordinal outside 0 to 5 falls to default and keeps the previous statusText.
        switch (status.ordinal()) {
            case 0:
                statusText = "新创建";
                break;
            case 1:
                statusText = "待审核";
                break;
            case 2:
                statusText = "已缴费";
                break;
            case 3:
                statusText = "已通过";
                break;
            case 4:
                statusText = "未通过";
                break;
            case 5:
                statusText = "已取消";
                break;
            default:
        }
        return statusText;
    }

    public interface Callback {
        void onItemClick(ItemEduApplyRecordVM vm);
    }

}
