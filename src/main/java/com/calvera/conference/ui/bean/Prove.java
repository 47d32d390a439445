/*
 * Plain holder of four public string fields plus the id inherited from StringIdBaseEntity; it has
 * no logic.
 */
package com.calvera.conference.ui.bean;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 学分证明的个人信息：姓名、性别、身份证号、单位
 */
public class Prove extends StringIdBaseEntity {

    public String name;

    /**
     * "female" 或 "male"
     */
    public String gender;

    public String idCard;

    public String unitName;
}
