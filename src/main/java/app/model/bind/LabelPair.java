/*
 * Plain holder pairing a display title with its value; both fields start null.
 */
package app.model.bind;

/**
 * 标签、值对
 */
public class LabelPair {
    public String title;
    public String value;
}
