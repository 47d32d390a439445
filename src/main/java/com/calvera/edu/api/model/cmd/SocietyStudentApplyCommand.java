/*
 * Plain command object on top of BaseCommand for a join application: image id, mobile, name,
 * target organization name and reason. Each field is public and also has a getter and setter that
 * read and write it directly, so both access paths see the same value. Nothing here validates or
 * defaults the fields, so each stays null until set.
 */
package com.calvera.edu.api.model.cmd;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 申请命令对象
 */
public class SocietyStudentApplyCommand extends BaseCommand {

    /**
     * 图片id
     */
    public String imageId;

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 姓名
     */
    public String name;

    /**
     * 拟申请组织机构
     */
    public String orgName;

    /**
     * 原因
     */
    public String reason;

    public String getImageId() {
        return imageId;
    }

    public String getMobile() {
        return mobile;
    }

    public String getName() {
        return name;
    }

    public String getOrgName() {
        return orgName;
    }

    public String getReason() {
        return reason;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }
}
