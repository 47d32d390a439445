/*
 * Reports a failed application check by toasting the throwable's message on the presenter's view,
 * without dismissing loading or closing the page.
 */
package app.master.inherit.apply;

import io.reactivex.functions.Consumer;

public class ApplyErrorConsumer implements Consumer<Throwable> {


    public final ApplyMasterPresenterImpl presenter;

    public ApplyErrorConsumer(ApplyMasterPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Throwable throwable) throws Exception {
        presenter.view.showToast(throwable.getMessage());
    }
}
