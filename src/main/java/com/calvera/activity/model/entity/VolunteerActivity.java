/*
 * Holds one volunteer activity as an entity with a string ID from its base class: text, praise
 * count, sponsor, images, creation and holding times, address, and show, remove and praise-status
 * flags. Fields are public with plain getters and setters that neither copy nor check values.
 */
package com.calvera.activity.model.entity;

import com.calvera.baselibrary.model.base.entity.EmAddress;
import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.Date;
import java.util.List;

/**
 * 活动  实体
 *
 */

public class VolunteerActivity extends StringIdBaseEntity {

    /**
     * 标题
     */
    public String title;

    /**
     * 内容
     */
    public String content;

    /**
     * 赞数
     */
    public int praiseNum;

    /**
     * 主办方
     */
    public String sponsor;

    /**
     * 图片集合
     */
    public List<Image> images;

    /**
     * 创建时间
     */
    public Date createDate;

    /**
     * 举办时间
     */
    public Date holdingTime;

    /**
     * 举办地点
     */
    public EmAddress address;

    /**
     * 是否显示
     */
    public Boolean show;

    /**
     * 是否删除
     */
    public Boolean remove;

    /**
     * 赞状态
     */
    public Boolean praiseStatus;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    /**
     * praiseNum is a primitive int, so it is 0 rather than null on a new object; the setter
     * accepts any int, including negatives.
     */
    public int getPraiseNum() {
        return praiseNum;
    }

    public void setPraiseNum(int praiseNum) {
        this.praiseNum = praiseNum;
    }

    public String getSponsor() {
        return sponsor;
    }

    public void setSponsor(String sponsor) {
        this.sponsor = sponsor;
    }

    /**
     * Returns the list held here, not a copy; it is null until set.
     */
    public List<Image> getImages() {
        return images;
    }

    public void setImages(List<Image> images) {
        this.images = images;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public Date getHoldingTime() {
        return holdingTime;
    }

    public void setHoldingTime(Date holdingTime) {
        this.holdingTime = holdingTime;
    }

    /**
     * Returns the address object held here, not a copy.
     */
    public EmAddress getAddress() {
        return address;
    }

    public void setAddress(EmAddress address) {
        this.address = address;
    }

    /**
     * show, remove and praiseStatus are Boolean objects that stay null until set, so a caller
     * testing them as boolean must handle null first.
     */
    public Boolean getShow() {
        return show;
    }

    public void setShow(Boolean show) {
        this.show = show;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public Boolean getPraiseStatus() {
        return praiseStatus;
    }

    public void setPraiseStatus(Boolean praiseStatus) {
        this.praiseStatus = praiseStatus;
    }
}
