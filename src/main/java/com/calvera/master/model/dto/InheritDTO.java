/*
 * Carries one user's role in the master-apprentice relationship together with the matching Master
 * or Apprentice entity, so a single object can describe either side. The fields are public and
 * also have getters and setters, so both access paths reach the same state.
 */
package com.calvera.master.model.dto;

import com.calvera.master.model.entity.Apprentice;
import com.calvera.master.model.entity.Master;

/**
 * 传承：用户与师徒信息：用户行为、用户身份......
 */
public class InheritDTO {

    /**
     * These are the expected values for userType, but nothing in this class checks that userType
     * holds one of them.
     */
    public static final String TYPE_APPRENTICE = "apprentice";
    public static final String TYPE_MASTER = "master";
    public static final String TYPE_USER = "user";

    /**
     * 用户行为状态
     */
    public String userType;

    /**
     * 师
     */
    public Master master;
    /**
     * 徒
     */
    public Apprentice apprentice;

    public Apprentice getApprentice() {
        return apprentice;
    }

    public Master getMaster() {
        return master;
    }

    public String getUserType() {
        return userType;
    }

    public void setApprentice(Apprentice apprentice) {
        this.apprentice = apprentice;
    }

    public void setMaster(Master master) {
        this.master = master;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
