/*
 * Adapter for the parent column of a SelectPopupWindow; popup.super(context) ties this inner-class
 * subclass to that popup, and each row's text is filled in by popup.bindParent.
 */
package app.ui.popup3;

import android.content.Context;
import android.widget.TextView;

/**
 * 父项适配器
 */
public class ParentItemAdapter<Parent, Child> extends SelectPopupWindow<Parent, Child>.ItemAdapter<Parent> {
    /**
     * 外层选择弹窗
     */
    public final SelectPopupWindow<Parent, Child> popup;

    public ParentItemAdapter(SelectPopupWindow<Parent, Child> popup, Context context) {
        popup.super(context);
        this.popup = popup;
    }

    @Override
    public void bindItem(TextView t, Parent parent) {
        this.popup.bindParent(t, parent);
    }
}
