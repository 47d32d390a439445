/*
 * Holds one expert's profile as received data: a string-id entity with plain fields and read-only
 * getters. It has no setters and no logic. The fields are public, so code can still assign them
 * directly even though only getters are offered.
 */
package com.calvera.expert.data.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 专家
 */
public class Expert extends StringIdBaseEntity {

    /**
     * 姓名
     */
    public String name;

    /**
     * 性别：male / female
     */
    public String gender;

    /**
     * 头像
     */
    public Image headImage;

    /**
     * 职称
     */
    public String title;

    /**
     * 工作单位
     */
    public String workUnit;

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 专业
     */
    public String major;

    /**
     * 科室
     */
    public String office;

    /**
     * 学历
     */
    public String education;

    /**
     * 党派
     */
    public String party;

    /**
     * 是否可查看详情
     */
    public Boolean authorized;

    public String getName() {
        return name;
    }

    public String getGender() {
        return gender;
    }

    public Image getHeadImage() {
        return headImage;
    }

    public String getTitle() {
        return title;
    }

    public String getWorkUnit() {
        return workUnit;
    }

    public String getMobile() {
        return mobile;
    }

    public String getMajor() {
        return major;
    }

    public String getOffice() {
        return office;
    }

    public String getEducation() {
        return education;
    }

    public String getParty() {
        return party;
    }

    /**
     * Boxed Boolean, so it has three states: true, false, or null when the value was never set.
     * Callers that unbox it must handle null.
     */
    public Boolean getAuthorized() {
        return authorized;
    }
}
