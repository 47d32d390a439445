/*
 * Result holder with a created flag and a list of string lists named informationList.
 */
package com.calvera.learning.model.entity;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.List;

/**
 * 证明新的课程和下单前的证明
 */
public class ProveNewLearning extends StringIdBaseEntity {

    public boolean created;

    public List<List<String>> informationList;


    public boolean getCreated() {
        return created;
    }

    public List<List<String>> getInformationList() {
        return informationList;
    }

    public void setCreated(boolean created) {
        this.created = created;
    }

    public void setInformationList(List<List<String>> informationList) {
        this.informationList = informationList;
    }

    /**
     * Prints only informationList under the label ProveNew; created is left out.
     */
    @Override
    public String toString() {
        return "ProveNew{" + "informationList=" + informationList + '}';
    }
}
