/*
 * Holds title, hard, tags and peopleRead as plain public fields, with getters and setters that
 * assign directly.
 */
package com.calvera.exam.model.entity;

import java.util.List;

public class Test {
    public String title;
    public String hard;
    public List<String> tags;
    public String peopleRead;

    public String getHard() {
        return hard;
    }

    public String getPeopleRead() {
        return peopleRead;
    }

    public List<String> getTags() {
        return tags;
    }

    public String getTitle() {
        return title;
    }

    public void setHard(String hard) {
        this.hard = hard;
    }

    public void setPeopleRead(String peopleRead) {
        this.peopleRead = peopleRead;
    }

    public void setTags(List<String> tags) {
        // Keeps the caller's list itself, so later changes to it show through getTags.
        this.tags = tags;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
