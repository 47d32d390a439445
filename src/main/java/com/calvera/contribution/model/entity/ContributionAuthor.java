/*
 * Links one co-author, held as a MedicalWorker, to one Contribution, with an id type taken from
 * its String-id base class. Each record holds a single worker, so several co-authors take several
 * records in Contribution.authors.
 */
package com.calvera.contribution.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;

public class ContributionAuthor extends StringIdBaseEntity {
    /**
     * 稿件
     */
    public Contribution contribution;
    /**
     * 用户
     */
    public MedicalWorker medicalWorker;

    public Contribution getContribution() {
        return contribution;
    }

    public void setContribution(Contribution contribution) {
        this.contribution = contribution;
    }

    public MedicalWorker getMedicalWorker() {
        return medicalWorker;
    }

    public void setMedicalWorker(MedicalWorker medicalWorker) {
        this.medicalWorker = medicalWorker;
    }
}
