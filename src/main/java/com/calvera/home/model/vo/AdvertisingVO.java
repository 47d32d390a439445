/*
 * Advertisement record extending the operating-agency entity with a name, a classification, one
 * type and a list of positions. It also carries a status with lifecycle dates, images, an external
 * URL, a link subject, a removal flag, a sort number and a read count. String constants name the
 * values for status and classify, but the setters do not check them. All fields are public and
 * have plain getters and setters, so no state is derived or kept in step.
 */
package com.calvera.home.model.vo;

import com.calvera.baselibrary.mobile.model.base.DomainLinkVO;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;

import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 广告VO
 */
public class AdvertisingVO extends OperatingAgencyDataEntity {

    /**
     * Values meant for status; compare them with equals, since status is a plain String that may
     * be null.
     */
    public static final String STATUS_DRAFT = "draft";
    public static final String STATUS_WAIT = "wait";
    public static final String STATUS_DOING = "doing";
    public static final String STATUS_FINISH = "finish";
    public static final String STATUS_DOWN = "down";
    /**
     * Values for classify, kept as plain strings like the status constants.
     */
    public static final String CLASSIFY_INSIDE = "inside";
    public static final String CLASSIFY_OUTSIDE = "outside";
    public String name;
    public String classify;
    public AdvertisingTypeVO advertisingType;
    /**
     * One type but a list of positions; the list stays null rather than empty when it was never
     * set.
     */
    public List<AdvertisingPositionVO> advertisingPositionList;
    public String status;
    public Date startDate;
    public Date finishDate;
    public Date createDate;
    public String info;
    public Date modifyDate;
    public String operatingAgencyName;
    public DomainLinkVO subject;
    /**
     * imageMap and imageMapJSON are set independently: setting one does not update the other, so
     * callers must keep them consistent.
     */
    public Map<String, String> imageMap;
    public String imageMapJSON;
    public String outUrl;
    public Boolean remove;
    /**
     * remove, sortNo and readNum are boxed and stay null when absent; unboxing them to a primitive
     * throws NullPointerException.
     */
    public Integer sortNo;
    public Integer readNum;

    public String getName() {
        return name;
    }

    public String getClassify() {
        return classify;
    }

    public AdvertisingTypeVO getAdvertisingType() {
        return advertisingType;
    }

    public String getStatus() {
        return status;
    }

    /**
     * Date getters return the stored instance itself, so mutating a returned Date changes this
     * object.
     */
    public Date getStartDate() {
        return startDate;
    }

    public Date getFinishDate() {
        return finishDate;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public Date getModifyDate() {
        return modifyDate;
    }

    public String getOperatingAgencyName() {
        return operatingAgencyName;
    }

    public DomainLinkVO getSubject() {
        return subject;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setClassify(String classify) {
        this.classify = classify;
    }

    public void setAdvertisingType(AdvertisingTypeVO advertisingType) {
        this.advertisingType = advertisingType;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setStartDate(Date startDate) {
        this.startDate = startDate;
    }

    public void setFinishDate(Date finishDate) {
        this.finishDate = finishDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public void setModifyDate(Date modifyDate) {
        this.modifyDate = modifyDate;
    }

    public void setOperatingAgencyName(String operatingAgencyName) {
        this.operatingAgencyName = operatingAgencyName;
    }

    public void setSubject(DomainLinkVO subject) {
        this.subject = subject;
    }

    public Map<String, String> getImageMap() {
        return imageMap;
    }

    public void setImageMap(Map<String, String> imageMap) {
        this.imageMap = imageMap;
    }

    public String getImageMapJSON() {
        return imageMapJSON;
    }

    public void setImageMapJSON(String imageMapJSON) {
        this.imageMapJSON = imageMapJSON;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public List<AdvertisingPositionVO> getAdvertisingPositionList() {
        return advertisingPositionList;
    }

    public void setAdvertisingPositionList(List<AdvertisingPositionVO> advertisingPositionList) {
        this.advertisingPositionList = advertisingPositionList;
    }

    public String getOutUrl() {
        return outUrl;
    }

    public void setOutUrl(String outUrl) {
        this.outUrl = outUrl;
    }

    public Boolean getRemove() {
        return remove;
    }

    public void setRemove(Boolean remove) {
        this.remove = remove;
    }

    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    public Integer getReadNum() {
        return readNum;
    }

    public void setReadNum(Integer readNum) {
        this.readNum = readNum;
    }
}
