/*
 * Error consumer that casts its input to Throwable, hides the loading indicator, then shows the
 * throwable's message, so a failed request does not leave the progress display up.
 */
package app.master.apply.edit2;

import io.reactivex.functions.Consumer;

public class ApplyEditFailureHandler implements Consumer {

    public final ApplyEditPresenterImpl presenter;

    public ApplyEditFailureHandler(ApplyEditPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        presenter.view.hideLoading();
        presenter.view.showMessage(e.getMessage());
    }
}
