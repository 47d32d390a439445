/*
 * Consumer run when a first-step submit begins; it ignores the value and shows a fixed submitting
 * message on the presenter's view.
 */
package app.apprentice.apply.edit.first;

import io.reactivex.functions.Consumer;

/**
 * 修改第一步界面开始提交时的监听。
 */

public class FirstStepSubmitConsumer implements Consumer {

    public final FirstStepPresenter presenter;

    public FirstStepSubmitConsumer(FirstStepPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void accept(Object value) throws Exception {
        presenter.view.showSubmitting("正在提交，请稍后...");
    }
}
