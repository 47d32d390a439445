/*
 * Wraps any payload with an int type tag, exposed through both getType and getItemType.
 */
package app.home.entry.model;

import java.io.Serializable;

public class TypedItem implements Serializable {

    public Object itemData;

    public int type;

    public TypedItem(Object itemData, int type) {
        this.itemData = itemData;
        this.type = type;
    }

    public Object getItemData() {
        return itemData;
    }

    public void setItemData(Object itemData) {
        this.itemData = itemData;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * The cast is unchecked and erased, so a wrong T throws ClassCastException at the caller's
     * assignment rather than here.
     */
    public <T> T getData() {
        return (T) itemData;
    }

    public int getItemType() {
        return type;
    }

}
