/*
 * One row of the audit progress list: time, status, remark and a finished flag, plus hasRemark
 * computed for the binding.
 */
package com.calvera.oa.hainan.vm;

import common.util.text.StringUtils;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.Date;

public class OAPostDocItemProgressVm extends DividerItemVm {

    public ObservableBoolean finished = new ObservableBoolean();
    public ObservableBoolean showLine = new ObservableBoolean(true);
    public ObservableField<Date> time = new ObservableField<>();
    public ObservableField<String> status = new ObservableField<>("");
    /**
     * Overriding notifyChange makes every remark change also notify listeners on the enclosing
     * row. Bindings on the row then refresh, not only those on remark.
     */
    public ObservableField<String> remark = new ObservableField<String>("") {
        @Override
        public void notifyChange() {
            super.notifyChange();
            OAPostDocItemProgressVm.this.notifyPropertyChanged(32);
        }
    };

    // the names PublicLessonUtils gives the same values
    public ObservableField<Date> createDate = time;
    public ObservableField<String> flowUserName = status;
    public ObservableField<String> flowRemark = remark;
    public ObservableBoolean enabled = finished;

    @Bindable
    public boolean hasRemark() {
        return !StringUtils.isEmpty(remark.get());
    }
}
