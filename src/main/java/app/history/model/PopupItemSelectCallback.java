package app.history.model;

import com.calvera.bind.view.toolbar.vm.BaseBindPopupItemVM;

/**
 * Popup item selection callback
 */
public interface PopupItemSelectCallback {

    /**
     * on item selected
     *
     * @param model item model
     */
    void onItemSelected(BaseBindPopupItemVM model);

}
