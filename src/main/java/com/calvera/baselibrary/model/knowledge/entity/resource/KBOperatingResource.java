/*
 * Links a KBResource to an operating-agency record and tags it with a resource type and lifecycle
 * data: creation, modification and invalidation dates, invalid and remove flags, and a remark. The
 * accessors are plain pass-throughs. Setting invalid does not fill invalidDate, and neither one
 * changes modifyDate.
 */
package com.calvera.baselibrary.model.knowledge.entity.resource;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;

/**
 * 运营资源
 */

public class KBOperatingResource extends OperatingAgencyDataEntity {
    /**
     * 序列化Id
     */
    public static final long serialVersionUID = 1L;

    /**
     * These are the same strings as the type constants on KBResource, so values from either class
     * can be compared with the other's resourceType. setResourceType accepts any string.
     */
    public static final String TYPE_ARTICLE = "article";
    public static final String TYPE_FILE = "file";
    public static final String TYPE_MEDIA = "media";
    public static final String TYPE_QUESTIONNAIRE = "questionnaire";

    /**
     * 资源类型
     */
    public String resourceType;

    /**
     * 创建资源
     */
    public KBResource kbResource;

    /**
     * 创建日期
     */
    public Date createDate;

    /**
     * 修改日期
     */
    public Date modifyDate;

    /**
     * 废除标识
     */
    public Boolean invalid;


    /**
     * 废除日期
     */
    public Date invalidDate;

    /**
     * 删除标识
     */
    public Boolean remove;

    /**
     * 备注
     */
    public String remark;

    public Date getCreateDate() {
        return createDate;
    }

    public Boolean getInvalid() {
        return invalid;
    }

    public Date getInvalidDate() {
        return invalidDate;
    }

    public KBResource getKbResource() {
        return kbResource;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    /**
     * Static accessor for the serialization constant; it returns 1 and reads no instance state.
     */
    public static long getSerialVersionUID() {
        return serialVersionUID;
    }

    public String getRemark() {
        return remark;
    }

    public Boolean getRemove() {
        return remove;
    }

    /**
     * Returns the type stored on this record, which is kept apart from
     * kbResource.getResourceType() and is not read from it.
     */
    public String getResourceType() {
        return resourceType;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setInvalid(Boolean invalid) {
        this.invalid = invalid;
    }

    public void setInvalidDate(Date invalidDate) {
        this.invalidDate = invalidDate;
    }

    public void setKbResource(KBResource kbResource) {
        this.kbResource = kbResource;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }
}
