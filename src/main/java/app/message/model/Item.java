/*
 * Keeps only a message item's name: the constructor drops its url and createTime arguments, and
 * two items are equal exactly when their names match.
 */
package app.message.model;

import android.text.TextUtils;

public class Item {

    public String name;

    public Item(String name, String url, long createTime) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        try {
            Item other = (Item) o;
            return TextUtils.equals(other.name, this.name);
        } catch (ClassCastException e) {
            e.printStackTrace();
        }
        return super.equals(o);
    }
}
