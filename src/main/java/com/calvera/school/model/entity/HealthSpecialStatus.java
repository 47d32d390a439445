/*
 * A lecture room's totals, as boxed Integers.
 */
package com.calvera.school.model.entity;

import java.io.Serializable;

/**
 * The counts of a lecture room.
 */
public class HealthSpecialStatus implements Serializable {

    /**
     * Null when the server omits a count, so callers need a null check before unboxing.
     */
    public Integer collectNum;
    public Integer totalPlayNum;
    public Integer totalPraiseNum;

    public Integer getCollectNum() {
        return collectNum;
    }

    public Integer getTotalPlayNum() {
        return totalPlayNum;
    }

    public Integer getTotalPraiseNum() {
        return totalPraiseNum;
    }
}
