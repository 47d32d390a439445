/*
 * Adapter for the child list that draws each item by delegating to the owning popup's bindChild.
 */
package app.popup;

import android.content.Context;
import android.widget.TextView;

/**
 * 小类别列表的适配器
 */
public class ChildListAdapter extends IdentifyPopup.ItemAdapter {
    /**
     * IdentifyPopup
     */
    public final IdentifyPopup owner;

    public ChildListAdapter(IdentifyPopup owner, Context context) {
        // The qualified super call supplies the enclosing IdentifyPopup instance that the inner
        // ItemAdapter class needs.
        owner.super(context);
        this.owner = owner;
    }

    @Override
    public void bindItem(TextView view, Object item) {
        owner.bindChild(view, item);
    }
}
