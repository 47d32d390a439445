/*
 * Records one user's application to a practice and its result: the practice, the user's id,
 * nickname, type, phone and unit, the total and wrong question counts, the wrong questions, and
 * the creation time. It is a data holder whose setters assign without checking or copying.
 */
package com.calvera.exam.model.entity;

import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.knowledge.dto.KBQuestionDTO;

import java.util.Date;
import java.util.List;

/**
 * 练习申请实体
 *
 */
public class PracticeApplyRecord extends OperatingAgencyDataEntity {
    public static final long serialVersionUID = 1L;

    /**
     * 练习
     */
    public Practice practice;

    /**
     * 用户ID
     */
    public String userId;

    /**
     * 用户昵称
     */
    public String userName;

    /**
     * 用户类型
     */
    public String userType;

    /**
     * 用户手机号
     */
    public String mobile;

    /**
     * 练习总题数
     */
    public Integer questionCount;

    /**
     * 练习总错题数
     */
    public Integer wrongCount;

    /**
     * 错题集合
     */
    public List<KBQuestionDTO> kbQuestionDTOs;

    /**
     * 所属单位名称
     */
    public String administrativeOfficeName;

    /**
     * 创建时间
     */
    public Date createDate;

    public String getAdministrativeOfficeName() {
        return administrativeOfficeName;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public List<KBQuestionDTO> getKbQuestionDTOs() {
        return kbQuestionDTOs;
    }

    public String getMobile() {
        return mobile;
    }

    public Practice getPractice() {
        return practice;
    }

    /**
     * questionCount and wrongCount are boxed and set separately. For example, 20 questions with 3
     * wrong gives 17 correct. Unboxing either one while it is null throws NullPointerException.
     */
    public Integer getQuestionCount() {
        return questionCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserType() {
        return userType;
    }

    public Integer getWrongCount() {
        return wrongCount;
    }

    public void setAdministrativeOfficeName(String administrativeOfficeName) {
        this.administrativeOfficeName = administrativeOfficeName;
    }

    /**
     * Stays null until set; nothing here stamps it.
     */
    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    /**
     * The list's size is not tied to wrongCount: with wrongCount 3 the list can hold any number of
     * entries, since nothing here compares the two.
     */
    public void setKbQuestionDTOs(List<KBQuestionDTO> kbQuestionDTOs) {
        this.kbQuestionDTOs = kbQuestionDTOs;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setPractice(Practice practice) {
        this.practice = practice;
    }

    public void setQuestionCount(Integer questionCount) {
        this.questionCount = questionCount;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public void setWrongCount(Integer wrongCount) {
        this.wrongCount = wrongCount;
    }
}
