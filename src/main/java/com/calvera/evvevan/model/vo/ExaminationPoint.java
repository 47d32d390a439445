/*
 * Represents a point record with a String id, a user name, a type, an area and a parent id held in
 * fatherPointId. The parent id lets records refer to one another as parent and child.
 */
package com.calvera.evvevan.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

public class ExaminationPoint extends StringIdBaseEntity {
    /**
     * Three fixed type strings are declared here, but type is a free String and its setter accepts
     * any value. Comparisons should use these constants rather than repeating literals.
     */
    public static final String TYPE_KAOQU = "kaoqu";
    public static final String TYPE_BAOMINGDIAN = "baomingdian";
    public static final String TYPE_KAODIAN = "kaodian";

    public String userName;
    public String type;
    public String pointArea;
    /**
     * Only the parent's id is stored, not the parent object. Nothing here checks that the id
     * refers to an existing record.
     */
    public String fatherPointId;

    public String getFatherPointId() {
        return fatherPointId;
    }

    public void setFatherPointId(String fatherPointId) {
        this.fatherPointId = fatherPointId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public String getPointArea() {
        return pointArea;
    }

    public void setPointArea(String pointArea) {
        this.pointArea = pointArea;
    }
}
