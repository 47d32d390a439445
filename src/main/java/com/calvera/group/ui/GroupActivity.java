package com.calvera.group.ui;

/**
 * 圈子主页（calvera://biz/group/detail，extra "group_id"）
 */
public class GroupActivity extends CommonGroupActivity {
}
