/*
 * String-id entity carrying a user name and mobile, each read through a getter.
 */
package com.calvera.exam.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 线下考试工作人员
 */
public class OfflineExamManager extends StringIdBaseEntity {

    public String userName;

    public String mobile;

    public String getUserName() {
        return userName;
    }

    public String getMobile() {
        return mobile;
    }
}
