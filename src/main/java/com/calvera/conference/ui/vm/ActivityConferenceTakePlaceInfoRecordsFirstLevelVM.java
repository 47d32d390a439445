/*
 * Wraps one auditing record as a first-level list row: operator, count, unit, status, time, remark
 * and the nested person details are copied into LiveData once, in the constructor. Two flags
 * derived from status decide whether the remark shows and whether the row is marked approvable,
 * and each row owns its own adapter for the nested list. Callback lets the screen react to a row
 * being selected.
 */
package com.calvera.conference.ui.vm;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.calvera.conference.model.entity.ConferenceReplaceAuditingDTO;
import com.calvera.conference.model.entity.ConferenceReplaceAuditingDetailsDTO;
import com.calvera.conference.ui.adapter.ConferenceApplyRecordAdapter;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 参会信息-><申请记录>界面列表最外围的Item
 */
public class ActivityConferenceTakePlaceInfoRecordsFirstLevelVM extends ViewModel {

    /**
     * 时间的显示格式
     */
    public SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
    /**
     * 申请记录的id
     */
    public MutableLiveData<String> recordId = new MutableLiveData<>();
    /**
     * 申请记录的姓名
     */
    public MutableLiveData<String> operatorName = new MutableLiveData<>();
    /**
     * 申请人数
     */
    public MutableLiveData<Integer> replaceNum = new MutableLiveData<>();
    /**
     * 申请的单位名称
     */
    public MutableLiveData<String> operatorUnitName = new MutableLiveData<>();
    /**
     * 申请状态
     */
    public MutableLiveData<String> status = new MutableLiveData<>();
    /**
     * 申请的时间
     */
    public MutableLiveData<String> createTime = new MutableLiveData<>();

    /**
     * 操作时间：记录项读作 operationTime
     */
    public MutableLiveData<String> operationTime = createTime;
    /**
     * 拒绝理由
     */
    public MutableLiveData<String> remark = new MutableLiveData<>();
    /**
     * 是否展示拒绝理由
     */
    public MutableLiveData<Boolean> disapproved = new MutableLiveData<>();
    /**
     * 是否可以去审核
     */
    public MutableLiveData<Boolean> approvable = new MutableLiveData<>();
    /**
     * 审核的人员记录
     */
    public MutableLiveData<List<ConferenceReplaceAuditingDetailsDTO>> auditingDetails = new MutableLiveData<>();
    /**
     * 保留原始的自身的数据
     */
    public ConferenceReplaceAuditingDTO record;

    /**
     * 适配器
     */
    public ConferenceApplyRecordAdapter adapter;

    /**
     * Every field is read in its own try block, so a null record or failing getter leaves that
     * field at its default instead of aborting the row.
     */
    public ActivityConferenceTakePlaceInfoRecordsFirstLevelVM(ConferenceReplaceAuditingDTO record) {
        this.record = record;
        String recordId = null;
        try {
            recordId = this.record.getId();
        } catch (Exception e) {

        }
        this.recordId.setValue(recordId);

        String operatorUserName = null;
        try {
            operatorUserName = this.record.getOperatorUserName();
        } catch (Exception e) {

        }
        this.operatorName.setValue(operatorUserName);

        // Starts at -1 so a failed read shows as -1, not null.
        int replaceNum = -1;
        try {
            replaceNum = this.record.getReplaceNum();
        } catch (Exception e) {

        }
        this.replaceNum.setValue(replaceNum);

        String operatorUserUnitName = null;
        try {
            operatorUserUnitName = this.record.getOperatorUserUnitName();
        } catch (Exception e) {

        }
        this.operatorUnitName.setValue(operatorUserUnitName);

        String status = null;
        try {
            status = this.record.getStatus();
        } catch (Exception e) {

        }
        this.status.setValue(status);

        String remark = null;
        try {
            remark = this.record.getRemark();
        } catch (Exception e) {

        }
        // Remark is only set for "disapproved"; for other statuses it stays null.
        if ("disapproved".equals(status)) {
            disapproved.setValue(true);
            this.remark.setValue(remark);
        } else {
            disapproved.setValue(false);
        }

        // True for "wait" and "approved"; "disapproved", "cancel", null and any other value give
        // false.
        if ("wait".equals(this.status.getValue()) || "approved".equals(this.status.getValue())) {
            approvable.setValue(true);
        } else {
            approvable.setValue(false);
        }

        String createDate = null;
        try {
            // Formatting is inside the try block, so a missing or failing date leaves createTime
            // null; operationTime is the same LiveData object and shows the same value.
            createDate = dateFormat.format(this.record.getCreateDate());
        } catch (Exception e) {

        }
        this.createTime.setValue(createDate);


        List<ConferenceReplaceAuditingDetailsDTO> auditingDetails = null;
        try {
            auditingDetails = this.record.getAuditingDetails();
        } catch (Exception e) {

        }
        // Null when the read fails, so the nested list gets no data.
        this.auditingDetails.setValue(auditingDetails);

        // A fresh adapter per row, so each row's nested list binds separately.
        adapter = new ConferenceApplyRecordAdapter();

    }

    /**
     * Passes the selected row back to the screen.
     */
    public interface Callback {
        void onSelect(ActivityConferenceTakePlaceInfoRecordsFirstLevelVM vm);
    }
}
