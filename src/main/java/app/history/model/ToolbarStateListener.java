package app.history.model;

import com.calvera.bind.view.toolbar.vm.BaseBindToolbarSearchVM;

/**
 * state listener
 */
public interface ToolbarStateListener {

    /**
     * on open
     *
     * @param model state model
     */
    void onOpened(BaseBindToolbarSearchVM model);

    /**
     * on close
     *
     * @param model state model
     */
    void onClosed(BaseBindToolbarSearchVM model);

    /**
     * on search
     *
     * @param model state model
     */
    void onSearched(BaseBindToolbarSearchVM model);

    /**
     * on clear search
     *
     * @param model state model
     */
    void onCleared(BaseBindToolbarSearchVM model);

}
