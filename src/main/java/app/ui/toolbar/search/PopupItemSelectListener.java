/*
 * Records a tapped popup item on the activity's search model as the pending choice and makes it
 * the only selected item in the adapter list.
 */
package app.ui.toolbar.search;

import java.util.Iterator;

import app.history.model.PopupItemSelectCallback;

import com.calvera.bind.view.toolbar.BaseBindToolbarSearchActivity;
import com.calvera.bind.view.toolbar.vm.BaseBindPopupItemVM;

public class PopupItemSelectListener implements PopupItemSelectCallback {

    public final BaseBindToolbarSearchActivity activity;

    public PopupItemSelectListener(BaseBindToolbarSearchActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemSelected(BaseBindPopupItemVM model) {
        // indexOf gives -1 when the item is not in the list.
        activity.searchVm.lastPosition = activity.popupAdapter.getItems().indexOf(model);
        activity.searchVm.popupItemModel = model;
        Iterator<?> iterator = activity.popupAdapter.getItems().iterator();
        // All items are cleared before the chosen one is set, so the chosen item ends as the only
        // selected one.
        while(iterator.hasNext()){
            BaseBindPopupItemVM item = (BaseBindPopupItemVM)iterator.next();
            item.selected.set(false);
        }
        model.selected.set(true);
    }

}
