/*
 * Holds a titled group of Item entries plus a separate first item; two groups count as equal when
 * their titles match, whatever their id or children.
 */
package app.message.model;

import android.text.TextUtils;

import java.util.List;

public class Group2 {
    public String id;
    public String title;

    public Item first;
    public List<Item> children;

    @Override
    public boolean equals(Object o) {
        try {
            Group2 other = (Group2) o;
            return TextUtils.equals(other.title, this.title);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }

}
