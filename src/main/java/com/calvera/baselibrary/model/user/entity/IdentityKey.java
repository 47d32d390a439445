/*
 * Looks up a user's identity entries by type string and answers whether one is present, unexpired,
 * or has an image. Every query goes through find, which scans the list in order and stops at the
 * first non-null entry whose key matches, so with duplicates only the first counts. The per-type
 * helpers only pass one of the three constants to the generic has, isExpired, isValid and
 * getImage.
 */
package com.calvera.baselibrary.model.user.entity;

import java.io.Serializable;
import java.util.Date;
import java.util.List;
import java.util.Map;

/**
 * 用户身份标识（会员身份）：key 为身份类型，expireDate 为到期时间（无则长期有效），specImageMap 为身份标识图。
 */
public class IdentityKey implements Serializable {

    /**
     * VIP
     */
    public static final String KEY_VIP = "vip";

    /**
     * VIP 英雄
     */
    public static final String KEY_VIP_HERO = "vip_hero";

    /**
     * VIP 会员
     */
    public static final String KEY_VIP_MEMBERSHIP = "vip_membership";

    public String key;

    public Date expireDate;

    public Map<String, String> specImageMap;

    /**
     * The first identity of this type in the list, or null.
     */
    public static IdentityKey find(List<IdentityKey> identityKeys, String key) {
        if (identityKeys != null) {
            for (IdentityKey identityKey : identityKeys) {
                // key.equals is called on the argument, so key must not be null; null entries and
                // entries with a null key are skipped.
                if (identityKey != null && key.equals(identityKey.key)) {
                    return identityKey;
                }
            }
        }
        // A null list and a list with no matching entry both give null.
        return null;
    }

    public static boolean has(List<IdentityKey> identityKeys, String key) {
        return find(identityKeys, key) != null;
    }

    public static boolean isExpired(List<IdentityKey> identityKeys, String key) {
        IdentityKey identityKey = find(identityKeys, key);
        // Only a found entry whose expireDate is set and earlier than now counts as expired. For
        // example, a date one second ago gives true, while a missing entry or a null date gives
        // false.
        return identityKey != null && identityKey.expireDate != null && identityKey.expireDate.getTime() < System.currentTimeMillis();
    }

    public static boolean isValid(List<IdentityKey> identityKeys, String key) {
        // Present and not past its expireDate, so an entry without expireDate stays valid for
        // good.
        return has(identityKeys, key) && !isExpired(identityKeys, key);
    }

    public static String getImage(List<IdentityKey> identityKeys, String key) {
        IdentityKey identityKey = find(identityKeys, key);
        // Only the "default" entry of specImageMap is read; a missing identity, a null map or no
        // "default" key each give null.
        return identityKey == null || identityKey.specImageMap == null ? null : identityKey.specImageMap.get("default");
    }

    public static boolean isVip(List<IdentityKey> identityKeys) {
        return has(identityKeys, KEY_VIP);
    }

    public static boolean isVipExpired(List<IdentityKey> identityKeys) {
        return isExpired(identityKeys, KEY_VIP);
    }

    public static boolean isValidVip(List<IdentityKey> identityKeys) {
        return isValid(identityKeys, KEY_VIP);
    }

    public static String getVipDefaultImage(List<IdentityKey> identityKeys) {
        return getImage(identityKeys, KEY_VIP);
    }

    public static boolean isVipHero(List<IdentityKey> identityKeys) {
        return has(identityKeys, KEY_VIP_HERO);
    }

    public static boolean isVipHeroExpired(List<IdentityKey> identityKeys) {
        return isExpired(identityKeys, KEY_VIP_HERO);
    }

    public static boolean isValidVipHero(List<IdentityKey> identityKeys) {
        return isValid(identityKeys, KEY_VIP_HERO);
    }

    public static String getVipHeroImage(List<IdentityKey> identityKeys) {
        return getImage(identityKeys, KEY_VIP_HERO);
    }

    public static boolean isVipMembership(List<IdentityKey> identityKeys) {
        return has(identityKeys, KEY_VIP_MEMBERSHIP);
    }

    public static boolean isVipMembershipExpired(List<IdentityKey> identityKeys) {
        return isExpired(identityKeys, KEY_VIP_MEMBERSHIP);
    }

    public static boolean isValidVipMembership(List<IdentityKey> identityKeys) {
        return isValid(identityKeys, KEY_VIP_MEMBERSHIP);
    }

    public static String getVipMembershipDefaultImage(List<IdentityKey> identityKeys) {
        return getImage(identityKeys, KEY_VIP_MEMBERSHIP);
    }
}
