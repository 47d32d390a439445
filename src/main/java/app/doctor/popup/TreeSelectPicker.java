/*
 * Turns the two-level list popup into a flat single-list picker. getChildren reports no children,
 * and setItems hides the child list, fills only the parent list and shows the popup.
 */
package app.doctor.popup;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

/**
 * @desc 树选择器封装，只显示父级列表
 */
public abstract class TreeSelectPicker<T> extends IdentifyListPopup<T, T> {

    public TreeSelectPicker(Activity activity, int width, int height) {
        super(activity, width, height);
    }

    @Override
    public void bindItem(TextView tv, T dict) {
    }

    @Override
    public List<T> getChildren(T t) {
        return null;
    }

    /**
     * Fills the list and opens the popup. The child side is emptied so no old child rows or
     * callback survive, and -1 for both indices means nothing is selected yet.
     */
    public void setItems(List<T> data, ItemCallback<T> callback) {
        parentCallback = callback;
        childCallback = null;
        //所有选项列表都是父级列表
        childListView.setVisibility(View.GONE);
        parentAdapter.setItems(data);
        childAdapter.setItems(null);

        selectedParentIndex = -1;
        selectedChildIndex = -1;
        showAtAnchor();
    }
}
