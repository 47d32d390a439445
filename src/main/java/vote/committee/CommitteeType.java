package vote.committee;

/**
 * Committee kinds; the constant names are used as written.
 */
public enum  CommitteeType {

    committee, // 委员会
    youth_committee, // 青委会
    member_group, // 代表团

}
