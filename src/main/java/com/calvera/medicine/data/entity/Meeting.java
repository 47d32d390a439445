/*
 * Data object for an appraisal or journal meeting, holding its title, host unit, site, begin, end
 * and creation dates, intro, image and media, plus Boolean flags for which sign-in buttons to show
 * and whether to mark it as new. The type field is compared against the three TYPE_ constants, and
 * the draft and final values also appear inside the MedicineEntry button types for journal
 * meetings. All fields are public, with matching getters and setters.
 */
package com.calvera.medicine.data.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.Media;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.List;

/**
 * 鉴定或者杂志会议征文ｂｅａｎ
 * <p>
 * beginDate:开始时间
 * endDate  结束时间
 * hostUnit 主办单位
 * site 会议地点
 * mediaList 富文本或者图片
 */
public class Meeting extends StringIdBaseEntity {

    /**
     * 议题
     */
    public String title;

    /**
     * 主办单位
     */
    public String hostUnit;

    /**
     * 会议地点
     */
    public String site;

    /**
     * 开始时间
     */
    public Date beginDate;

    /**
     * 结束时间
     */
    public Date endDate;

    /**
     * 富文本附件列表
     */
    public List<Media> mediaList;

    /**
     * 是否显示跳转签到界面
     */
    public Boolean yesNoShowSignInButton;

    /**
     * 是否显示扫码按钮
     */
    public Boolean yesNoShowScanButton;

    /**
     * 是否显示补签到按钮
     */
    public Boolean yesNoShowSignInAgainButton;

    /**
     * 是否显示迟到按钮
     */
    public Boolean yesNoShowLateButton;

    /**
     * 是否显示为最新会议
     */
    public Boolean yesNoShowNew;

    /**
     * 状态,杂志会议的时候标识是草稿还是终稿
     */
    public String type;

    /**
     * 会议简介
     */
    public String intro;

    /**
     * 会议图片
     */
    public Image image;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 类型（区分征文或者鉴定）
     */
    public static final String TYPE_APPRAISAL = "authenticate";

    /**
     * Draft-stage value of type; the same text appears inside
     * MedicineEntry.TYPE_MAGAZINE_DRAFT_MEETING.
     */
    public static final String TYPE_DRAFT = "solicit_contribution";

    /**
     * Final-stage value of type; the same text appears inside
     * MedicineEntry.TYPE_MAGAZINE_FINAL_MEETING.
     */
    public static final String TYPE_FINAL = "finalize_contribution";

    /**
     * Returns the stored list itself, and it is null until set.
     */
    public List<Media> getMediaList() {
        return mediaList;
    }

    public String getTitle() {
        return title;
    }

    public String getHostUnit() {
        return hostUnit;
    }

    public String getSite() {
        return site;
    }

    /**
     * Returns the stored Date itself, so a caller that mutates it changes this meeting too; copy
     * it before editing.
     */
    public Date getBeginDate() {
        return beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    /**
     * These flags are boxed Boolean and start null, so unboxing one in an if throws
     * NullPointerException; test with Boolean.TRUE.equals(meeting.getYesNoShowSignInButton()),
     * which treats null as false.
     */
    public Boolean getYesNoShowSignInButton() {
        return yesNoShowSignInButton;
    }

    public Boolean getYesNoShowScanButton() {
        return yesNoShowScanButton;
    }

    public Boolean getYesNoShowSignInAgainButton() {
        return yesNoShowSignInAgainButton;
    }

    public Boolean getYesNoShowLateButton() {
        return yesNoShowLateButton;
    }

    public Boolean getYesNoShowNew() {
        return yesNoShowNew;
    }

    /**
     * Compare with the TYPE_ constants through equals called on the constant, since type may be
     * null.
     */
    public String getType() {
        return type;
    }

    public String getIntro() {
        return intro;
    }

    public Image getImage() {
        return image;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setHostUnit(String hostUnit) {
        this.hostUnit = hostUnit;
    }

    public void setSite(String site) {
        this.site = site;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public void setMediaList(List<Media> mediaList) {
        this.mediaList = mediaList;
    }

    /**
     * Passing null leaves the flag unknown, which Boolean.TRUE.equals reads as false.
     */
    public void setYesNoShowSignInButton(Boolean yesNoShowSignInButton) {
        this.yesNoShowSignInButton = yesNoShowSignInButton;
    }

    public void setYesNoShowScanButton(Boolean yesNoShowScanButton) {
        this.yesNoShowScanButton = yesNoShowScanButton;
    }

    public void setYesNoShowSignInAgainButton(Boolean yesNoShowSignInAgainButton) {
        this.yesNoShowSignInAgainButton = yesNoShowSignInAgainButton;
    }

    public void setYesNoShowLateButton(Boolean yesNoShowLateButton) {
        this.yesNoShowLateButton = yesNoShowLateButton;
    }

    public void setYesNoShowNew(Boolean yesNoShowNew) {
        this.yesNoShowNew = yesNoShowNew;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setIntro(String intro) {
        this.intro = intro;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }
}
