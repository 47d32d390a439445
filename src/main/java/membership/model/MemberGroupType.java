package membership.model;

/**
 * 会员分组
 */
public enum MemberGroupType {

    /**
     * 委员会
     */
    committee,

    /**
     * 青年委员会
     */
    youth_committee,

    /**
     * 会员分组
     */
    member_group;
}
