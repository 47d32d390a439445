/*
 * Completion action for an RxJava chain: when run, it hides the loading indicator through the
 * presenter's view.
 */
package app.master.apply.edit2;

import io.reactivex.functions.Action;

public class ApplyEditDismissAction implements Action {

    public final ApplyEditPresenterImpl presenter;

    public ApplyEditDismissAction(ApplyEditPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.view.hideLoading();
    }
}
