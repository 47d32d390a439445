/*
 * Models a user record that carries its string id through StringIdBaseEntity, together with a
 * type, marks, status, profile, contact data, identity keys, two images, two accounts and outer
 * account data. Every VIP query does no work of its own: it passes identityKeyList to a static
 * IdentityKey method, so VIP state is worked out from that list and never stored here. The fields
 * are public and also have getters and setters, so both routes read and write the same state.
 * Nothing in the class validates or defaults a value, so any field may be null until it is set.
 */
package com.calvera.baselibrary.model.user.entity;

import com.calvera.baselibrary.model.base.entity.Image;
import com.calvera.baselibrary.model.common.StringIdBaseEntity;
import com.calvera.baselibrary.model.va.entity.Account;

import java.util.List;

public class User extends StringIdBaseEntity {

    /**
     * 普通用户
     */
    public static final String TYPE_USER = "user";

    /**
     * 访客
     */
    public static final String TYPE_VISITOR = "visitor";

    /**
     * 正式用户
     */
    public static final String TYPE_REGULAR = "regular";

    /**
     * 医生
     */
    public static final String TYPE_DOCTOR = "doctor";

    /**
     * 管理员
     */
    public static final String TYPE_DIRECTOR = "director";

    /**
     * 赞助商
     */
    public static final String TYPE_SPONSOR = "sponsor";

    /**
     * 医务人员
     */
    public static final String TYPE_MEDICAL_WORKER = "medical_worker";

    public String authCode;
    /**
     * The TYPE_ constants above are the values defined for this field, but nothing here checks
     * them; setUserType stores any string, including null or a value with different case.
     */
    public String userType;
    public String sponsorMark;
    public String memberMark;

    public String creditCardNo;

    public UserStatus status;
    public UserBaseInfo baseInfo;
    public UserContactInfo contactInfo;
    /**
     * This list is the only input to every VIP method below. The setter keeps the caller's list by
     * reference and the getter hands back that same list, so a later change to it changes those
     * answers.
     */
    public List<IdentityKey> identityKeyList;

    public Image cerImage1;
    public Image cerImage2;

    /**
     * Two separate Account references that are set independently; nothing in this class links them
     * or keeps them consistent.
     */
    public Account accountRMB;
    public Account accountPoint;

    public UserOuterAccountInfo outerAccountInfo;

    /**
     * 该用户是否为联合会成员。
     */
    public Boolean allianceMember;

    /**
     * Each VIP method recomputes its answer from identityKeyList on every call, and no result is
     * cached in this object.
     */
    public String getVipDefaultImage() {
        return IdentityKey.getVipDefaultImage(identityKeyList);
    }

    /**
     * This delegates to IdentityKey.getVipHeroImage, the one image lookup whose IdentityKey method
     * name does not match the getter's name.
     */
    public String getVipHeroDefaultImage() {
        return IdentityKey.getVipHeroImage(identityKeyList);
    }

    public String getVipMembershipDefaultImage() {
        return IdentityKey.getVipMembershipDefaultImage(identityKeyList);
    }

    public boolean isVip() {
        return IdentityKey.isVip(identityKeyList);
    }

    public boolean isVipExpired() {
        return IdentityKey.isVipExpired(identityKeyList);
    }

    /**
     * Validity is decided inside IdentityKey.isValidVip; this class does not combine isVip and
     * isVipExpired itself.
     */
    public boolean isValidVip() {
        return IdentityKey.isValidVip(identityKeyList);
    }

    public boolean isVipHero() {
        return IdentityKey.isVipHero(identityKeyList);
    }

    public boolean isVipHeroExpired() {
        return IdentityKey.isVipHeroExpired(identityKeyList);
    }

    public boolean isValidVipHero() {
        return IdentityKey.isValidVipHero(identityKeyList);
    }

    public boolean isVipMembership() {
        return IdentityKey.isVipMembership(identityKeyList);
    }

    public boolean isVipMembershipExpired() {
        return IdentityKey.isVipMembershipExpired(identityKeyList);
    }

    public boolean isValidVipMembership() {
        return IdentityKey.isValidVipMembership(identityKeyList);
    }

    public String getAuthCode() {
        return authCode;
    }

    public void setAuthCode(String authCode) {
        this.authCode = authCode;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getSponsorMark() {
        return sponsorMark;
    }

    public void setSponsorMark(String sponsorMark) {
        this.sponsorMark = sponsorMark;
    }

    public String getMemberMark() {
        return memberMark;
    }

    public void setMemberMark(String memberMark) {
        this.memberMark = memberMark;
    }

    public String getCreditCardNo() {
        return creditCardNo;
    }

    public void setCreditCardNo(String creditCardNo) {
        this.creditCardNo = creditCardNo;
    }

    public UserStatus getStatus() {
        return status;
    }

    public void setStatus(UserStatus status) {
        this.status = status;
    }

    public UserBaseInfo getBaseInfo() {
        return baseInfo;
    }

    public void setBaseInfo(UserBaseInfo baseInfo) {
        this.baseInfo = baseInfo;
    }

    public UserContactInfo getContactInfo() {
        return contactInfo;
    }

    public void setContactInfo(UserContactInfo contactInfo) {
        this.contactInfo = contactInfo;
    }

    public List<IdentityKey> getIdentityKeyList() {
        return identityKeyList;
    }

    public void setIdentityKeyList(List<IdentityKey> identityKeyList) {
        this.identityKeyList = identityKeyList;
    }

    public Image getCerImage1() {
        return cerImage1;
    }

    public void setCerImage1(Image cerImage1) {
        this.cerImage1 = cerImage1;
    }

    public Image getCerImage2() {
        return cerImage2;
    }

    public void setCerImage2(Image cerImage2) {
        this.cerImage2 = cerImage2;
    }

    public Account getAccountRMB() {
        return accountRMB;
    }

    public void setAccountRMB(Account accountRMB) {
        this.accountRMB = accountRMB;
    }

    public Account getAccountPoint() {
        return accountPoint;
    }

    public void setAccountPoint(Account accountPoint) {
        this.accountPoint = accountPoint;
    }

    public UserOuterAccountInfo getOuterAccountInfo() {
        return outerAccountInfo;
    }

    public void setOuterAccountInfo(UserOuterAccountInfo outerAccountInfo) {
        this.outerAccountInfo = outerAccountInfo;
    }

    public Boolean getAllianceMember() {
        return allianceMember;
    }

    public void setAllianceMember(Boolean allianceMember) {
        this.allianceMember = allianceMember;
    }
}
