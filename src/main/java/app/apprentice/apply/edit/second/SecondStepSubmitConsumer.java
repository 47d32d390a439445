/*
 * Consumer run when a second-step submit begins; it ignores the value and shows a fixed submitting
 * message on the presenter's view.
 */
package app.apprentice.apply.edit.second;

import io.reactivex.functions.Consumer;

/**
 * 修改第二步界面开始提交时的监听。
 */

public class SecondStepSubmitConsumer implements Consumer {

    public final SecondStepPresenter presenter;

    public SecondStepSubmitConsumer(SecondStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        presenter.view.showSubmitting("正在提交，请稍后...");
    }
}
