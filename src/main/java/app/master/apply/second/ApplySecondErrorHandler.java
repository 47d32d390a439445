/*
 * Error consumer: it casts its input to Throwable, hides the loading indicator, then shows the
 * throwable's message through the presenter's view.
 */
package app.master.apply.second;

import io.reactivex.functions.Consumer;

public class ApplySecondErrorHandler implements Consumer {

    public final ApplySecondPresenterImpl presenter;

    public ApplySecondErrorHandler(ApplySecondPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        presenter.view.hideLoading();
        presenter.view.showMessage(e.getMessage());
    }
}
