// Stand-in for the Baidu location SDK's Poi (no registry serves the Baidu location SDK): a point of
// interest near a location.
package com.baidu.location;

public class Poi {

    private String id;
    private String name;
    private double rank;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public double getRank() {
        return rank;
    }
}
