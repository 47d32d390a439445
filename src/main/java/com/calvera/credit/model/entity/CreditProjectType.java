/*
 * Project type entity; CreditApplyActivity lists the getTitle values in a dialog and keeps the
 * chosen instance.
 */
package com.calvera.credit.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 学分项目类型
 */
public class CreditProjectType extends StringIdBaseEntity {

    public String title;

    public String getTitle() {
        return title;
    }
}
