/*
 * Popup item callback for a search fragment. It records the chosen item and its position in the
 * fragment's toolbar search view model, and makes that item the only selected one in the popup
 * list.
 */
package app.bind.search;

import app.history.model.PopupItemSelectCallback;

import com.calvera.bind.base.fragment.BaseBindSearchFragment;
import com.calvera.bind.view.toolbar.vm.BaseBindPopupItemVM;
import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;

import java.util.List;

/**
 * 即时查询弹窗监听器
 */
public class SearchPopupListener implements PopupItemSelectCallback {

    public final BaseBindSearchFragment fragment;

    public SearchPopupListener(BaseBindSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemSelected(BaseBindPopupItemVM itemModel) {
        // indexOf uses equals and gives -1 when the item is absent. fragment.viewModel must be a
        // BaseBindToolbarSearchVM or the casts below fail.
        int index = fragment.popupAdapter.getData().indexOf(itemModel);
        ((BaseBindToolbarSearchVM) fragment.viewModel).lastPosition = index;
        ((BaseBindToolbarSearchVM) fragment.viewModel).popupItemModel = itemModel;

        List<BaseBindPopupItemVM> list = fragment.popupAdapter.getData();

        // Clearing every flag first keeps at most one item selected.
        for (BaseBindPopupItemVM bindPopupItemVM : list) {
            bindPopupItemVM.selected.set(false);
        }
        itemModel.selected.set(true);
    }
}
