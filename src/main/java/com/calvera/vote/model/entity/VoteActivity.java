/*
 * A vote activity: its ID comes from StringIdBaseEntity, and its details sit in one nested
 * base-info object.
 */
package com.calvera.vote.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

/**
 * 投票活动
 */
public class VoteActivity extends StringIdBaseEntity {

    /** 基本信息 */
    public VoteActivityBaseInfo baseInfo;

    public VoteActivityBaseInfo getBaseInfo() {
        return baseInfo;
    }
}
