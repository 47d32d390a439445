/*
 * Single-list variant of TwoLevelPopup that uses only the parent list. showItems hides the child
 * list, loads the items, restores the last confirmed selection, dims the window to 20% alpha and
 * shows the popup at the bottom of the content view. With the child list gone, the complete button
 * reports the chosen item through the given callback.
 */
package app.ui.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import support.ui.window.WindowUtils;

import java.util.List;

/**
 * 单级选择 Popup。
 */
public abstract class SingleLevelPopup<T> extends TwoLevelPopup<T, T> {

    public SingleLevelPopup(Activity activity, int width, int height) {
        super(activity, width, height);
    }

    public SingleLevelPopup(Activity activity) {
        super(activity, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public void bindChild(TextView textView, T item) {
    }

    public void showItems(List<T> items, SelectionCallback<T> callback) {
        this.parentCallback = callback;
        this.childCallback = null;
        this.childList.setVisibility(View.GONE);
        // 设置项目
        this.parentAdapter.setItems(items);
        this.childAdapter.setItems(null);
        // Reset to -1 first, because selectParent ignores an index equal to the current selection
        // and would otherwise skip restoring the saved one.
        this.selectedParent = -1;
        this.selectedChild = -1;
        // Restores the last committed selection; an items list too short for it (or empty) leaves
        // nothing selected.
        this.selectParent(this.savedParent);
        this.selectChild(this.savedChild);
        WindowUtils.setBackgroundAlpha(0.2f, this.activity);
        this.showAtLocation(this.anchorView, Gravity.BOTTOM, 0, 0);
    }
}
