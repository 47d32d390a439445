package com.calvera.certificate.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 证书查询: the kind of certificate ("enterprise" or "personal") and the keywords (a name or a
 * certificate number).
 */
public class CertificateQO extends BaseQO<String> {

    public String certificateType;

    public String keywords;

    public void setCertificateType(String certificateType) {
        this.certificateType = certificateType;
    }

    public void setKeywords(String keywords) {
        this.keywords = keywords;
    }
}
