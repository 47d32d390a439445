package app.history.model;

import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;

/**
 * action listener
 */
public interface ToolbarActionListener {

    /**
     * on show
     *
     * @param model action model
     */
    void onShow(BaseBindToolbarSearchVM model);

    /**
     * on show with callback
     *
     * @param model    action model
     * @param callback callback
     */
    void onShowWithCallback(BaseBindToolbarSearchVM model, ToolbarStateListener callback);

    /**
     * on hide
     *
     * @param model action model
     */
    void onHide(BaseBindToolbarSearchVM model);

    /**
     * on hide with callback
     *
     * @param model    action model
     * @param callback callback
     */
    void onHideWithCallback(BaseBindToolbarSearchVM model, ToolbarStateListener callback);

    /**
     * on search
     *
     * @param model action model
     */
    void onSearch(BaseBindToolbarSearchVM model);

    /**
     * on cancel
     *
     * @param model action model
     */
    void onCancel(BaseBindToolbarSearchVM model);

    /**
     * on confirm
     *
     * @param model action model
     */
    void onConfirm(BaseBindToolbarSearchVM model);

}
