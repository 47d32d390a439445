package app.ui.share.callback;

import android.view.View;

import com.calvera.bind.widget.vm.ToolbarVM;

/**
 * toolbar view listener
 */
public interface ToolbarViewCallback {

    /**
     * on attach
     *
     * @param view generic view
     * @param toolbarModel generic model
     */
    void onAttach(View view, ToolbarVM toolbarModel);

    /**
     * on detach
     *
     * @param view generic view
     * @param toolbarModel generic model
     */
    void onDetach(View view, ToolbarVM toolbarModel);

    /**
     * on update
     *
     * @param view generic view
     * @param toolbarModel generic model
     */
    void onUpdate(View view, ToolbarVM toolbarModel);

}
