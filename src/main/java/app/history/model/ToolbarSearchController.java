/*
 * Confirms or reverts popup selections on a toolbar search model by copying index and item between
 * its pending and confirmed fields, and hides the popup in both cases.
 */
package app.history.model;

import android.widget.Toast;

import app.util.ToastUtil;
import app.bind.search.listener.SearchFragmentCallback;

import com.calvera.baselibrary.base.BaseApplicationLib;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;

/**
 * 默认的处理
 */
public class ToolbarSearchController {

    /**
     * confirm selection
     */
    public void confirmSelection(BaseBindToolbarSearchVM model, ToolbarSearchCallback callback) {
        // A lastPosition of -1 means nothing is pending, so a toast asks the user to choose and
        // the model is left unchanged.
        if (model.lastPosition == -1) {
            ToastUtil.show(BaseApplicationLib.getInstance(), "请选择...", Toast.LENGTH_LONG);
            return;
        }
        // The pending index and item become the confirmed ones, which revertSelection later
        // restores.
        model.lastSelected = model.lastPosition;
        model.confirmedPopupItemModel = model.popupItemModel;
        model.popupVisible.set(false);
        if (callback != null) {
            callback.onConfirm(model);
        }
    }

    /**
     * check callback
     *
     * @param callback callback
     */
    public void checkListener(BaseBindToolbarSearchVM model, ToolbarSearchCallback callback) {
        if (callback != null) {
            SearchFragmentCallback searchCallback = (SearchFragmentCallback) callback;
        }
    }

    public void revertSelection(BaseBindToolbarSearchVM model) {
        model.popupVisible.set(false);
        if (model.popupItems.getValue() != null) {
            // Only a pending choice that differs needs undoing: the pending item is unmarked, the
            // confirmed one is marked again, and both pending fields are reset to it.
            if (model.lastSelected != model.lastPosition) {
                model.popupItemModel.selected.set(false);
                model.confirmedPopupItemModel.selected.set(true);
                model.lastPosition = model.lastSelected;
                model.popupItemModel = model.confirmedPopupItemModel;
            }
        }
    }



}
