package com.calvera.certificate.expert.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * A user's collect record of a medical expert; the detail page only asks whether one exists.
 */
public class MedicalExpertCollectRecord extends StringIdBaseEntity {
    public String userId;
    public String medicalExpertId;
}
