/*
 * One-list variant of IdentifyPopup where parents and children share a type and the child list
 * stays hidden, so complete reports through parentCallback only.
 */
package app.popup;

import android.app.Activity;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import java.util.List;

import core.util.StringUtils;

public abstract class SingleLevelPopup<T> extends IdentifyPopup<T, T> {

    public SingleLevelPopup(Activity activity, int width, int height) {
        super(activity, width, height);
    }

    /**
     * 弹出一个Popup供用户选择
     *
     * @param items    呈现的数据项
     * @param callback 选择完毕时的回调
     */
    public void show(List<T> items, final IdentifyPopup.ItemCallback<T> callback) {
        this.parentCallback = callback;
        this.childCallback = null;
        this.childList.setVisibility(View.GONE);
        this.parentAdapter.setItems(items);
        this.childAdapter.setItems(null);
        this.parentSelected = -1;
        this.childSelected = -1;
        // parentSelected was reset to -1 just above so that selectParent does not skip the saved
        // index. selectChild returns at once because the child list is hidden. If nothing was
        // chosen last time, savedParentSelected is -1 and selectParent ignores it as a repeat.
        this.selectParent(this.savedParentSelected);
        this.selectChild(this.savedChildSelected);

        // Dims the activity before showing; PopupDismissListener undoes this.
        StringUtils.setBackgroundAlpha(0.2f, this.activity);
        // 显示在底部
        this.showAtLocation(this.anchorView, Gravity.BOTTOM, 0, 0);
    }

    @Override
    public void bindChild(TextView view, T item) {
    }
}
