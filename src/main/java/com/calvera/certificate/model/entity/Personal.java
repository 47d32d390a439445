package com.calvera.certificate.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 人员证书: the holder, the level, the occupation and the certificate number.
 */
public class Personal extends StringIdBaseEntity {
    public String userName;
    public String level;
    public String occupation;
    public String code;

    public String getUserName() {
        return userName;
    }

    public String getLevel() {
        return level;
    }

    public String getOccupation() {
        return occupation;
    }

    public String getCode() {
        return code;
    }
}
