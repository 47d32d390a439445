/*
 * Plain mutable holder for one entry's title, link and sort order.
 */
package app.garnorel.model;

public class GarnorelEntry {
    public String title;
    public String url;
    public int order;
}
