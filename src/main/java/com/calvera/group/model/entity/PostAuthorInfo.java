/*
 * Holds a snapshot of a post or reply author: type, ID, phone number, name, nickname and head
 * images, plus two identity lists. Head images are kept both as a map and as a JSON string.
 * Identity is kept both in a deprecated string list and in a list of IdentityKey objects. The two
 * membership checks read only the newer list.
 */
package com.calvera.group.model.entity;

import com.calvera.baselibrary.model.user.entity.IdentityKey;

import java.util.List;
import java.util.Map;

public class PostAuthorInfo {

    /**
     * 用户类型
     */
    public String userType;

    /**
     * 用户ID
     */
    public String userId;

    /**
     * 用户手机号
     */
    public String mobile;

    /**
     * 用户姓名
     */
    public String userName;

    /**
     * 用户昵称
     */
    public String userNickName;

    /**
     * 用户头像图片ID：头像、标题、用户自定义设置图片
     */
    public Map<String/*specName*/, String/*imageId*/> headSpecImageMap;

    /**
     * 用户身份序列
     */
    @Deprecated
    public List<String> identityKeyList;
    /**
     * Newer identity list. isMembership and isVip pass it straight to IdentityKey, so what they
     * return for a null or empty list depends on that class.
     */
    public List<IdentityKey> identityKeyListNew;
    /**
     * Kept separate from headSpecImageMap. Nothing here converts between the two, so writing one
     * leaves the other unchanged.
     */
    public String headSpecImageMapJSON;

    public Map<String, String> getHeadSpecImageMap() {
        return headSpecImageMap;
    }

    public String getHeadSpecImageMapJSON() {
        return headSpecImageMapJSON;
    }

    public List<String> getIdentityKeyList() {
        return identityKeyList;
    }

    public List<IdentityKey> getIdentityKeyListNew() {
        return identityKeyListNew;
    }

    public String getMobile() {
        return mobile;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserNickName() {
        return userNickName;
    }

    public String getUserType() {
        return userType;
    }

    /**
     * Delegates to IdentityKey.isValidVipMembership with identityKeyListNew. The deprecated
     * identityKeyList is never consulted.
     */
    public boolean isMembership() {
        return IdentityKey.isValidVipMembership(identityKeyListNew);
    }

    /**
     * Follows the same pattern through IdentityKey.isValidVip, again reading only
     * identityKeyListNew.
     */
    public boolean isVip() {
        return IdentityKey.isValidVip(identityKeyListNew);
    }

    public void setHeadSpecImageMap(Map<String, String> headSpecImageMap) {
        this.headSpecImageMap = headSpecImageMap;
    }

    public void setHeadSpecImageMapJSON(String headSpecImageMapJSON) {
        this.headSpecImageMapJSON = headSpecImageMapJSON;
    }

    public void setIdentityKeyList(List<String> identityKeyList) {
        this.identityKeyList = identityKeyList;
    }

    public void setIdentityKeyListNew(List<IdentityKey> identityKeyListNew) {
        this.identityKeyListNew = identityKeyListNew;
    }

    public void setMobile(String mobile) {
        this.mobile = mobile;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserNickName(String userNickName) {
        this.userNickName = userNickName;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }
}
