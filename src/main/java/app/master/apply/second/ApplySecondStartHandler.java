/*
 * Subscribe-time consumer: it casts its input to Disposable and shows the second step's loading
 * indicator through the presenter's view.
 */
package app.master.apply.second;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ApplySecondStartHandler implements Consumer {

    public final ApplySecondPresenterImpl presenter;

    public ApplySecondStartHandler(ApplySecondPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object o) throws Exception {
        Disposable disposable = (Disposable) o;
        presenter.view.showLoading();
    }
}
