/*
 * Error handler that only toasts the throwable's message and leaves any progress indicator as it
 * is, unlike ShowErrorAndDismissConsumer.
 */
package app.master.relation.setup;

import io.reactivex.functions.Consumer;

public class ShowErrorToastConsumer implements Consumer<Throwable> {

    public final SetupRelationPresenterImpl presenter;

    public ShowErrorToastConsumer(SetupRelationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
    }
}
