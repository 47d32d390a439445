/*
 * Holds query options for co-author records: flags for loading the linked contribution and medical
 * worker, a contribution id, a list of user ids, and nested ContributionQO and MedicalWorkerQO
 * criteria for those two linked sides. The nested query objects are held by reference, so a
 * ContributionQO shared with other queries carries any change to it into each of them.
 */
package com.calvera.contribution.model.qo;

import com.calvera.baselibrary.model.common.BaseQO;
import com.calvera.baselibrary.model.user.qo.MedicalWorkerQO;

import java.util.List;

public class ContributionAuthorQO extends BaseQO<String> {
    /**
     * 是否查询关联稿件
     */
    public Boolean fetchContribution;
    /**
     * 是否查询用户
     */
    public Boolean fetchMedicalWorker;
    /**
     * 稿件id
     */
    public String contributionId;
    /**
     * 稿件条件
     */
    public ContributionQO contributionQO;
    /**
     * 用户id
     */
    public List<String> userIds;
    /**
     * 用户条件
     */
    public MedicalWorkerQO medicalWorkerQO;

    /**
     * fetchContribution and fetchMedicalWorker start null, unlike fetchDomainLink in ContributeQO,
     * which starts false.
     */
    public Boolean getFetchContribution() {
        return fetchContribution;
    }

    public void setFetchContribution(Boolean fetchContribution) {
        this.fetchContribution = fetchContribution;
    }

    public Boolean getFetchMedicalWorker() {
        return fetchMedicalWorker;
    }

    public void setFetchMedicalWorker(Boolean fetchMedicalWorker) {
        this.fetchMedicalWorker = fetchMedicalWorker;
    }

    public String getContributionId() {
        return contributionId;
    }

    public void setContributionId(String contributionId) {
        this.contributionId = contributionId;
    }

    public ContributionQO getContributionQO() {
        return contributionQO;
    }

    public void setContributionQO(ContributionQO contributionQO) {
        this.contributionQO = contributionQO;
    }

    public List<String> getUserIds() {
        return userIds;
    }

    /**
     * Stores the caller's list itself, not a copy, so edits to that list after the call change
     * this query.
     */
    public void setUserIds(List<String> userIds) {
        this.userIds = userIds;
    }

    public MedicalWorkerQO getMedicalWorkerQO() {
        return medicalWorkerQO;
    }

    public void setMedicalWorkerQO(MedicalWorkerQO medicalWorkerQO) {
        this.medicalWorkerQO = medicalWorkerQO;
    }
}
