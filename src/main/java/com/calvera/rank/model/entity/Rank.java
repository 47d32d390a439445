/*
 * Serializable rank board as parsed from the rank query, with id, kind, name and a picture.
 */
package com.calvera.rank.model.entity;

import com.calvera.baselibrary.model.base.entity.EmImage;

import java.io.Serializable;

/**
 * 榜单：一种排行（type 为其种类，RankDetailActivity 以它查询排名）
 */
public class Rank implements Serializable {

    public String id;

    /**
     * Passed as "rank_type" to the detail screen, which queries rankings by it.
     */
    public String type;

    public String name;

    public EmImage emImage;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public EmImage getEmImage() {
        return emImage;
    }
}
