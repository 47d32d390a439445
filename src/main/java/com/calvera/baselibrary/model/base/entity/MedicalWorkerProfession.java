/*
 * MedicalWorkerProfession names a medical worker's profession with a display name and a deletion
 * flag, and provides fixed id strings for the known professions.
 */
package com.calvera.baselibrary.model.base.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 医护人员的职业。
 */
public class MedicalWorkerProfession extends StringIdBaseEntity {

    /**
     * These constants are id values for the profession entity. Compare ids against the constants
     * rather than literals, because the manager id is the string "manage", not "manager".
     */
    public final static String PROFESSION_DOCTOR_ID = "doctor";
    public final static String PROFESSION_NURSE_ID = "nurse";
    public final static String PROFESSION_TECHNICIAN_ID = "technician";
    public final static String PROFESSION_MANAGER_ID = "manage";
    public final static String PROFESSION_PHARMACIST_ID = "pharmacist";
    public final static String PROFESSION_OTHER_ID = "other";

    /**
     * 名字：如 Manage、Pharmacist、Doctor
     */
    public String name;

    /**
     * 是否已删除
     */
    public Boolean remove;

    public String getName() {
        return name;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }
}
