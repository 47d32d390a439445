package com.calvera.vote.hainan.model.entity;

import java.io.Serializable;

/**
 * 会议类型: the name shown (key) and the type sent in queries (value).
 */
public class VoteConferenceType implements Serializable {

    public String key;

    public String value;

    public VoteConferenceType() {
    }

    public VoteConferenceType(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
