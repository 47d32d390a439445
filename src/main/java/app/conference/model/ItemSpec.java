/*
 * Public-field data holder; @DrawableRes lets lint reject non-drawable ids for iconRes, and only
 * title has a getter.
 */
package app.conference.model;

import androidx.annotation.DrawableRes;

public class ItemSpec {
    @DrawableRes
    public int iconRes;

    public String title;

    public String subtitle;

    public String getTitle() { return title; }

    public int position;

    public Class targetClass;

}
