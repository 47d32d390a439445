/*
 * Adapter for the child column of a SelectPopupWindow; as an inner-class subclass it is bound to
 * that popup by popup.super(context), and each row's text comes from popup.bindChild.
 */
package app.ui.popup3;

import android.content.Context;
import android.widget.TextView;

/**
 * 子项适配器
 */
public class ChildItemAdapter<Parent, Child> extends SelectPopupWindow<Parent, Child>.ItemAdapter<Child> {
    public final SelectPopupWindow<Parent, Child> popup;

    public ChildItemAdapter(SelectPopupWindow<Parent, Child> popup, Context context) {
        popup.super(context);
        this.popup = popup;
    }

    @Override
    public void bindItem(TextView t, Child child) {
        this.popup.bindChild(t, child);
    }
}
