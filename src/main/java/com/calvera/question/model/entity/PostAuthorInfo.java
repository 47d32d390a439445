/*
 * Holds the profile of whoever posted a question or reply: user ids, names, gender, user type,
 * phone number, an avatar image map and identity keys. Every field is public and also has a getter
 * and setter, so both routes read and write the same state. The four boolean checks at the end
 * each pass identityKeyListNew to a static IdentityKey helper and return its answer. The
 * deprecated string list identityKeyList takes no part in them.
 */
package com.calvera.question.model.entity;

import com.calvera.baselibrary.model.user.entity.IdentityKey;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * 问答发表作者
 */
public class PostAuthorInfo implements Serializable{

    /**
     * 会员标识
     */
    public String memberMark;

    /**
     * 身份关键字列表
     */
    @Deprecated
    public List<String> identityKeyList;

    /**
     * 身份关键字关系列表
     */
    public List<IdentityKey> identityKeyListNew;

    /**
     * 用户ID
     */
    public String userId;

    /**
     * 用户姓名
     */
    public String userName;

    /**
     * 用户性别
     */
    public String authorGender;

    /**
     * 用户昵称
     */
    public String userNickName;

    /**
     * 用户类型
     */
    public String userType;

    /**
     * 手机号
     */
    public String mobile;

    /**
     * 用户头像
     */
    public Map<String, String> headSpecImageMap;


    public String getMemberMark() {
        return memberMark;
    }

    public void setMemberMark(String memberMark) {
        this.memberMark = memberMark;
    }

    /**
     * Returns the deprecated plain string list, which the VIP checks below never consult; fill
     * identityKeyListNew to change their results.
     */
    public List<String> getIdentityKeyList() {
        return identityKeyList;
    }

    public void setIdentityKeyList(List<String> identityKeyList) {
        this.identityKeyList = identityKeyList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getAuthorGender() {
        return authorGender;
    }

    public void setAuthorGender(String authorGender) {
        this.authorGender = authorGender;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public String getMobile() {
        return mobile;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public Map<String, String> getHeadSpecImageMap() {
        return headSpecImageMap;
    }

    public void setHeadSpecImageMap(Map<String, String> headSpecImageMap) {
        this.headSpecImageMap = headSpecImageMap;
    }

    public List<IdentityKey> getIdentityKeyListNew() {
        return identityKeyListNew;
    }

    /**
     * Stores the given list reference as is, so a later change to that list changes what the VIP
     * checks below see.
     */
    public void setIdentityKeyListNew(List<IdentityKey> identityKeyListNew) {
        this.identityKeyListNew = identityKeyListNew;
    }

    /**
     * Nothing is cached: each call evaluates identityKeyListNew as it is at that moment, so
     * setting a new list changes the result of all four checks.
     */
    public boolean isVipMembershipExpired(){
        return IdentityKey.isVipMembershipExpired(identityKeyListNew);
    }

    public boolean isVipExpired(){
        return IdentityKey.isVipExpired(identityKeyListNew);
    }

    public boolean isVip(){
        return IdentityKey.isVip(identityKeyListNew);
    }

    /**
     * Reads the same identityKeyListNew as the checks above, through IdentityKey.isVipMembership.
     */
    public boolean isMembership(){
        return IdentityKey.isVipMembership(identityKeyListNew);
    }
}
