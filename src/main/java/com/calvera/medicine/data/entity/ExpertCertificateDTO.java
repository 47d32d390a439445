package com.calvera.medicine.data.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 专家聘书
 */
public class ExpertCertificateDTO extends StringIdBaseEntity {

    /**
     * 聘书名称
     */
    public String name;

    /**
     * 聘书图片
     */
    public Image image;
}
