/*
 * Callback that receives the search model once a popup selection is confirmed.
 */
package app.history.model;

import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;

public interface ToolbarSearchCallback {

    /**
     * on confirm
     */
    void onConfirm(BaseBindToolbarSearchVM model);

}
