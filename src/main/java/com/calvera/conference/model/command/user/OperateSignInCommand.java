/*
 * Describes one sign-in at a conference: who signs in, how, and with what evidence. joinType is
 * meant to hold one of the three constants TYPE_SCENE, TYPE_LIVE or TYPE_REVIEW; a comparison
 * written as TYPE_LIVE.equals(joinType) also copes with a null joinType. imageId carries the photo
 * for on-site sign-in, signQRCode the scanned code content, and operatorUserId with
 * conferenceJoinRecordId marks a sign-in added by an administrator; this class requires none of
 * them.
 */
package com.calvera.conference.model.command.user;

import com.calvera.baselibrary.model.common.BaseCommand;

/**
 * 签到指令
 */
public class OperateSignInCommand extends BaseCommand {

    /**
     * 场地签到
     */
    public static final String TYPE_SCENE = "scene";

    /**
     * 回看签到
     */
    public static final String TYPE_REVIEW = "review";

    /**
     * 直播签到
     */
    public static final String TYPE_LIVE = "live";

    /**
     * 会议Id
     */
    public String conferenceId;

    /**
     * 用户Id
     */
    public String userId;

    /**
     * 签到方式，目前支持:线下现场签到(scene)，直播签到(live) ，回看签到(review)
     */
    public String joinType;

    /**
     * 照片Id(线下签到时的照片)
     */
    public String imageId;

    /**
     * 签到二维码内容
     */
    public String signQRCode;

    /**
     * 操作人Id
     */
    public String operatorUserId;

    /**
     * 签到记录id （用于管理员增加签到的标识）
     */
    public String conferenceJoinRecordId;

    public String getConferenceId() {
        return conferenceId;
    }

    public void setConferenceId(String conferenceId) {
        this.conferenceId = conferenceId;
    }

    public String getUserId() {
        return userId;
    }

    public String getOperatorUserId() {
        return operatorUserId;
    }

    public void setOperatorUserId(String operatorUserId) {
        this.operatorUserId = operatorUserId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getJoinType() {
        return joinType;
    }

    /**
     * Any string is stored, including values other than the three type constants.
     */
    public void setJoinType(String joinType) {
        this.joinType = joinType;
    }

    public String getImageId() {
        return imageId;
    }

    public void setImageId(String imageId) {
        this.imageId = imageId;
    }

    public String getSignQRCode() {
        return signQRCode;
    }

    public void setSignQRCode(String signQRCode) {
        this.signQRCode = signQRCode;
    }

    public String getConferenceJoinRecordId() { return conferenceJoinRecordId; }

    public void setConferenceJoinRecordId(String conferenceJoinRecordId) { this.conferenceJoinRecordId = conferenceJoinRecordId; }
}
