/*
 * Plain holder for three public text fields: title, subtitle and summary.
 */
package meeting.sign.entry;

public class TextInfo {
    public String title;
    public String subtitle;
    public String summary;
}
