/*
 * Models an organization member that can refer to a MedicalWorker user and to organizations. It
 * holds a type and classification, a level, join and expiry dates, fees, a general role set and
 * three specific ones, a status, an image, a renewal history and an optional parent member. The
 * TYPE_ and STATUS_ constants are Strings, so memberType and currentStatus must be compared with
 * equals rather than ==. continueMemberRecords and each ContinueMemberRecord.member form a two-way
 * link, and setting one side does not set the other. All fields are public, with pass-through
 * accessors.
 */
package com.calvera.demonstration.model.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.base.entity.OperatingAgencyDataEntity;
import com.calvera.baselibrary.model.organization.entity.OrganizationMemberTitle;
import com.calvera.baselibrary.model.user.entity.MedicalWorker;

import java.util.Date;
import java.util.List;
import java.util.Set;

/**
 * 组织机构会员
 */
public class Member extends OperatingAgencyDataEntity {

    /**
     * 长期有效
     */
    public static final String TYPE_FOREVER = "forever";
    /**
     * 短期有效
     */
    public static final String TYPE_TEMPORARY = "temporary";
    /**
     * 正式会员，机构会员
     */
    public static final String TYPE_REGULAR = "regular";
    /**
     * 用户会员
     */
    public static final String TYPE_USER = "user";
    /**
     * 站长
     */
    public static final String TYPE_DIRECTOR = "director";
    /**
     * 组织机构会员
     */
    public static final String TYPE_OIG = "org";
    /**
     * 会员-状态正常，未过期
     */
    public static final String STATUS_NORMAL = "normal";
    /**
     * 会员-状态过期
     */
    public static final String STATUS_INVALID = "invalid";
    /**
     * 会员编号
     */
    public String memberNo;
    /**
     * 会员类型
     */
    public String memberType;

    /**
     * 会员分类
     */
    public String memberClassification;

    /**
     * 会员标识
     */
    public String memberMark;
    /**
     * 用户
     */
    public MedicalWorker user;
    /**
     * 组织机构
     */
    public com.calvera.baselibrary.model.organization.entity.Organization org;
    /**
     * 从属组织机构
     */
    public com.calvera.baselibrary.model.organization.entity.Organization belongOrg;
    /**
     * 从属组织机构名称
     */
    public String belongOrgName;
    /**
     * 会员等级
     */
    public Integer memberLever;
    /**
     * 入会日期
     */
    public Date joinDate;
    /**
     * 入会费
     */
    public Double dues;
    /**
     * 包干经费
     */
    public Double flatCost;
    /**
     * 职责
     */
    public Set<OrganizationMemberTitle> dutySet;
    /**
     * 职责（主委）
     */
    public Set<OrganizationMemberTitle> dutySetZh;
    /**
     * 职责（秘书）
     */
    public Set<OrganizationMemberTitle> dutySetMz;
    /**
     * 职责（理事）
     */
    public Set<OrganizationMemberTitle> dutySetRd;
    /**
     * 当前状态
     */
    public String currentStatus;
    /**
     * 会员名称
     */
    public String memberName;
    /**
     * 创建时间
     */
    public Date createDate;
    /**
     * 备注
     */
    public String remark;
    /**
     * 失效日期
     */
    public Date invalidDate;
    /**
     * 组织机构图片
     */
    public Image image;
    /**
     * 续会记录
     */
    public List<ContinueMemberRecord> continueMemberRecords;
    /**
     * 排序号
     */
    public Integer sortNo;
    /**
     * 父会员
     */
    public Member parentMember;

    public String getMemberNo() {
        return memberNo;
    }

    public void setMemberNo(String memberNo) {
        this.memberNo = memberNo;
    }

    /**
     * Returns the raw String, which nothing restricts to the TYPE_ constants. Those constants fall
     * into a duration pair (forever, temporary) and a kind group (regular, user, director, org),
     * all plain Strings, so one field can hold a value from either group.
     */
    public String getMemberType() {
        return memberType;
    }

    public void setMemberType(String memberType) {
        this.memberType = memberType;
    }

    public String getMemberClassification() {
        return memberClassification;
    }

    public void setMemberClassification(String memberClassification) {
        this.memberClassification = memberClassification;
    }

    public String getMemberMark() {
        return memberMark;
    }

    public void setMemberMark(String memberMark) {
        this.memberMark = memberMark;
    }

    public MedicalWorker getUser() {
        return user;
    }

    public void setUser(MedicalWorker user) {
        this.user = user;
    }

    /**
     * org and belongOrg use the fully qualified Organization type; each may be null and is set
     * independently of the other.
     */
    public com.calvera.baselibrary.model.organization.entity.Organization getOrg() {
        return org;
    }

    public void setOrg(com.calvera.baselibrary.model.organization.entity.Organization org) {
        this.org = org;
    }

    public com.calvera.baselibrary.model.organization.entity.Organization getBelongOrg() {
        return belongOrg;
    }

    public void setBelongOrg(com.calvera.baselibrary.model.organization.entity.Organization belongOrg) {
        this.belongOrg = belongOrg;
    }

    /**
     * memberLever is a boxed Integer that is null when unset, and unboxing null throws
     * NullPointerException.
     */
    public Integer getMemberLever() {
        return memberLever;
    }

    public void setMemberLever(Integer memberLever) {
        this.memberLever = memberLever;
    }

    public Date getJoinDate() {
        return joinDate;
    }

    public void setJoinDate(Date joinDate) {
        this.joinDate = joinDate;
    }

    /**
     * dues and flatCost are boxed Doubles that may be null. A sum such as dues + flatCost unboxes
     * both and throws if either is null, for example dues 100.0 with flatCost null.
     */
    public Double getDues() {
        return dues;
    }

    public void setDues(Double dues) {
        this.dues = dues;
    }

    public Double getFlatCost() {
        return flatCost;
    }

    public void setFlatCost(Double flatCost) {
        this.flatCost = flatCost;
    }

    /**
     * Each role set is returned as stored, not copied, so adding a title to the returned set
     * changes this member. dutySet, dutySetZh, dutySetMz and dutySetRd are separate sets, and a
     * title added to one is not added to the others.
     */
    public Set<OrganizationMemberTitle> getDutySet() {
        return dutySet;
    }

    public void setDutySet(Set<OrganizationMemberTitle> dutySet) {
        this.dutySet = dutySet;
    }

    /**
     * currentStatus is a free String, and comparing it with STATUS_NORMAL or STATUS_INVALID needs
     * equals. Nothing in this class derives it from invalidDate.
     */
    public String getCurrentStatus() {
        return currentStatus;
    }

    public void setCurrentStatus(String currentStatus) {
        this.currentStatus = currentStatus;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public Date getCreateDate() {
        return createDate;
    }

    public void setCreateDate(Date createDate) {
        this.createDate = createDate;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    /**
     * Returns the stored Date instance, so mutating it shifts this member's expiry in place.
     */
    public Date getInvalidDate() {
        return invalidDate;
    }

    public void setInvalidDate(Date invalidDate) {
        this.invalidDate = invalidDate;
    }

    /**
     * belongOrgName is its own field next to belongOrg, so it keeps whatever was last set even
     * after belongOrg changes.
     */
    public String getBelongOrgName() {
        return belongOrgName;
    }

    public void setBelongOrgName(String belongOrgName) {
        this.belongOrgName = belongOrgName;
    }

    public Image getImage() {
        return image;
    }

    public void setImage(Image image) {
        this.image = image;
    }

    public Set<OrganizationMemberTitle> getDutySetZh() {
        return dutySetZh;
    }

    public void setDutySetZh(Set<OrganizationMemberTitle> dutySetZh) {
        this.dutySetZh = dutySetZh;
    }

    public Set<OrganizationMemberTitle> getDutySetMz() {
        return dutySetMz;
    }

    public void setDutySetMz(Set<OrganizationMemberTitle> dutySetMz) {
        this.dutySetMz = dutySetMz;
    }

    public Set<OrganizationMemberTitle> getDutySetRd() {
        return dutySetRd;
    }

    public void setDutySetRd(Set<OrganizationMemberTitle> dutySetRd) {
        this.dutySetRd = dutySetRd;
    }

    /**
     * The renewal list is returned as stored. A record added to it does not get its member field
     * set automatically, so ContinueMemberRecord.setMember must also be called to keep the link in
     * both directions.
     */
    public List<ContinueMemberRecord> getContinueMemberRecords() {
        return continueMemberRecords;
    }

    public void setContinueMemberRecords(List<ContinueMemberRecord> continueMemberRecords) {
        this.continueMemberRecords = continueMemberRecords;
    }

    /**
     * sortNo is a nullable Integer, so a comparator that unboxes it throws on null.
     */
    public Integer getSortNo() {
        return sortNo;
    }

    public void setSortNo(Integer sortNo) {
        this.sortNo = sortNo;
    }

    /**
     * parentMember links members into a chain of the same type. A loop that follows
     * getParentMember until null ends only if no member in the chain points back to an earlier
     * one.
     */
    public Member getParentMember() {
        return parentMember;
    }

    public void setParentMember(Member parentMember) {
        this.parentMember = parentMember;
    }

}
