/*
 * Title describes a worker or medical title with a name, its creation and modification times, and,
 * for medical titles only, the medical worker profession it belongs to.
 */
package com.calvera.baselibrary.model.base.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;

/**
 * 威工/医务头衔。
 */
public class Title extends StringIdBaseEntity {

    /**
     * This fixes the serialization version id, as in the other entities that declare it.
     */
    public static final long serialVersionUID = 1L;

    /**
     * 名称
     */
    public String name;
    /*
    只针对于医务头衔，头衔所属的医务工作者类型
     */
    public MedicalWorkerProfession medicalWorkerProfession;
    /**
     * 创建时间
     */
    public Date createDate;
    /**
     * 最近修改时间
     */
    public Date modifyDate;

    public Date getCreateDate() {
        return createDate;
    }

    /**
     * The profession applies only to medical titles, so callers must expect null for other titles.
     * The reference is returned as stored.
     */
    public MedicalWorkerProfession getMedicalWorkerProfession() {
        return medicalWorkerProfession;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public String getName() {
        return name;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setMedicalWorkerProfession(MedicalWorkerProfession medicalWorkerProfession) {
        this.medicalWorkerProfession = medicalWorkerProfession;
    }

    /**
     * The modification time is set only through this setter or the public field. Nothing in the
     * class updates it on its own when other fields change.
     */
    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setName(String name) {
        this.name = name;
    }
}
