/*
 * Holds the observable fields that a data-binding layout reads for one application record's detail
 * screen. Each field starts with a default, mostly empty strings, plus nation, the submit label,
 * status 1 and reviewStatus 0, so bindings show a value before any data arrives. There is no logic
 * here: whoever loads the record sets the fields, and each ObservableField or ObservableInt
 * notifies bound views on set. The callback interface declares no methods.
 */
package com.calvera.demonstration.vm;

import androidx.databinding.BaseObservable;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;

/**
 * 示范申请记录详情vm
 */
public class ActivityDemonstrationRecordDetailVM extends BaseObservable {

    /**
     * 标题
     */
    public ObservableField<String> title = new ObservableField<>("申请详情");

    /**
     * 是否可以编辑
     */
    public ObservableBoolean editable = new ObservableBoolean(false);

    /**
     * 申请人
     */
    public ObservableField<String> applicantName = new ObservableField<>("");

    /**
     * 申请人电话
     */
    public ObservableField<String> applicantPhone = new ObservableField<>("");

    /**
     * 审批状态
     */
    public ObservableInt status = new ObservableInt(1);

    /**
     * 单位名称
     */
    public ObservableField<String> unitName = new ObservableField<>("");

    /**
     * 联系人
     */
    public ObservableField<String> contactName = new ObservableField<>("");

    /**
     * 手机号码
     */
    public ObservableField<String> contactPhone = new ObservableField<>("");

    /**
     * 单位地址
     */
    public ObservableField<String> address = new ObservableField<>("");

    /**
     * 民族
     */
    public ObservableField<String> nation = new ObservableField<>("汉");

    /**
     * 性别
     */
    public ObservableField<String> gender = new ObservableField<>("");

    /**
     * 出生年月
     */
    public ObservableField<String> birthday = new ObservableField<>("");

    /**
     * 身份证号
     */
    public ObservableField<String> idNumber = new ObservableField<>("");

    /**
     * 学历
     */
    public ObservableField<String> education = new ObservableField<>("");

    /**
     * 职称
     */
    public ObservableField<String> professionalTitle = new ObservableField<>("");

    /**
     * 所在科室
     */
    public ObservableField<String> department = new ObservableField<>("");

    /**
     * 职务
     */
    public ObservableField<String> position = new ObservableField<>("");

    /**
     * 按钮标签
     */
    public ObservableField<String> submitLabel = new ObservableField<>("发起申请");

    /**
     * 备注
     */
    public ObservableField<String> remark = new ObservableField<>("");

    /**
     * 创建时间
     */
    public ObservableField<String> createTime = new ObservableField<>("");

    /**
     * 审核时间
     */
    public ObservableField<String> auditTime = new ObservableField<>("");

    /**
     * 审核意见
     */
    public ObservableField<String> auditOpinion = new ObservableField<>("");

    /**
     * 证书附件
     */
    public ObservableField<String> attachment = new ObservableField<>("");

    /**
     * 拒绝原因
     */
    public ObservableField<String> reason = new ObservableField<>("");

    /**
     * 联系人邮箱
     */
    public ObservableField<String> contactEmail = new ObservableField<>("");

    /**
     * 联系人地址
     */
    public ObservableField<String> contactAddress = new ObservableField<>("");

    /**
     * 默认示范基地情况
     */
    public ObservableField<String> extraInfo = new ObservableField<>("");

    /**
     * The fields the record's detail fills: the application (user and apply number, target, date,
     * review status 1 to 5), the unit's basic information, and the review flow (apply, audit and
     * examine stages).
     */
    public ObservableInt reviewStatus = new ObservableInt(0);
    /**
     * Like every String field here, it starts as an empty string rather than null, so a binding
     * can read it before the record is loaded.
     */
    public ObservableField<String> userCode = new ObservableField<>("");
    /**
     * Kept separate from userCode; the two are set independently, and neither is derived from the
     * other here.
     */
    public ObservableField<String> applicationCode = new ObservableField<>("");
    public ObservableField<String> applicationTarget = new ObservableField<>("");
    /**
     * createdDate is plain text, so any date formatting happens before it is set. It is a separate
     * observable from createTime above.
     */
    public ObservableField<String> createdDate = new ObservableField<>("");
    /**
     * The basicInfo group consists of plain text holders, so values such as the entry time or
     * hotline are stored exactly as given, with no parsing or checks.
     */
    public ObservableField<String> basicInfoCommandName = new ObservableField<>("");
    /**
     * One string covers the whole region; nothing here splits it into parts or joins them.
     */
    public ObservableField<String> basicInfoProvinceCityArea = new ObservableField<>("");
    public ObservableField<String> basicInfoUnitAddress = new ObservableField<>("");
    public ObservableField<String> basicInfoCommandEntryTime = new ObservableField<>("");
    public ObservableField<String> basicInfoReporter = new ObservableField<>("");
    public ObservableField<String> basicInfoReporterWechatNo = new ObservableField<>("");
    public ObservableField<String> basicInfoReportUnitEmail = new ObservableField<>("");
    public ObservableField<String> basicInfoReportUnitHotline = new ObservableField<>("");
    /**
     * Separate from extraInfo above; setting one does not change the other.
     */
    public ObservableField<String> basicInfoBriefIntroduction = new ObservableField<>("");
    /**
     * Apply stage of the review flow, with operator, status and time all as text. This String
     * status is independent of the int fields status and reviewStatus, so updating one never
     * updates the others.
     */
    public ObservableField<String> applyOperator = new ObservableField<>("");
    public ObservableField<String> applyStatus = new ObservableField<>("");
    public ObservableField<String> applyTime = new ObservableField<>("");
    /**
     * The audit stage has only an operator and a status here; auditTime and auditOpinion above are
     * separate observables.
     */
    public ObservableField<String> auditOperator = new ObservableField<>("");
    public ObservableField<String> auditStatus = new ObservableField<>("");
    /**
     * The examine stage carries the full set of operator, status, time and opinion.
     */
    public ObservableField<String> examineOperator = new ObservableField<>("");
    public ObservableField<String> examineStatus = new ObservableField<>("");
    public ObservableField<String> examineTime = new ObservableField<>("");
    public ObservableField<String> examineOpinion = new ObservableField<>("");

    /**
     * 活动回调
     */
    public interface DemonstrationRecordDetailCallback {

    }

}
