/*
 * Pairs an id with a display name, as public fields that can be read directly or through the two
 * getters.
 */
package com.calvera.knowledge.report.model;

public class Menu {

    public String id;

    public String name;

    public Menu() {
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public Menu(String id, String name) {
        this.id = id;
        this.name = name;
    }
}
