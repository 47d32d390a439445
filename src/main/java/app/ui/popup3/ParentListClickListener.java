/*
 * Forwards a tap on the parent list to SelectPopupWindow.onParentItemPicked with the tapped
 * position, which calls selectParent on the popup; the row id is not used.
 */
package app.ui.popup3;

import android.view.View;
import android.widget.AdapterView;

/**
 * 父项列表点击事件
 */
public class ParentListClickListener<Parent, Child> implements AdapterView.OnItemClickListener {
    /**
     * 外部弹窗
     */
    public final SelectPopupWindow<Parent, Child> popup;

    public ParentListClickListener(SelectPopupWindow<Parent, Child> popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectPopupWindow.onParentItemPicked(this.popup, position);
    }
}
