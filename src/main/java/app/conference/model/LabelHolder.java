/*
 * Mutable holder for one label string, which stays null until it is assigned.
 */
package app.conference.model;

public class LabelHolder {
    public String label;
}
