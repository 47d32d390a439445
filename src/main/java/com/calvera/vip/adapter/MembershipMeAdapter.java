package com.calvera.vip.adapter;

import com.calvera.vip.vm.ItemMembershipMeVM;

/**
 * The benefits of the membership "me" page, in the rows of the VIP page.
 */
public class MembershipMeAdapter extends VipMeAdapter<ItemMembershipMeVM> {
}
