package com.calvera.exam.model.entity;

import com.calvera.baselibrary.model.common.BaseQO;

/**
 * 线下考试承诺书记录查询对象。
 *
 */
public class OfflineExamPromiseRecordQO extends BaseQO<String> {
    /**
     * Public, like the other entities here; changing the value breaks deserialization of forms
     * already stored or sent.
     */
    public static final long serialVersionUID = 1L;
    /**
     * 手机号。
     */
    public String mobile;
    /**
     * 考试Id。
     */
    public String offlineExamId;
    /**
     * 考试标题。
     */
    public String offlineExamTitle;
    /**
     * 考试标题模糊查询。
     */
    public Boolean offlineExamTitleLike;
    /**
     * 用户Id。
     */
    public String userId;
    /**
     * 用户姓名。
     */
    public String userName;
    /**
     * 用户姓名模糊查询。
     */
    public Boolean userNameLike;

    /**
     * Gets getMobile.
     *
     * @return mobile
     */
    public String getMobile() {
        return this.mobile;
    }

    /**
     * Sets a new mobile.
     *
     * @param mobile mobile
     */
    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    /**
     * Gets getOfflineExamId.
     *
     * @return offlineExamId
     */
    public String getOfflineExamId() {
        return this.offlineExamId;
    }

    /**
     * Sets a new offlineExamId.
     *
     * @param offlineExamId offlineExamId
     */
    public void setOfflineExamId(String offlineExamId) {
        this.offlineExamId = offlineExamId;
    }

    /**
     * Gets getOfflineExamTitle.
     *
     * @return offlineExamTitle
     */
    public String getOfflineExamTitle() {
        return this.offlineExamTitle;
    }

    /**
     * Sets a new offlineExamTitle.
     *
     * @param offlineExamTitle offlineExamTitle
     */
    public void setOfflineExamTitle(String offlineExamTitle) {
        this.offlineExamTitle = offlineExamTitle;
    }

    /**
     * Gets getOfflineExamTitleLike.
     *
     * @return offlineExamTitleLike
     */
    public Boolean getOfflineExamTitleLike() {
        // Boolean rather than boolean, so null is possible and callers must decide whether null
        // means an exact match or no filter.
        return this.offlineExamTitleLike;
    }

    /**
     * Sets a new offlineExamTitleLike.
     *
     * @param offlineExamTitleLike offlineExamTitleLike
     */
    public void setOfflineExamTitleLike(Boolean offlineExamTitleLike) {
        this.offlineExamTitleLike = offlineExamTitleLike;
    }

    /**
     * Gets getUserId.
     *
     * @return userId
     */
    public String getUserId() {
        return this.userId;
    }

    /**
     * Sets a new userId.
     *
     * @param userId userId
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }

    /**
     * Gets getUserName.
     *
     * @return userName
     */
    public String getUserName() {
        return this.userName;
    }

    /**
     * Sets a new userName.
     *
     * @param userName userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    /**
     * Gets getUserNameLike.
     *
     * @return userNameLike
     */
    public Boolean getUserNameLike() {
        // Null is possible here too, and this flag is separate from offlineExamTitleLike, so each
        // name filter chooses its own matching mode.
        return this.userNameLike;
    }

    /**
     * Sets a new userNameLike.
     *
     * @param userNameLike userNameLike
     */
    public void setUserNameLike(Boolean userNameLike) {
        this.userNameLike = userNameLike;
    }
}
