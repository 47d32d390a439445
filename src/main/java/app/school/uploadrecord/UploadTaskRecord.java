/*
 * Upload state for one media item. State starts at 1, and a successful upload sets it to 4.
 */
package app.school.uploadrecord;

public class UploadTaskRecord {

    public String  key;
    public String  title;
    public String  url;
    public int     state    = 1;

    public int position = -1;

    /** 1 video, 2 audio. */
    public int type;
}
