/*
 * Rx action that, when run, hides the loading indicator through the presenter's view, the same as
 * ApplyEditDismissAction.
 */
package app.master.apply.edit2;

import io.reactivex.functions.Action;

public class ApplyEditHideAction implements Action {

    public final ApplyEditPresenterImpl presenter;

    public ApplyEditHideAction(ApplyEditPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
