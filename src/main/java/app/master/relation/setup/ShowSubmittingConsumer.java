/*
 * Subscribe-time hook that shows a submitting progress message on subscription and ignores the
 * Disposable, the counterpart of ShowSavingConsumer.
 */
package app.master.relation.setup;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ShowSubmittingConsumer implements Consumer<Disposable> {
    public final SetupRelationPresenterImpl presenter;

    public ShowSubmittingConsumer(SetupRelationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        presenter.view.showProgress("正在提交中，请稍后...");
    }
}
