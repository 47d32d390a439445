/*
 * Bundles what a recommendation page shows: an invite code, an invite count, promotional text, a
 * rules URL, an image URL and a list of InviteRecordTopFiveDTO records. It only holds data on
 * StringIdBaseEntity, with no logic in any accessor.
 */
package com.calvera.vip.model.vo;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.List;

/**
 * 推荐页展示信息
 */
public class RecommendPageInfoVO extends StringIdBaseEntity {

    /** 邀请码 */
    public String inviteCode;
    /** 邀请次数 */
    public int inviteNumber;
    /** 宣发文案 */
    public String inviteWord;
    /** 规则url */
    public String rulesUrl;
    /** 图片Url */
    public String imageUrl;
    /** 前五条邀请记录 */
    public List<InviteRecordTopFiveDTO> inviteRecordTopFiveDTO;

    public String getInviteCode() {
        return inviteCode;
    }

    public void setInviteCode(String inviteCode) {
        this.inviteCode = inviteCode;
    }

    /**
     * The field is an int, so an unset count reads as 0 rather than null.
     */
    public int getInviteNumber() {
        return inviteNumber;
    }

    public void setInviteNumber(int inviteNumber) {
        this.inviteNumber = inviteNumber;
    }

    public String getInviteWord() {
        return inviteWord;
    }

    public void setInviteWord(String inviteWord) {
        this.inviteWord = inviteWord;
    }

    public String getRulesUrl() {
        return rulesUrl;
    }

    public void setRulesUrl(String rulesUrl) {
        this.rulesUrl = rulesUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public void setImageUrl(String imageUrl) {
        this.imageUrl = imageUrl;
    }

    /**
     * Returns the stored list as given to the setter, or null; nothing here trims or checks its
     * size.
     */
    public List<InviteRecordTopFiveDTO> getInviteRecordTopFiveDTO() {
        return inviteRecordTopFiveDTO;
    }

    public void setInviteRecordTopFiveDTO(List<InviteRecordTopFiveDTO> inviteRecordTopFiveDTO) {
        this.inviteRecordTopFiveDTO = inviteRecordTopFiveDTO;
    }
}
