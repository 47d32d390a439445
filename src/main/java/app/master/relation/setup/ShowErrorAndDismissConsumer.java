/*
 * Error handler that hides progress before toasting the message, since onError ends a chain
 * without running its completion action.
 */
package app.master.relation.setup;

import io.reactivex.functions.Consumer;

public class ShowErrorAndDismissConsumer implements Consumer<Throwable> {
    public final SetupRelationPresenterImpl presenter;

    public ShowErrorAndDismissConsumer(SetupRelationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.hideProgress();
        presenter.view.showToast(throwable.getMessage());
    }
}
