/*
 * Holds one credit category's name, score and type code. It also maps the three fixed type codes
 * to their display names, pairing each TYPE_ constant with the NAME_ constant of the same suffix.
 */
package com.calvera.qualatro.model.vo;

import android.text.TextUtils;

/**
 * 执行获取我的信息下的各分类的总分数
 */

public class ClassifyTotalCreditDTO {

    /**
     * 获取积分"type"的返回值固定的有三种，用于标记实际积分信息的module
     */
    public final static String TYPE_SCENE_CONFERENCE = "scene";
    public final static String TYPE_LIVE_CONFERENCE = "live";
    public final static String TYPE_LEARNING = "learning";

    public final static String NAME_SCENE_CONFERENCE = "我的学术会议";
    public final static String NAME_LIVE_CONFERENCE = "我的直播会议";
    public final static String NAME_LEARNING = "我的在线继续教育";


    /**
     * Guards with TextUtils.isEmpty first, because a switch on a null String throws
     * NullPointerException. Null, empty and unknown codes all return null. For example, "live"
     * returns NAME_LIVE_CONFERENCE, but "Live" returns null, because matching is case-sensitive.
     */
    public static String getNameByType(String type) {
        if (!TextUtils.isEmpty(type)) {
            switch (type) {
                case TYPE_SCENE_CONFERENCE:
                    return NAME_SCENE_CONFERENCE;
                case TYPE_LIVE_CONFERENCE:
                    return NAME_LIVE_CONFERENCE;
                case TYPE_LEARNING:
                    return NAME_LEARNING;
                default:
                    return null;
            }
        }
        return null;
    }

    /**
     * 名称
     */
    public String name;

    /**
     * 获取学分
     */
    public Double score;

    /**
     * type类型
     */
    public String type;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Double getScore() {
        return score;
    }

    public void setScore(Double score) {
        this.score = score;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
