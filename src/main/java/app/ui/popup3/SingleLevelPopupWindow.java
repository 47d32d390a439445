/*
 * One-column variant of SelectPopupWindow in which parent and child share a type and only the
 * parent list is used; bindChild does nothing because the child list stays hidden.
 */
package app.ui.popup3;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import core.util.StringUtils;

import java.util.List;

/**
 * 单级下拉选择弹窗
 */
public abstract class SingleLevelPopupWindow<T> extends SelectPopupWindow<T, T> {
    public SingleLevelPopupWindow(Activity activity, int width, int height) {
        super(activity, width, height);
    }

    public void showItems(List<T> items, int confirmedPosition, SelectCallback<T> callback) {
        this.parentCallback = callback;
        this.childCallback = null;
        this.childList.setVisibility(View.GONE);
        this.parentAdapter.setItems(items);
        this.childAdapter.setItems(null);
        // Resetting to -1 makes selectParent below act even when the restored row equals the
        // previous pending one.
        this.parentPosition = -1;
        this.childPosition = -1;
        // The caller's position is adopted only while the stored value is 0: a first call with 3
        // selects row 3; after the user confirms row 1, later calls keep row 1.
        if (confirmedPosition != 0 && this.confirmedParentPosition == 0) {
            this.confirmedParentPosition = confirmedPosition;
        }
        this.selectParent(this.confirmedParentPosition);
        // The child list was just hidden, so selectChild returns at once.
        this.selectChild(this.confirmedChildPosition);
        StringUtils.setBackgroundAlpha(0.2f, this.activity);
        showAtLocation(this.anchorView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void bindChild(TextView t, T child) {
    }
}
