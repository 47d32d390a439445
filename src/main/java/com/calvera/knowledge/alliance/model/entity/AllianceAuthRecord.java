/*
 * A technical alliance certification application as it is posted to the server and read back. It
 * is Serializable, so a record can travel in an Intent or a Bundle.
 */
package com.calvera.knowledge.alliance.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;

import java.io.Serializable;

/**
 * 技术联盟认证申请记录
 */
public class AllianceAuthRecord implements Serializable {

    public String id;

    public String userId;

    public String companyName;

    public Image legalIdCardImage;

    public Image businessLicenseImage;

    /**
     * 审核状态
     */
    public String status;
}
