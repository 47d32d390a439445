/*
 * Error consumer for an RxJava chain: it casts its input to Throwable and shows that throwable's
 * message through the presenter's view, leaving the loading indicator as it is.
 */
package app.master.apply.edit2;

import io.reactivex.functions.Consumer;

public class ApplyEditErrorHandler implements Consumer {

    public final ApplyEditPresenterImpl presenter;

    public ApplyEditErrorHandler(ApplyEditPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Throwable e = (Throwable) o;
        presenter.view.showMessage(e.getMessage());
    }
}
