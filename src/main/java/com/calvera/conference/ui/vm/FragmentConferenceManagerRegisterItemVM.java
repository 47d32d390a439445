/*
 * Builds a list row for one replacement audit record. The constructor copies the record's creation
 * time, id, operator name and unit, replacement count, status and details into LiveData fields for
 * binding. Most reads are guarded, so a failing getter gives null (0 for the count) instead of
 * stopping the row from being built. The row also keeps the record itself and a new record
 * adapter.
 */
package com.calvera.conference.ui.vm;

import android.widget.CompoundButton;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.conference.model.entity.ConferenceReplaceAuditingDTO;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDetailsDTO;
import com.calvera.conference.ui.adapter.ConferenceApplyRecordAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 注册列表项
 */

public class FragmentConferenceManagerRegisterItemVM extends ViewModel {

    public interface Callback {
        void onItemClick(FragmentConferenceManagerRegisterItemVM viewModel);

        void onCheckedChanged(CompoundButton button, boolean isChecked, FragmentConferenceManagerRegisterItemVM viewModel);

    }

    /**
     * Produces minute-precision text with the year first; each row has its own formatter instance.
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    public MutableLiveData<String> createTime = new MutableLiveData<>();

    public MutableLiveData<String> recordId = new MutableLiveData<>();

    public MutableLiveData<String> operatorName = new MutableLiveData<>();

    public MutableLiveData<String> operatorUnit = new MutableLiveData<>();

    public MutableLiveData<Integer> replaceCount = new MutableLiveData<>();

    public MutableLiveData<String> status = new MutableLiveData<>();
    public MutableLiveData<Boolean> checked = new MutableLiveData<>();

    public MutableLiveData<Boolean> enabled = new MutableLiveData<>();

    public MutableLiveData<Boolean> visible = new MutableLiveData<>();

    public MutableLiveData<List<ConferenceReplaceAuditingDetailsDTO>> auditingDetails = new MutableLiveData<>();

    public ConferenceReplaceAuditingDTO record;

    public ConferenceApplyRecordAdapter recordAdapter;


    /**
     * checkable becomes the initial checked value, so passing true starts the row checked.
     */
    public FragmentConferenceManagerRegisterItemVM(ConferenceReplaceAuditingDTO record, boolean checkable) {
        this.record = record;
        String createTime;
        try {
            // A null record, or a date the formatter rejects, ends in null text.
            createTime = dateFormat.format(this.record.getCreateDate());
        } catch (Exception ex) {
            createTime = null;
        }
        this.createTime.setValue(createTime);
        String recordId;
        try {
            recordId = this.record.getId();
        } catch (Exception ex) {
            recordId = null;
        }
        this.recordId.setValue(recordId);
        String operator;
        try {
            operator = this.record.getOperatorUserName();
        } catch (Exception ex) {
            operator = null;
        }
        this.operatorName.setValue(operator);
        String operatorUnit;
        try {
            operatorUnit = this.record.getOperatorUserUnitName();
        } catch (Exception ex) {
            operatorUnit = null;
        }
        this.operatorUnit.setValue(operatorUnit);

        int replaceCount;
        try {
            // Any failure, such as a null record, gives a count of 0 rather than null.
            replaceCount = this.record.getReplaceNum();
        } catch (Exception ex) {
            replaceCount = 0;
        }
        this.replaceCount.setValue(replaceCount);

        String status;
        try {
            status = this.record.getStatus();
        } catch (Exception ex) {
            status = null;
        }
        this.status.setValue(status);
        // This read has no guard: a null record throws here, so the constructor needs a non-null
        // record.
        this.auditingDetails.setValue(this.record.getAuditingDetails());

        // Each row gets its own adapter instance.
        recordAdapter = new ConferenceApplyRecordAdapter();

        this.checked.setValue(checkable);

    }

}
