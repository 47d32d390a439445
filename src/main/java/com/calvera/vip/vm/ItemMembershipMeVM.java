package com.calvera.vip.vm;

/**
 * One benefit of the user's membership; the same rows as the VIP benefits.
 */
public class ItemMembershipMeVM extends ItemVipMeVM {
}
