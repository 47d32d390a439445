/*
 * Forwards a tap on the child list to SelectPopupWindow.onChildItemPicked with the tapped
 * position, which calls selectChild on the popup; the row id is ignored.
 */
package app.ui.popup3;

import android.view.View;
import android.widget.AdapterView;

/**
 * 子项列表点击事件
 */
public class ChildListClickListener<Parent, Child> implements AdapterView.OnItemClickListener {
    public final SelectPopupWindow<Parent, Child> popup;
    public ChildListClickListener(SelectPopupWindow<Parent, Child> popup) {
        this.popup = popup;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        SelectPopupWindow.onChildItemPicked(this.popup, position);
    }
}
