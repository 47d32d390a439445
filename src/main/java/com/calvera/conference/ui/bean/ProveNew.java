/*
 * Data holder that adds a created flag and a list of string rows, each row itself a list of
 * strings, to the inherited string-id entity.
 */
package com.calvera.conference.ui.bean;

import com.calvera.baselibrary.model.common.StringIdBaseEntity;

import java.util.List;

public class ProveNew extends StringIdBaseEntity {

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
     * The text form shows only informationList, leaving out the created flag and the inherited
     * fields, so two objects that print alike may still differ.
     */
    @Override
    public String toString() {
        return "ProveNew{" +
                "informationList=" + informationList +
                '}';
    }
}
