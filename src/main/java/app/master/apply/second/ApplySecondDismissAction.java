/*
 * Rx action that, when run, hides the second step's loading indicator through the presenter's
 * view.
 */
package app.master.apply.second;

import io.reactivex.functions.Action;

public class ApplySecondDismissAction implements Action {

    public final ApplySecondPresenterImpl presenter;

    public ApplySecondDismissAction(ApplySecondPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
