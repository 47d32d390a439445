/*
 * Action that only calls hideProgress on the presenter's view, the same call DismissLoadingAction
 * makes.
 */
package app.master.relation.setup;

import io.reactivex.functions.Action;

public class HideProgressAction implements Action {
    public final SetupRelationPresenterImpl presenter;

    public HideProgressAction(SetupRelationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.view.hideProgress();
    }
}
