/*
 * Turns a master-application record or an apprentice-relation record from the server into an
 * ArticleBody for display. The body has a meta header with the apply time, the apply type and the
 * raw status. It also has labelled content blocks taken from the record's base info, and one
 * attachment per review step. Each query method posts a QO holding the id and the unique result
 * type. It reads the response as one record, passes it through the static helper to the matching
 * builder and wraps the result in an Optional.
 */
package master.apply.result.data;

import app.master.inherit.model2.ArticleAttachment;
import app.master.inherit.model2.ArticleBody;
import app.master.inherit.model2.ArticleMeta;
import app.master.inherit.model2.ContentBlock;

import com.google.common.base.Optional;

import io.reactivex.Observable;

import com.calvera.baselibrary.engine.net.PostEngine;
import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.master.model.entity.ApplyAuthMasterRecord;
import com.calvera.master.model.entity.ApplyAuthMasterRecordDetail;
import com.calvera.master.model.entity.InheritBaseInfo;
import com.calvera.master.model.entity.SettingUpRelationRecord;
import com.calvera.master.model.entity.SettingUpRelationRecordDetail;
import com.calvera.master.model.qo.ApplyAuthMasterRecordQO;
import com.calvera.master.model.qo.SettingUpRelationRecordQO;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.List;

public class ResultRepository {

    /**
     * Minute precision, year-month-day followed by 24-hour hours and minutes; used for review-step
     * times and for the relation header time.
     */
    public static final SimpleDateFormat dateTimeFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");

    /**
     * Day precision, used for birthday, graduate date and practice time, and for the apply header
     * time.
     */
    public static final SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * Because buildApplyInfo always returns a new body, the Optional is present even if getObject
     * yields null; in that case the body is built from an empty record and its fields are empty.
     */
    public Observable<Optional<ArticleBody>> queryApplyRecord(String recordId) {
        ApplyAuthMasterRecordQO recordQO = new ApplyAuthMasterRecordQO();
        recordQO.setId(recordId);
        recordQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        return PostEngine.getNetPOSTResultObservable("/inherit/query/apply_auth_master_record", recordQO).map(response -> {
            ApplyAuthMasterRecord record = response.getObject(ApplyAuthMasterRecord.class);
            return Optional.fromNullable(applyInfoOf(this, record));
        });
    }

    /**
     * Forwards to buildApplyInfo on the given repository instance, which is how the map lambda
     * reaches the builder.
     */
    public static ArticleBody applyInfoOf(ResultRepository repository, ApplyAuthMasterRecord record) {
        return repository.buildApplyInfo(record);
    }

    /**
     * A null record or null base info is replaced by an empty instance, so the getter chains below
     * do not throw on them. Each date is formatted inside a try, so a missing date gives an empty
     * string instead of failing the build. Blocks are added in a fixed order, which becomes the
     * list order.
     */
    public final ArticleBody buildApplyInfo(ApplyAuthMasterRecord record) {
        if (record == null) {
            record = new ApplyAuthMasterRecord();
        }
        if (record.getBaseInfo() == null) {
            record.setBaseInfo(new InheritBaseInfo());
        }
        ArticleBody info = new ArticleBody();
        record.getId();
        ArticleMeta meta = new ArticleMeta();
        meta.subtitle = "认证为导师申请";
        // Stays empty when the create date is null, because format throws and the catch keeps the
        // empty value; the header then shows only its label prefix.
        String createTime = "";
        try {
            createTime = dateFormat.format(record.getCreateDate());
        } catch (Exception e) {
        }
        meta.author = "申请时间：" + createTime;
        meta.subtitle = "申请类型：申请为导师";
        // As in the relation builder, a null status leaves meta.date null.
        meta.date = record.getStatus() == null ? null : record.getStatus().toString();
        info.meta = meta;
        List<ContentBlock> blocks = new ArrayList<>();
        // Stays null unless the head-image map exists and has a default entry; a null map throws
        // inside the try and leaves url null.
        String url = null;
        try {
            url = record.getBaseInfo().getHeadImageMap().get("default");
        } catch (Exception e) {
        }
        blocks.add(new ContentBlock("头像", url, ContentBlock.ContentType.image));
        blocks.add(new ContentBlock("姓名", record.getInitiatorUserName()));
        blocks.add(new ContentBlock("性别", record.getBaseInfo().getGender()));
        blocks.add(new ContentBlock("民族", record.getBaseInfo().getNation()));
        blocks.add(new ContentBlock("身份证号", record.getBaseInfo().getIdCard()));
        String birthday = "";
        try {
            birthday = dateFormat.format(record.getBaseInfo().getBirthday());
        } catch (Exception e) {
        }
        blocks.add(new ContentBlock("出生年月", birthday));
        blocks.add(new ContentBlock("出生地", record.getBaseInfo().getBirthPlace()));
        blocks.add(new ContentBlock("家庭地址", record.getBaseInfo().getHomePlace()));
        blocks.add(new ContentBlock("手机号码", record.getInitiatorUserMobile()));
        blocks.add(new ContentBlock("电子邮箱", record.getBaseInfo().getEmail()));
        blocks.add(new ContentBlock("微信号", record.getBaseInfo().getWechat()));
        blocks.add(new ContentBlock("毕业学校", record.getBaseInfo().getGraduateSchool()));
        String graduateDate = "";
        try {
            graduateDate = dateFormat.format(record.getBaseInfo().getGraduateDate());
        } catch (Exception e) {
        }
        blocks.add(new ContentBlock("毕业时间", graduateDate));
        blocks.add(new ContentBlock("学历", record.getBaseInfo().getEducation()));
        blocks.add(new ContentBlock("学位", record.getBaseInfo().getDegree()));
        blocks.add(new ContentBlock("专业", record.getBaseInfo().getProfession()));
        blocks.add(new ContentBlock("工作单位", record.getBaseInfo().getHospitalName()));
        blocks.add(new ContentBlock("职称", record.getBaseInfo().getTitleName()));
        blocks.add(new ContentBlock("职务", record.getBaseInfo().getPosition()));
        String practiceTime = "";
        try {
            practiceTime = dateFormat.format(record.getBaseInfo().getPracticeTime());
        } catch (Exception e) {
        }
        blocks.add(new ContentBlock("执业时间（非必填）", practiceTime));
        blocks.add(new ContentBlock("学分卡号（非必填）", record.getBaseInfo().getCreditCardNo()));
        blocks.add(new ContentBlock("医师资格证编号（非必填）", record.getBaseInfo().getCertificateNo()));
        blocks.add(new ContentBlock("主要工作简历", record.getBaseInfo().getPersonIntro()));
        blocks.add(new ContentBlock("主要学术成就（包括代表著作、主要研究成果）", record.getBaseInfo().getScholarship()));
        blocks.add(new ContentBlock("专业擅长", record.getBaseInfo().getSkillIntro()));
        info.blocks = blocks;
        // A null detail list is treated as empty, so items ends up as an empty list rather than
        // null.
        List<ApplyAuthMasterRecordDetail> recordDetails = record.getApplyAuthMasterRecordDetails();
        if (recordDetails == null) {
            recordDetails = new ArrayList<>();
        }
        List<ArticleAttachment> translates = new ArrayList<>();
        // Each review step becomes an attachment whose fields are reused: name holds the status
        // label, sizeText the remark, mimeType the operator name and url the formatted step time.
        for (int i = 0; i < recordDetails.size(); i++) {
            ArticleAttachment translate = new ArticleAttachment();
            ApplyAuthMasterRecordDetail detail = recordDetails.get(i);
            String remark = detail.getRemark();
            String operatorName = detail.getOperatorName();
            String time = dateTimeFormat.format(detail.getCreateDate());
            // This value is replaced by the status text two lines below; the remark is kept
            // separately in translate.sizeText.
            translate.name = remark;
            ApplyAuthMasterRecord.RecordStatus status = detail.getStatus();
            // Four statuses have labels; any other value, including null, gets the
            // unknown-operation label.
            translate.name = status == ApplyAuthMasterRecord.RecordStatus.waiting ? "等待审核" : status == ApplyAuthMasterRecord.RecordStatus.approved ? "审核通过" : status == ApplyAuthMasterRecord.RecordStatus.disapproved ? "审核不通过" : status == ApplyAuthMasterRecord.RecordStatus.cancel ? "取消申请" : "未知操作";
            translate.sizeText = remark;
            translate.mimeType = operatorName;
            translate.url = time;
            translate.selected = true;
            translates.add(translate);
        }
        info.items = translates;
        return info;
    }

    /**
     * Same request flow as queryApplyRecord, but it uses the relation endpoint and reads a
     * SettingUpRelationRecord.
     */
    public Observable<Optional<ArticleBody>> queryRelationRecord(String recordId) {
        SettingUpRelationRecordQO recordQO = new SettingUpRelationRecordQO();
        recordQO.setId(recordId);
        recordQO.setResultType(BaseQO.RESULT_TYPE_UNIQUE);
        return PostEngine.getNetPOSTResultObservable("/inherit/query/setting_up_relation_record", recordQO).map(response -> {
            SettingUpRelationRecord record = response.getObject(SettingUpRelationRecord.class);
            return Optional.fromNullable(relationInfoOf(this, record));
        });
    }

    public static ArticleBody relationInfoOf(ResultRepository repository, SettingUpRelationRecord record) {
        return repository.buildRelationInfo(record);
    }

    /**
     * Mirrors buildApplyInfo with the same null guards. It differs in using the apprentice's name
     * and mobile, a minute-precision header time and a different type label. Its block list also
     * stops after the personal-intro block.
     */
    public final ArticleBody buildRelationInfo(SettingUpRelationRecord record) {
        if (record == null) {
            record = new SettingUpRelationRecord();
        }
        if (record.getBaseInfo() == null) {
            record.setBaseInfo(new InheritBaseInfo());
        }
        ArticleBody info = new ArticleBody();
        record.getId();
        ArticleMeta meta = new ArticleMeta();
        String createTime = "";
        try {
            createTime = dateTimeFormat.format(record.getCreateDate());
        } catch (Exception e) {
        }
        meta.author = "申请时间：" + createTime;
        meta.subtitle = "申请类型：申请为徒弟";
        String s = null;
        // When getStatus returns null the call throws and is caught, so meta.date stays null, the
        // same result the apply builder gets from its null check.
        try {
            s = record.getStatus().toString();
        } catch (Exception e) {
        }
        meta.date = s;
        info.meta = meta;
        List<ContentBlock> blocks = new ArrayList<>();
        String url = null;
        try {
            url = record.getBaseInfo().getHeadImageMap().get("default");
        } catch (Exception e) {
        }
        blocks.add(new ContentBlock("头像", url, ContentBlock.ContentType.image));
        blocks.add(new ContentBlock("姓名", record.getApprenticeUserName()));
        blocks.add(new ContentBlock("性别", record.getBaseInfo().getGender()));
        blocks.add(new ContentBlock("民族", record.getBaseInfo().getNation()));
        blocks.add(new ContentBlock("身份证号", record.getBaseInfo().getIdCard()));
        String birthday = "";
        try {
            birthday = dateFormat.format(record.getBaseInfo().getBirthday());
        } catch (Exception e) {
        }
        blocks.add(new ContentBlock("出生年月", birthday));
        blocks.add(new ContentBlock("出生地", record.getBaseInfo().getBirthPlace()));
        blocks.add(new ContentBlock("家庭地址", record.getBaseInfo().getHomePlace()));
        blocks.add(new ContentBlock("手机号码", record.getApprenticeUserMobile()));
        blocks.add(new ContentBlock("电子邮箱", record.getBaseInfo().getEmail()));
        blocks.add(new ContentBlock("微信号", record.getBaseInfo().getWechat()));
        blocks.add(new ContentBlock("毕业学校", record.getBaseInfo().getGraduateSchool()));
        String graduateDate = "";
        try {
            graduateDate = dateFormat.format(record.getBaseInfo().getGraduateDate());
        } catch (Exception e) {
        }
        blocks.add(new ContentBlock("毕业时间", graduateDate));
        blocks.add(new ContentBlock("学历", record.getBaseInfo().getEducation()));
        blocks.add(new ContentBlock("学位", record.getBaseInfo().getDegree()));
        blocks.add(new ContentBlock("专业", record.getBaseInfo().getProfession()));
        blocks.add(new ContentBlock("工作单位", record.getBaseInfo().getHospitalName()));
        blocks.add(new ContentBlock("职称", record.getBaseInfo().getTitleName()));
        blocks.add(new ContentBlock("职务", record.getBaseInfo().getPosition()));
        String practiceTime = "";
        try {
            practiceTime = dateFormat.format(record.getBaseInfo().getPracticeTime());
        } catch (Exception ex) {
        }
        blocks.add(new ContentBlock("执业时间（非必填）", practiceTime));
        blocks.add(new ContentBlock("学分卡号（非必填）", record.getBaseInfo().getCreditCardNo()));
        blocks.add(new ContentBlock("医师资格证编号（非必填）", record.getBaseInfo().getCertificateNo()));
        blocks.add(new ContentBlock("主要工作简历", record.getBaseInfo().getPersonIntro()));
        info.blocks = blocks;
        // The details come from the VO-list getter; a null list becomes empty, giving empty items.
        List<SettingUpRelationRecordDetail> relationRecordDetails = record.getSettingUpRelationRecordDetailVOs();
        if (relationRecordDetails == null) {
            relationRecordDetails = new ArrayList<>();
        }
        List<ArticleAttachment> translates = new ArrayList<>();
        for (int i = 0; i < relationRecordDetails.size(); i++) {
            ArticleAttachment translate = new ArticleAttachment();
            SettingUpRelationRecordDetail detail = relationRecordDetails.get(i);
            String remark = detail.getRemark();
            String operatorName = detail.getOperatorName();
            String time = dateTimeFormat.format(detail.getCreateDate());
            SettingUpRelationRecord.RecordStatus status = detail.getStatus();
            // Eight statuses have labels; any other value, including null, gets the
            // unknown-operation label.
            translate.name = status == SettingUpRelationRecord.RecordStatus.waiting ? "等待预约" : status == SettingUpRelationRecord.RecordStatus.approved ? "同意拜师申请" : status == SettingUpRelationRecord.RecordStatus.disapproved ? "拒绝拜师申请" : status == SettingUpRelationRecord.RecordStatus.accept ? "接受邀请" : status == SettingUpRelationRecord.RecordStatus.refuse ? "拒绝邀请" : status == SettingUpRelationRecord.RecordStatus.cancel ? "取消申请" : status == SettingUpRelationRecord.RecordStatus.checking ? "预约成功" : status == SettingUpRelationRecord.RecordStatus.unchecking ? "预约失败" : "未知操作";
            translate.sizeText = remark;
            translate.mimeType = operatorName;
            translate.url = time;
            translate.selected = true;
            translates.add(translate);
        }
        info.items = translates;
        return info;
    }
}
