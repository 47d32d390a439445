/*
 * Action that only hides the view's progress indicator; its call is the same as
 * HideProgressAction's.
 */
package app.master.relation.setup;

import io.reactivex.functions.Action;

public class DismissLoadingAction implements Action {
    public final SetupRelationPresenterImpl presenter;

    public DismissLoadingAction(SetupRelationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void run() throws Exception {
        presenter.view.hideProgress();
    }
}
