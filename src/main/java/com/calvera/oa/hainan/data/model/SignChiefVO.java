package com.calvera.oa.hainan.data.model;

/**
 * A person who may handle the next step, and whether they are chosen.
 */
public class SignChiefVO {

    public String id;

    public String name;

    public boolean check;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean getCheck() {
        return check;
    }

    public void setCheck(boolean check) {
        this.check = check;
    }
}
