/*
 * Data object for one entry button on the medicine home page, holding a name, a type code and a
 * map of entry images keyed by string. The type constants split into six whose values contain
 * "_authenticate_" and five that contain "_journal_", the same words as the two index types of
 * MedicineConfigCommand. The draft and final meeting values embed the text of Meeting.TYPE_DRAFT
 * and Meeting.TYPE_FINAL.
 */
package com.calvera.medicine.data.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Map;

/**
 * 医学首页入口数据对象
 */
public class MedicineEntry extends StringIdBaseEntity {

    /**
     * 名称
     */
    public String name;

    /**
     * 类型
     */
    public String type;

    /**
     * 入口图片
     */
    public Map<String, String> entryImageMap;

    /**
     * 鉴定的诊疗规范
     */
    public static final String TYPE_RULES = "huaian_authenticate_DiagnosisAndTreatmentNorms_button";

    /**
     * 鉴定流程
     */
    public static final String TYPE_PROCEDURES = "huaian_authenticate_procedure_button";

    /**
     * 专家信息
     */
    public static final String TYPE_EXPERTS = "huaian_authenticate_specialist_button";

    /**
     * 经典案例
     */
    public static final String TYPE_CASES = "huaian_authenticate_classicCase_button";

    /**
     * 法律法规
     */
    public static final String TYPE_LAW = "huaian_authenticate_lawsAndRegulations_button";

    /**
     * 鉴定会议
     */
    public static final String TYPE_APPRAISAL_MEETING = "huaian_authenticate_conference_button";

    /**
     * 临床医学杂志
     */
    public static final String TYPE_MAGAZINE_LIST = "huaian_journal_clinical_medicine_button";

    /**
     * 杂志征文活动
     */
    public static final String TYPE_MAGAZINE_DRAFT_MEETING = "huaian_journal_solicit_contribution_conference_button";

    /**
     * 杂志定稿会议
     */
    public static final String TYPE_MAGAZINE_FINAL_MEETING = "huaian_journal_finalize_contribution_conference_button";

    /**
     * 征文的专家
     */
    public static final String TYPE_MAGAZINE_DRAFT_EXPERTS = "huaian_journal_solicit_specialist_button";

    /**
     * 定稿的专家
     */
    public static final String TYPE_MAGAZINE_FINAL_EXPERTS = "huaian_journal_finalize_specialist_button";

    public String getName() {
        return name;
    }

    /**
     * Compare with the TYPE_ constants through equals called on the constant, since type may be
     * null: TYPE_LAW.equals(entry.getType()).
     */
    public String getType() {
        return type;
    }

    /**
     * Returns the stored map itself and is null until set, so check it before lookups.
     */
    public Map<String, String> getEntryImageMap() {
        return entryImageMap;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setEntryImageMap(Map<String, String> entryImageMap) {
        this.entryImageMap = entryImageMap;
    }

}
