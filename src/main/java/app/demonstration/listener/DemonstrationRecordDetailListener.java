/*
 * Copies the detail response of a single apply record into ActivityDemonstrationRecordDetailVM in
 * three groups: application info, basic info and the review timeline. Nothing is written when the
 * response object or its record is null, and the basic and review groups are filled only when the
 * response has a user with base info. Review flows are walked in list order and each operate type
 * writes to its own slot. Approve, disapprove, cancel and invalid all share the examine fields, so
 * a later flow of those kinds overwrites an earlier one. A failure shows the response message on
 * the activity.
 */
package app.demonstration.listener;

import com.calvera.baselibrary.engine.net.NetResponseListener;
import com.calvera.baselibrary.engine.net.model.JSONResultO;
import com.calvera.demonstration.model.entity.DemonstrationBaseRecordReviewFlow;
import com.calvera.demonstration.model.entity.SingleDemonstrationBaseApplyRecordInfo;
import com.calvera.demonstration.ui.DemonstrationRecordDetailActivity;
import com.calvera.demonstration.vm.ActivityDemonstrationRecordDetailVM;

import java.text.SimpleDateFormat;
import java.util.List;

/**
 * 单个申请记录详情结果监听器
 */

public class DemonstrationRecordDetailListener extends NetResponseListener {

    /**
     * 外部类引用
     */
    public final DemonstrationRecordDetailActivity activity;

    public DemonstrationRecordDetailListener(DemonstrationRecordDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(JSONResultO resultO) {
        SingleDemonstrationBaseApplyRecordInfo object = resultO.getObject(SingleDemonstrationBaseApplyRecordInfo.class);
        ActivityDemonstrationRecordDetailVM viewModel = activity.viewModel;
        if (object != null) {
            if (object.getRecord() != null) {

                // 申请信息部分
                if (object.getRecord().getMember() != null) {
                    // userCode comes from the member id; without a member it keeps its previous
                    // value.
                    viewModel.userCode.set(object.getRecord().getMember().getId());
                }
                viewModel.applicationCode.set(object.getRecord().getApplyNo());

                // base and any unmatched type both get the base-application label, and only unit
                // gets the unit label; a null base type throws NullPointerException from the enum
                // switch.
                switch (object.getRecord().getBaseType()) {
                    case base:
                        viewModel.applicationTarget.set("申请示范基地");
                        break;
                    case unit:
                        viewModel.applicationTarget.set("上报单位");
                        break;
                    default:
                        viewModel.applicationTarget.set("申请示范基地");
                        break;
                }

                // This date-only formatter is reused below for the join time, while the review
                // timeline builds its own formatter with hours and minutes.
                SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
                if (object.getRecord().getBaseRecordInfo() != null && object.getRecord().getBaseRecordInfo().getCreatedDate() != null) {
                    String createDate = format.format(object.getRecord().getBaseRecordInfo().getCreatedDate());
                    viewModel.createdDate.set(createDate);
                }

                // Review status is stored as a number: waiting 1, approved 2, disapproved 3,
                // cancel 4, invalid 5. Any other value leaves it unchanged, and a null status
                // throws from the switch.
                switch (object.getRecord().getReviewStatus()) {
                    case waiting:
                        viewModel.reviewStatus.set(1);
                        break;
                    case approved:
                        viewModel.reviewStatus.set(2);
                        break;
                    case disapproved:
                        viewModel.reviewStatus.set(3);
                        break;
                    case cancel:
                        viewModel.reviewStatus.set(4);
                        break;
                    case invalid:
                        viewModel.reviewStatus.set(5);
                        break;
                    default:
                        break;
                }

                // 基本信息部分
                if (object.getUser() != null && object.getUser().getBaseInfo() != null) {

                    // Only the commander name has its own member check; the other basic fields are
                    // copied directly and may be set to null.
                    if (object.getRecord().getMember() != null) {
                        viewModel.basicInfoCommandName.set(object.getRecord().getMember().getMemberName());
                    }
                    viewModel.basicInfoProvinceCityArea.set(object.getRecord().getSsqStr());
                    viewModel.basicInfoUnitAddress.set(object.getRecord().getAddress());
                    // Join time goes through the date-only formatter, so its time of day is
                    // dropped.
                    if (object.getRecord().getJoinOrgTime() != null) {
                        viewModel.basicInfoCommandEntryTime.set(format.format(object.getRecord().getJoinOrgTime()));
                    }
                    viewModel.basicInfoReporter.set(object.getRecord().getContactName());
                    viewModel.basicInfoReporterWechatNo.set(object.getRecord().getWeixin());
                    viewModel.basicInfoReportUnitEmail.set(object.getRecord().getMail());
                    viewModel.basicInfoReportUnitHotline.set(object.getRecord().getMobile());
                    viewModel.basicInfoBriefIntroduction.set(object.getRecord().getUnitDescription());

                    // review信息部分
                    List<DemonstrationBaseRecordReviewFlow> flowList = object.getRecord().getFlows();
                    if (flowList != null) {
                        // Review times include hours and minutes, unlike the date-only application
                        // fields above.
                        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                        for (DemonstrationBaseRecordReviewFlow review : flowList) {
                            // Each flow, its operate type and its base record info are used
                            // without null checks, so all of them must be present.
                            switch (review.getOperateType()) {
                                case starting:
                                    viewModel.applyOperator.set(review.getOperatorName());
                                    viewModel.applyStatus.set("发起申请");
                                    viewModel.applyTime.set(simpleDateFormat.format(review.getBaseRecordInfo().getCreatedDate()));
                                    break;
                                // waiting fills the audit slot and uses its remark as the opinion;
                                // the starting case above records no remark.
                                case waiting:
                                    viewModel.auditOperator.set(review.getOperatorName());
                                    viewModel.auditStatus.set("处理中");
                                    viewModel.auditTime.set(simpleDateFormat.format(review.getBaseRecordInfo().getCreatedDate()));
                                    viewModel.auditOpinion.set(review.getReviewRemark());
                                    break;
                                // With flows starting, waiting and approve in that order, all
                                // three slots get filled; a cancel flow after them would replace
                                // the approve values in the examine slot.
                                case approve:
                                    viewModel.examineOperator.set(review.getOperatorName());
                                    viewModel.examineStatus.set("已通过");
                                    viewModel.examineTime.set(simpleDateFormat.format(review.getBaseRecordInfo().getCreatedDate()));
                                    viewModel.examineOpinion.set(review.getReviewRemark());
                                    break;
                                case disapprove:
                                    viewModel.examineOperator.set(review.getOperatorName());
                                    viewModel.examineStatus.set("未通过");
                                    viewModel.examineTime.set(simpleDateFormat.format(review.getBaseRecordInfo().getCreatedDate()));
                                    viewModel.examineOpinion.set(review.getReviewRemark());
                                    break;
                                case cancel:
                                    viewModel.examineOperator.set(review.getOperatorName());
                                    viewModel.examineStatus.set("已取消");
                                    viewModel.examineTime.set(simpleDateFormat.format(review.getBaseRecordInfo().getCreatedDate()));
                                    viewModel.examineOpinion.set(review.getReviewRemark());
                                    break;
                                case invalid:
                                    viewModel.examineOperator.set(review.getOperatorName());
                                    viewModel.examineStatus.set("无效");
                                    viewModel.examineTime.set(simpleDateFormat.format(review.getBaseRecordInfo().getCreatedDate()));
                                    viewModel.examineOpinion.set(review.getReviewRemark());
                                    break;
                                default:
                                    break;
                            }
                        }
                    }
                }
            }
        }
        // Reassigns the same object read at the start, so the activity's reference does not
        // change.
        activity.viewModel = viewModel;
    }

    @Override
    public void onFailed(JSONResultO resultO) {
        DemonstrationRecordDetailActivity.showMessage(this.activity,resultO.getMessage());
    }
}
