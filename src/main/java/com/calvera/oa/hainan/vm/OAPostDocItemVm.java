/*
 * One row of the document list: id, title, date, status, remark and a selection flag, with
 * hasRemark for the layout. Title and status show 无 until they are filled.
 */
package com.calvera.oa.hainan.vm;

import common.util.text.StringUtils;

import androidx.databinding.Bindable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import java.util.Date;

public class OAPostDocItemVm extends DividerItemVm {

    public interface OAPostDocItemCallback {
        void onItemClick(OAPostDocItemVm vm);
    }

    public String id;
    public ObservableField<String> title = new ObservableField<>("无");
    public ObservableField<Date> date = new ObservableField<>();
    public ObservableField<String> status = new ObservableField<>("无");
    /**
     * Every remark change also fires a change on this row itself, so row-level bindings refresh
     * along with it.
     */
    public ObservableField<String> remark = new ObservableField<String>("") {
        @Override
        public void notifyChange() {
            super.notifyChange();
            notifyPropertyChanged(30);
        }
    };

    public ObservableBoolean selected = new ObservableBoolean();

    /** The names AuditVoItemMapper fills: the draft date, the document status, the edit right. */
    public ObservableField<Date> createDate = date;
    public ObservableField<String> nodeName = status;
    public ObservableBoolean canAuditing = selected;
    public ObservableField<String> nodePersonnelName = new ObservableField<>("");

    @Bindable
    public boolean hasRemark() {
        return !StringUtils.isEmpty(remark.get());
    }
}
