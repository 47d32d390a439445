/*
 * Serializable ranking entry parsed from the ranking query. It holds a name, the basis of its
 * ranking and an image.
 */
package com.calvera.rank.model.entity;

import com.calvera.baselibrary.model.base.entity.EmImage;

import java.io.Serializable;

/**
 * 榜单中的一项排名
 */
public class RankDTO implements Serializable {

    public String id;

    public String type;

    public String name;

    /**
     * Kept as text exactly as the server sends it.
     */
    public String rankingBasis;

    public EmImage image;

    public String getName() {
        return name;
    }

    public String getRankingBasis() {
        return rankingBasis;
    }

    public EmImage getImage() {
        return image;
    }
}
