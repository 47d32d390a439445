package com.calvera.baselibrary.model.organization.entity;

/**
 * 组织成员职务
 */
public class OrganizationMemberTitle {
}
