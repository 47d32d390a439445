/*
 * Subscribe-time hook that shows a saving progress message when a chain starts; it ignores the
 * Disposable it receives.
 */
package app.master.relation.setup;

import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

public class ShowSavingConsumer implements Consumer<Disposable> {

    public final SetupRelationPresenterImpl presenter;

    public ShowSavingConsumer(SetupRelationPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Disposable disposable) throws Exception {
        presenter.view.showProgress("正在保存中，请稍后...");
    }
}
